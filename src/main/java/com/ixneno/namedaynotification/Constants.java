/*
 * Groups fixed string keys under one settings name, two integer identifiers, and the 0/1 enabled
 * and disabled flag values, so other code can refer to them by name.
 */
package com.ixneno.namedaynotification;

public class Constants {

    public static final String SHARED_PREF = "settings_nd";
    public final static String FONT_SIZE = "font_size_spinner_pos";
    public final static String COLOR = "color";
    public final static String IS_REMOVABLE_NOTIFICATION = "cancel_able";
    public final static String IS_TRANSPARENT_ICON = "on_icon";
    public final static String FONT_STYLE  = "font_style";

    public final static String IS_NOTIFICATION_ENABLED = "on_off";

    public static final int NOTIFICATION_ID = 88;
    public static final int ALARM_SERVICE_ID = 987;
    public static final int DISABLED = 0;
    /**
     * Its stored string differs from the one FONT_SIZE holds, so the two constants name separate
     * keys.
     */
    public static final String FONT_SIZE_SPINNER_POS = "font_size";
    public static final int ENABLED = 1;
}
