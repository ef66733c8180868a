/*
 * Holds typed references to the four views of the activity_splash layout, whose root must be a
 * ConstraintLayout. Both inflate methods end in bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one absent, so a returned binding never
 * holds a null view.
 */
package com.ixneno.namedaynotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.namedaynotification.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameDayToday;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashActivityImage;

  @NonNull
  public final TextView splashActivityTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameDayToday,
      @NonNull ProgressBar progressBar, @NonNull ImageView splashActivityImage,
      @NonNull TextView splashActivityTitle) {
    this.rootView = rootView;
    this.nameDayToday = nameDayToday;
    this.progressBar = progressBar;
    this.splashActivityImage = splashActivityImage;
    this.splashActivityTitle = splashActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps root as the layout's top view
    // rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the descendants of rootView. If both progressBar and splash_activity_image
   * were absent, progressBar would be reported because it is checked first.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.nameDayToday;
      TextView nameDayToday = ViewBindings.findChildViewById(rootView, id);
      if (nameDayToday == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_activity_image;
      ImageView splashActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityImage == null) {
        break missingId;
      }

      id = R.id.splash_activity_title;
      TextView splashActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all four lookups have succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, nameDayToday, progressBar,
          splashActivityImage, splashActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
