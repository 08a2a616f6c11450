/*
 * Binds the activity_jiyiset layout, a RelativeLayout root holding one LinearLayout, two EditTexts
 * and three TextViews in public final fields. Both inflate overloads end in bind, which checks
 * each id in the root's tree in declaration order. It calls the private constructor only when all
 * six views exist. A missing view stops the search with a NullPointerException, and nothing is
 * built.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityJiyisetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout L1;

  @NonNull
  public final EditText e1;

  @NonNull
  public final EditText e2;

  @NonNull
  public final TextView jilu;

  @NonNull
  public final TextView tishiView;

  @NonNull
  public final TextView titleView;

  private ActivityJiyisetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
      @NonNull EditText e1, @NonNull EditText e2, @NonNull TextView jilu,
      @NonNull TextView tishiView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.L1 = L1;
    this.e1 = e1;
    this.e2 = e2;
    this.jilu = jilu;
    this.tishiView = tishiView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiyisetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiyisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a given parent only supplies layout params.
    // addView below attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jiyiset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiyisetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it still holds the failing id when the block is left by
    // break.
    int id;
    missingId: {
      // Lookups stop at the first null: with both e2 and tishiView absent, only e2 is reported.
      id = R.id.L1;
      LinearLayout L1 = rootView.findViewById(id);
      if (L1 == null) {
        break missingId;
      }

      id = R.id.e1;
      EditText e1 = rootView.findViewById(id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      EditText e2 = rootView.findViewById(id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.jilu;
      TextView jilu = rootView.findViewById(id);
      if (jilu == null) {
        break missingId;
      }

      id = R.id.tishiView;
      TextView tishiView = rootView.findViewById(id);
      if (tishiView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a RelativeLayout.
      return new ActivityJiyisetBinding((RelativeLayout) rootView, L1, e1, e2, jilu, tishiView,
          titleView);
    }
    // The name is the full form, for example "com.landelia.memory:id/jilu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
