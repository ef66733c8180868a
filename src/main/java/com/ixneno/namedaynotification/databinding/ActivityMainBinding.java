/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * finds every required child by id in a fixed order and builds the object only when all of them
 * exist. The first absent child ends the call with a NullPointerException naming its resource. The
 * root must be a ScrollView, which is exposed both through getRoot() and as scrollView1.
 */
package com.ixneno.namedaynotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.namedaynotification.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null and fixed for the life of the binding. The views themselves stay owned by the inflated
 * hierarchy.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot() with its ScrollView type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout hidingLayout;

  @NonNull
  public final View lineFontSize;

  @NonNull
  public final View lineIcon;

  @NonNull
  public final View lineLock;

  @NonNull
  public final View lineNot;

  @NonNull
  public final View lineRepeat;

  @NonNull
  public final View lineTime;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView policy;

  @NonNull
  public final RelativeLayout reLay2;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlOnOff;

  @NonNull
  public final Spinner sWid;

  /**
   * Refers to the same object as rootView, because the root carries this id and bind takes it
   * directly rather than searching for it.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinnerFontSize;

  @NonNull
  public final SwitchMaterial tbCancelAble;

  @NonNull
  public final SwitchMaterial tbOnOff;

  @NonNull
  public final SwitchMaterial tbShowIcon;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Button timePickerButton;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvLockNotification;

  @NonNull
  public final TextView tvMeno;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvShowIcons;

  /**
   * Only stores its arguments; all null checks happen in bind before this runs, so the argument
   * order here must match the call at the end of bind.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout hidingLayout,
      @NonNull View lineFontSize, @NonNull View lineIcon, @NonNull View lineLock,
      @NonNull View lineNot, @NonNull View lineRepeat, @NonNull View lineTime,
      @NonNull LinearLayout ll, @NonNull TextView policy, @NonNull RelativeLayout reLay2,
      @NonNull RelativeLayout rlFontSize, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlLock, @NonNull RelativeLayout rlOnOff, @NonNull Spinner sWid,
      @NonNull ScrollView scrollView1, @NonNull Spinner spinner1,
      @NonNull Spinner spinnerFontSize, @NonNull SwitchMaterial tbCancelAble,
      @NonNull SwitchMaterial tbOnOff, @NonNull SwitchMaterial tbShowIcon,
      @NonNull TextView textView4, @NonNull Button timePickerButton, @NonNull TextView tvColor,
      @NonNull TextView tvFontSize, @NonNull TextView tvLockNotification, @NonNull TextView tvMeno,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNotifications,
      @NonNull TextView tvShowIcons) {
    this.rootView = rootView;
    this.hidingLayout = hidingLayout;
    this.lineFontSize = lineFontSize;
    this.lineIcon = lineIcon;
    this.lineLock = lineLock;
    this.lineNot = lineNot;
    this.lineRepeat = lineRepeat;
    this.lineTime = lineTime;
    this.ll = ll;
    this.policy = policy;
    this.reLay2 = reLay2;
    this.rlFontSize = rlFontSize;
    this.rlIcon = rlIcon;
    this.rlLock = rlLock;
    this.rlOnOff = rlOnOff;
    this.sWid = sWid;
    this.scrollView1 = scrollView1;
    this.spinner1 = spinner1;
    this.spinnerFontSize = spinnerFontSize;
    this.tbCancelAble = tbCancelAble;
    this.tbOnOff = tbOnOff;
    this.tbShowIcon = tbShowIcon;
    this.textView4 = textView4;
    this.timePickerButton = timePickerButton;
    this.tvColor = tvColor;
    this.tvFontSize = tvFontSize;
    this.tvLockNotification = tvLockNotification;
    this.tvMeno = tvMeno;
    this.tvNameTitle = tvNameTitle;
    this.tvNotifications = tvNotifications;
    this.tvShowIcons = tvShowIcons;
  }

  /**
   * Gives the view to pass to setContentView or to attach elsewhere; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // rather than the inflated root. The parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, keeps root pointing at the layout's own top view,
      // which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_main by any means. Lookups run in the order below and
   * stop at the first absent id, so if both policy and tvColor were missing, only policy would be
   * reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.hidingLayout;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing has the id. Assigning id before each lookup is what lets the
      // failure message name it.
      RelativeLayout hidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hidingLayout == null) {
        break missingId;
      }

      id = R.id.line_fontSize;
      View lineFontSize = ViewBindings.findChildViewById(rootView, id);
      if (lineFontSize == null) {
        break missingId;
      }

      id = R.id.line_icon;
      View lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.line_lock;
      View lineLock = ViewBindings.findChildViewById(rootView, id);
      if (lineLock == null) {
        break missingId;
      }

      id = R.id.line_not;
      View lineNot = ViewBindings.findChildViewById(rootView, id);
      if (lineNot == null) {
        break missingId;
      }

      id = R.id.line_repeat;
      View lineRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lineRepeat == null) {
        break missingId;
      }

      id = R.id.line_time;
      View lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.reLay2;
      RelativeLayout reLay2 = ViewBindings.findChildViewById(rootView, id);
      if (reLay2 == null) {
        break missingId;
      }

      id = R.id.rl_fontSize;
      RelativeLayout rlFontSize = ViewBindings.findChildViewById(rootView, id);
      if (rlFontSize == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rl_onOff;
      RelativeLayout rlOnOff = ViewBindings.findChildViewById(rootView, id);
      if (rlOnOff == null) {
        break missingId;
      }

      id = R.id.sWid;
      Spinner sWid = ViewBindings.findChildViewById(rootView, id);
      if (sWid == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for. A root that is
      // not a ScrollView throws ClassCastException here instead of reporting a missing id.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinnerFontSize;
      Spinner spinnerFontSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFontSize == null) {
        break missingId;
      }

      id = R.id.tbCancelAble;
      // The generic return casts the found view to the declared type, so a view of another type
      // under this id throws ClassCastException rather than counting as missing.
      SwitchMaterial tbCancelAble = ViewBindings.findChildViewById(rootView, id);
      if (tbCancelAble == null) {
        break missingId;
      }

      id = R.id.tb_On_Off;
      SwitchMaterial tbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tbOnOff == null) {
        break missingId;
      }

      id = R.id.tbShowIcon;
      SwitchMaterial tbShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbShowIcon == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.timePickerButton;
      Button timePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerButton == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvLockNotification;
      TextView tvLockNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNotification == null) {
        break missingId;
      }

      id = R.id.tvMeno;
      TextView tvMeno = ViewBindings.findChildViewById(rootView, id);
      if (tvMeno == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvShowIcons;
      TextView tvShowIcons = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIcons == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what keeps the constructor's fields
      // non-null.
      return new ActivityMainBinding((ScrollView) rootView, hidingLayout, lineFontSize, lineIcon,
          lineLock, lineNot, lineRepeat, lineTime, ll, policy, reLay2, rlFontSize, rlIcon, rlLock,
          rlOnOff, sWid, scrollView1, spinner1, spinnerFontSize, tbCancelAble, tbOnOff, tbShowIcon,
          textView4, timePickerButton, tvColor, tvFontSize, tvLockNotification, tvMeno, tvNameTitle,
          tvNotifications, tvShowIcons);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives its full form, e.g. com.ixneno.namedaynotification:id/policy.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see any absent view as a NullPointerException whose message ends with the full
    // resource name looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
