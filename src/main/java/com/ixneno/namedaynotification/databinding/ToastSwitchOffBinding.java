/*
 * Holds typed references to the toast_switch_off layout: its FrameLayout root and one image child.
 * Both inflate methods end in bind. bind needs only one lookup, so it throws at once with the
 * resource name when imageView1 is absent, with no break-out block.
 */
package com.ixneno.namedaynotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.namedaynotification.R;

public final class ToastSwitchOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Same object as rootView, because the root carries this id and bind takes it directly.
   */
  @NonNull
  public final FrameLayout toastLayout;

  private ToastSwitchOffBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView1,
      @NonNull FrameLayout toastLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSwitchOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSwitchOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it. Passing
    // false to the inflater keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.toast_switch_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSwitchOffBinding bind(@NonNull View rootView) {
    int id = R.id.imageView1;
    // Searches only descendants, so an imageView1 id on the root itself would not be found.
    ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
    if (imageView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast rather than searched for; a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout toastLayout = (FrameLayout) rootView;

    return new ToastSwitchOffBinding((FrameLayout) rootView, imageView1, toastLayout);
  }
}
