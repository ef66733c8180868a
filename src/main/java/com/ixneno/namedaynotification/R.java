package com.ixneno.namedaynotification;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int metaButtonBarButtonStyle = 2130969330;
        public static int metaButtonBarStyle = 2130969331;

        private attr() {
        }
    }

    public static final class color {
        public static int black_overlay = 2131099681;
        public static int colorAccent = 2131099700;
        public static int colorPrimary = 2131099701;
        public static int colorPrimaryDark = 2131099702;
        public static int switchActivated = 2131100514;
        public static int timeDialogColor = 2131100521;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int backgrond_button_rect = 2131230846;
        public static int background_button = 2131230847;
        public static int bg = 2131230848;
        public static int dialog_background = 2131230881;
        public static int ic_cancel_black_48dp = 2131230920;
        public static int ic_check_circle_black_48dp = 2131230921;
        public static int launcher = 2131230934;
        public static int logo = 2131230935;
        public static int logo_loli = 2131230936;
        public static int trans_icon = 2131231018;
        public static int wid_shape = 2131231019;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131296321;
        public static int bOk = 2131296345;
        public static int hidingLayout = 2131296568;
        public static int imageView1 = 2131296581;
        public static int line_fontSize = 2131296600;
        public static int line_icon = 2131296601;
        public static int line_lock = 2131296602;
        public static int line_not = 2131296603;
        public static int line_repeat = 2131296604;
        public static int line_time = 2131296605;
        public static int ll = 2131296609;
        public static int nameDayToday = 2131296673;
        public static int policy = 2131296722;
        public static int progressBar = 2131296727;
        public static int reLay2 = 2131296734;
        public static int rl_fontSize = 2131296743;
        public static int rl_icon = 2131296744;
        public static int rl_lock = 2131296745;
        public static int rl_onOff = 2131296746;
        public static int sWid = 2131296751;
        public static int scrollView1 = 2131296761;
        public static int shape_bacground = 2131296780;
        public static int spinner1 = 2131296796;
        public static int spinnerFontSize = 2131296797;
        public static int splash_activity_image = 2131296798;
        public static int splash_activity_title = 2131296799;
        public static int tbCancelAble = 2131296839;
        public static int tbShowIcon = 2131296840;
        public static int tb_On_Off = 2131296841;
        public static int textView4 = 2131296849;
        public static int timePicker1 = 2131296860;
        public static int timePickerButton = 2131296861;
        public static int toastLayout = 2131296870;
        public static int tvColor = 2131296886;
        public static int tvFontSize = 2131296887;
        public static int tvLockNotification = 2131296888;
        public static int tvMeno = 2131296889;
        public static int tvNameTitle = 2131296890;
        public static int tvNotifications = 2131296891;
        public static int tvShowIcons = 2131296892;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_splash = 2131492893;
        public static int hours = 2131493503;
        public static int spinner_item = 2131494156;
        public static int toast_switch_off = 2131494158;
        public static int toast_switch_on = 2131494159;

        private layout() {
        }
    }

    public static final class string {
        public static int D011 = 2131820544;
        public static int D0110 = 2131820545;
        public static int D0111 = 2131820546;
        public static int D0112 = 2131820547;
        public static int D0113 = 2131820548;
        public static int D0114 = 2131820549;
        public static int D0115 = 2131820550;
        public static int D0116 = 2131820551;
        public static int D0117 = 2131820552;
        public static int D0118 = 2131820553;
        public static int D0119 = 2131820554;
        public static int D012 = 2131820555;
        public static int D0120 = 2131820556;
        public static int D0121 = 2131820557;
        public static int D0122 = 2131820558;
        public static int D0123 = 2131820559;
        public static int D0124 = 2131820560;
        public static int D0125 = 2131820561;
        public static int D0126 = 2131820562;
        public static int D0127 = 2131820563;
        public static int D0128 = 2131820564;
        public static int D0129 = 2131820565;
        public static int D013 = 2131820566;
        public static int D0130 = 2131820567;
        public static int D0131 = 2131820568;
        public static int D014 = 2131820569;
        public static int D015 = 2131820570;
        public static int D016 = 2131820571;
        public static int D017 = 2131820572;
        public static int D018 = 2131820573;
        public static int D019 = 2131820574;
        public static int D021 = 2131820575;
        public static int D0210 = 2131820576;
        public static int D0211 = 2131820577;
        public static int D0212 = 2131820578;
        public static int D0213 = 2131820579;
        public static int D0214 = 2131820580;
        public static int D0215 = 2131820581;
        public static int D0216 = 2131820582;
        public static int D0217 = 2131820583;
        public static int D0218 = 2131820584;
        public static int D0219 = 2131820585;
        public static int D022 = 2131820586;
        public static int D0220 = 2131820587;
        public static int D0221 = 2131820588;
        public static int D0222 = 2131820589;
        public static int D0223 = 2131820590;
        public static int D0224 = 2131820591;
        public static int D0225 = 2131820592;
        public static int D0226 = 2131820593;
        public static int D0227 = 2131820594;
        public static int D0228 = 2131820595;
        public static int D0229 = 2131820596;
        public static int D023 = 2131820597;
        public static int D024 = 2131820598;
        public static int D025 = 2131820599;
        public static int D026 = 2131820600;
        public static int D027 = 2131820601;
        public static int D028 = 2131820602;
        public static int D029 = 2131820603;
        public static int D031 = 2131820604;
        public static int D0310 = 2131820605;
        public static int D0311 = 2131820606;
        public static int D0312 = 2131820607;
        public static int D0313 = 2131820608;
        public static int D0314 = 2131820609;
        public static int D0315 = 2131820610;
        public static int D0316 = 2131820611;
        public static int D0317 = 2131820612;
        public static int D0318 = 2131820613;
        public static int D0319 = 2131820614;
        public static int D032 = 2131820615;
        public static int D0320 = 2131820616;
        public static int D0321 = 2131820617;
        public static int D0322 = 2131820618;
        public static int D0323 = 2131820619;
        public static int D0324 = 2131820620;
        public static int D0325 = 2131820621;
        public static int D0326 = 2131820622;
        public static int D0327 = 2131820623;
        public static int D0328 = 2131820624;
        public static int D0329 = 2131820625;
        public static int D033 = 2131820626;
        public static int D0330 = 2131820627;
        public static int D0331 = 2131820628;
        public static int D034 = 2131820629;
        public static int D035 = 2131820630;
        public static int D036 = 2131820631;
        public static int D037 = 2131820632;
        public static int D038 = 2131820633;
        public static int D039 = 2131820634;
        public static int D041 = 2131820635;
        public static int D0410 = 2131820636;
        public static int D0411 = 2131820637;
        public static int D0412 = 2131820638;
        public static int D0413 = 2131820639;
        public static int D0414 = 2131820640;
        public static int D0415 = 2131820641;
        public static int D0416 = 2131820642;
        public static int D0417 = 2131820643;
        public static int D0418 = 2131820644;
        public static int D0419 = 2131820645;
        public static int D042 = 2131820646;
        public static int D0420 = 2131820647;
        public static int D0421 = 2131820648;
        public static int D0422 = 2131820649;
        public static int D0423 = 2131820650;
        public static int D0424 = 2131820651;
        public static int D0425 = 2131820652;
        public static int D0426 = 2131820653;
        public static int D0427 = 2131820654;
        public static int D0428 = 2131820655;
        public static int D0429 = 2131820656;
        public static int D043 = 2131820657;
        public static int D0430 = 2131820658;
        public static int D044 = 2131820659;
        public static int D045 = 2131820660;
        public static int D046 = 2131820661;
        public static int D047 = 2131820662;
        public static int D048 = 2131820663;
        public static int D049 = 2131820664;
        public static int D051 = 2131820665;
        public static int D0510 = 2131820666;
        public static int D0511 = 2131820667;
        public static int D0512 = 2131820668;
        public static int D0513 = 2131820669;
        public static int D0514 = 2131820670;
        public static int D0515 = 2131820671;
        public static int D0516 = 2131820672;
        public static int D0517 = 2131820673;
        public static int D0518 = 2131820674;
        public static int D0519 = 2131820675;
        public static int D052 = 2131820676;
        public static int D0520 = 2131820677;
        public static int D0521 = 2131820678;
        public static int D0522 = 2131820679;
        public static int D0523 = 2131820680;
        public static int D0524 = 2131820681;
        public static int D0525 = 2131820682;
        public static int D0526 = 2131820683;
        public static int D0527 = 2131820684;
        public static int D0528 = 2131820685;
        public static int D0529 = 2131820686;
        public static int D053 = 2131820687;
        public static int D0530 = 2131820688;
        public static int D0531 = 2131820689;
        public static int D054 = 2131820690;
        public static int D055 = 2131820691;
        public static int D056 = 2131820692;
        public static int D057 = 2131820693;
        public static int D058 = 2131820694;
        public static int D059 = 2131820695;
        public static int D061 = 2131820696;
        public static int D0610 = 2131820697;
        public static int D0611 = 2131820698;
        public static int D0612 = 2131820699;
        public static int D0613 = 2131820700;
        public static int D0614 = 2131820701;
        public static int D0615 = 2131820702;
        public static int D0616 = 2131820703;
        public static int D0617 = 2131820704;
        public static int D0618 = 2131820705;
        public static int D0619 = 2131820706;
        public static int D062 = 2131820707;
        public static int D0620 = 2131820708;
        public static int D0621 = 2131820709;
        public static int D0622 = 2131820710;
        public static int D0623 = 2131820711;
        public static int D0624 = 2131820712;
        public static int D0625 = 2131820713;
        public static int D0626 = 2131820714;
        public static int D0627 = 2131820715;
        public static int D0628 = 2131820716;
        public static int D0629 = 2131820717;
        public static int D063 = 2131820718;
        public static int D0630 = 2131820719;
        public static int D064 = 2131820720;
        public static int D065 = 2131820721;
        public static int D066 = 2131820722;
        public static int D067 = 2131820723;
        public static int D068 = 2131820724;
        public static int D069 = 2131820725;
        public static int D071 = 2131820726;
        public static int D0710 = 2131820727;
        public static int D0711 = 2131820728;
        public static int D0712 = 2131820729;
        public static int D0713 = 2131820730;
        public static int D0714 = 2131820731;
        public static int D0715 = 2131820732;
        public static int D0716 = 2131820733;
        public static int D0717 = 2131820734;
        public static int D0718 = 2131820735;
        public static int D0719 = 2131820736;
        public static int D072 = 2131820737;
        public static int D0720 = 2131820738;
        public static int D0721 = 2131820739;
        public static int D0722 = 2131820740;
        public static int D0723 = 2131820741;
        public static int D0724 = 2131820742;
        public static int D0725 = 2131820743;
        public static int D0726 = 2131820744;
        public static int D0727 = 2131820745;
        public static int D0728 = 2131820746;
        public static int D0729 = 2131820747;
        public static int D073 = 2131820748;
        public static int D0730 = 2131820749;
        public static int D0731 = 2131820750;
        public static int D074 = 2131820751;
        public static int D075 = 2131820752;
        public static int D076 = 2131820753;
        public static int D077 = 2131820754;
        public static int D078 = 2131820755;
        public static int D079 = 2131820756;
        public static int D081 = 2131820757;
        public static int D0810 = 2131820758;
        public static int D0811 = 2131820759;
        public static int D0812 = 2131820760;
        public static int D0813 = 2131820761;
        public static int D0814 = 2131820762;
        public static int D0815 = 2131820763;
        public static int D0816 = 2131820764;
        public static int D0817 = 2131820765;
        public static int D0818 = 2131820766;
        public static int D0819 = 2131820767;
        public static int D082 = 2131820768;
        public static int D0820 = 2131820769;
        public static int D0821 = 2131820770;
        public static int D0822 = 2131820771;
        public static int D0823 = 2131820772;
        public static int D0824 = 2131820773;
        public static int D0825 = 2131820774;
        public static int D0826 = 2131820775;
        public static int D0827 = 2131820776;
        public static int D0828 = 2131820777;
        public static int D0829 = 2131820778;
        public static int D083 = 2131820779;
        public static int D0830 = 2131820780;
        public static int D0831 = 2131820781;
        public static int D084 = 2131820782;
        public static int D085 = 2131820783;
        public static int D086 = 2131820784;
        public static int D087 = 2131820785;
        public static int D088 = 2131820786;
        public static int D089 = 2131820787;
        public static int D091 = 2131820788;
        public static int D0910 = 2131820789;
        public static int D0911 = 2131820790;
        public static int D0912 = 2131820791;
        public static int D0913 = 2131820792;
        public static int D0914 = 2131820793;
        public static int D0915 = 2131820794;
        public static int D0916 = 2131820795;
        public static int D0917 = 2131820796;
        public static int D0918 = 2131820797;
        public static int D0919 = 2131820798;
        public static int D092 = 2131820799;
        public static int D0920 = 2131820800;
        public static int D0921 = 2131820801;
        public static int D0922 = 2131820802;
        public static int D0923 = 2131820803;
        public static int D0924 = 2131820804;
        public static int D0925 = 2131820805;
        public static int D0926 = 2131820806;
        public static int D0927 = 2131820807;
        public static int D0928 = 2131820808;
        public static int D0929 = 2131820809;
        public static int D093 = 2131820810;
        public static int D0930 = 2131820811;
        public static int D094 = 2131820812;
        public static int D095 = 2131820813;
        public static int D096 = 2131820814;
        public static int D097 = 2131820815;
        public static int D098 = 2131820816;
        public static int D099 = 2131820817;
        public static int D101 = 2131820818;
        public static int D1010 = 2131820819;
        public static int D1011 = 2131820820;
        public static int D1012 = 2131820821;
        public static int D1013 = 2131820822;
        public static int D1014 = 2131820823;
        public static int D1015 = 2131820824;
        public static int D1016 = 2131820825;
        public static int D1017 = 2131820826;
        public static int D1018 = 2131820827;
        public static int D1019 = 2131820828;
        public static int D102 = 2131820829;
        public static int D1020 = 2131820830;
        public static int D1021 = 2131820831;
        public static int D1022 = 2131820832;
        public static int D1023 = 2131820833;
        public static int D1024 = 2131820834;
        public static int D1025 = 2131820835;
        public static int D1026 = 2131820836;
        public static int D1027 = 2131820837;
        public static int D1028 = 2131820838;
        public static int D1029 = 2131820839;
        public static int D103 = 2131820840;
        public static int D1030 = 2131820841;
        public static int D1031 = 2131820842;
        public static int D104 = 2131820843;
        public static int D105 = 2131820844;
        public static int D106 = 2131820845;
        public static int D107 = 2131820846;
        public static int D108 = 2131820847;
        public static int D109 = 2131820848;
        public static int D111 = 2131820849;
        public static int D1110 = 2131820850;
        public static int D1111 = 2131820851;
        public static int D1112 = 2131820852;
        public static int D1113 = 2131820853;
        public static int D1114 = 2131820854;
        public static int D1115 = 2131820855;
        public static int D1116 = 2131820856;
        public static int D1117 = 2131820857;
        public static int D1118 = 2131820858;
        public static int D1119 = 2131820859;
        public static int D112 = 2131820860;
        public static int D1120 = 2131820861;
        public static int D1121 = 2131820862;
        public static int D1122 = 2131820863;
        public static int D1123 = 2131820864;
        public static int D1124 = 2131820865;
        public static int D1125 = 2131820866;
        public static int D1126 = 2131820867;
        public static int D1127 = 2131820868;
        public static int D1128 = 2131820869;
        public static int D1129 = 2131820870;
        public static int D113 = 2131820871;
        public static int D1130 = 2131820872;
        public static int D114 = 2131820873;
        public static int D115 = 2131820874;
        public static int D116 = 2131820875;
        public static int D117 = 2131820876;
        public static int D118 = 2131820877;
        public static int D119 = 2131820878;
        public static int D121 = 2131820879;
        public static int D1210 = 2131820880;
        public static int D1211 = 2131820881;
        public static int D1212 = 2131820882;
        public static int D1213 = 2131820883;
        public static int D1214 = 2131820884;
        public static int D1215 = 2131820885;
        public static int D1216 = 2131820886;
        public static int D1217 = 2131820887;
        public static int D1218 = 2131820888;
        public static int D1219 = 2131820889;
        public static int D122 = 2131820890;
        public static int D1220 = 2131820891;
        public static int D1221 = 2131820892;
        public static int D1222 = 2131820893;
        public static int D1223 = 2131820894;
        public static int D1224 = 2131820895;
        public static int D1225 = 2131820896;
        public static int D1226 = 2131820897;
        public static int D1227 = 2131820898;
        public static int D1228 = 2131820899;
        public static int D1229 = 2131820900;
        public static int D123 = 2131820901;
        public static int D1230 = 2131820902;
        public static int D1231 = 2131820903;
        public static int D124 = 2131820904;
        public static int D125 = 2131820905;
        public static int D126 = 2131820906;
        public static int D127 = 2131820907;
        public static int D128 = 2131820908;
        public static int D129 = 2131820909;
        public static int Reps = 2131820910;
        public static int action_settings = 2131820938;
        public static int app_name = 2131820940;
        public static int cancal_able = 2131820955;
        public static int color = 2131820963;
        public static int fontSize = 2131820996;
        public static int no_name = 2131821140;
        public static int noti = 2131821142;
        public static int perma_on = 2131821161;
        public static int policy = 2131821162;
        public static int show_icon = 2131821177;
        public static int time = 2131821183;
        public static int toady_name = 2131821184;
        public static int widget = 2131821186;

        private string() {
        }
    }

    public static final class style {
        public static int FullscreenActionBarStyle = 2131886374;
        public static int FullscreenTheme = 2131886375;
        public static int NameDayTheme = 2131886427;
        public static int SCBSwitch = 2131886459;
        public static int steelStyle = 2131887260;

        private style() {
        }
    }

    public static final class xml {
        public static int app_tracker = 2132017152;
        public static int wid_info = 2132017154;

        private xml() {
        }
    }

    public static final class menu {
        public static int main = 2131623936;

        private menu() {
        }
    }

    public static final class array {
        public static int col_picker = 2130903040;
        public static int hours = 2130903041;
        public static int possibleFontSize = 2130903042;

        private array() {
        }
    }

    public static final class styleable {
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] ButtonBarContainerTheme = {2130969330, 2130969331};

        private styleable() {
        }
    }
}
