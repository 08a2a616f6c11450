/*
 * Wraps the activity_shuerte_home layout, whose root is cast to LinearLayout, and exposes six
 * Buttons, but1 to but6, as final fields. Each inflate path hands the root to bind, which looks
 * the buttons up by id in numeric order and passes them to the private constructor. A returned
 * instance never holds a null button, and the first button absent from the layout ends in a
 * NullPointerException naming its resource.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landelia.memory.R;

public final class ActivityShuerteHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button but1;

  @NonNull
  public final Button but2;

  @NonNull
  public final Button but3;

  @NonNull
  public final Button but4;

  @NonNull
  public final Button but5;

  @NonNull
  public final Button but6;

  private ActivityShuerteHomeBinding(@NonNull LinearLayout rootView, @NonNull Button but1,
      @NonNull Button but2, @NonNull Button but3, @NonNull Button but4, @NonNull Button but5,
      @NonNull Button but6) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but2 = but2;
    this.but3 = but3;
    this.but4 = but4;
    this.but5 = but5;
    this.but6 = but6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuerteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuerteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this return the layout root rather than parent; the separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shuerte_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuerteHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.but1;
      Button but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but2;
      Button but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.but3;
      Button but3 = rootView.findViewById(id);
      if (but3 == null) {
        break missingId;
      }

      id = R.id.but4;
      Button but4 = rootView.findViewById(id);
      if (but4 == null) {
        break missingId;
      }

      id = R.id.but5;
      Button but5 = rootView.findViewById(id);
      if (but5 == null) {
        break missingId;
      }

      id = R.id.but6;
      Button but6 = rootView.findViewById(id);
      if (but6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShuerteHomeBinding((LinearLayout) rootView, but1, but2, but3, but4, but5,
          but6);
    }
    // With but1 to but3 found but but4 missing, id is R.id.but4 at the break, so but4's resource
    // is reported and but5 and but6 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
