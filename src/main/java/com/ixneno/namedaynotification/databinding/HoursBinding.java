/*
 * Holds typed references to the button and time picker of the hours layout, whose root must be a
 * RelativeLayout. The inflate methods inflate without attaching and, if asked, add the root to the
 * parent themselves before calling bind. bind finds both children by id, bOk first, and throws a
 * NullPointerException naming the first one absent.
 */
package com.ixneno.namedaynotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneno.namedaynotification.R;

/**
 * Its fields are non-null because the private constructor is reached only after both lookups
 * succeed.
 */
public final class HoursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bOk;

  @NonNull
  public final TimePicker timePicker1;

  private HoursBinding(@NonNull RelativeLayout rootView, @NonNull Button bOk,
      @NonNull TimePicker timePicker1) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.timePicker1 = timePicker1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies the root's layout parameters. Passing false keeps the return
    // value the root itself rather than the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoursBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bOk;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      // A view of another type under this id throws ClassCastException from the generic return
      // instead of counting as missing.
      TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HoursBinding((RelativeLayout) rootView, bOk, timePicker1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
