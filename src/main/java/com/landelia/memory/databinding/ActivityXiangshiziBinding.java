/*
 * Gives typed access to two TextViews and a RecyclerView in the activity_xiangshizi layout, whose
 * root is a LinearLayout. bind looks each up by ID and builds the binding only if all three are
 * present, otherwise throwing with the missing ID's name. The inflate overloads inflate the layout
 * and call bind on its root.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityXiangshiziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jilu;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView re;

  private ActivityXiangshiziBinding(@NonNull LinearLayout rootView, @NonNull TextView jilu,
      @NonNull TextView number, @NonNull RecyclerView re) {
    this.rootView = rootView;
    this.jilu = jilu;
    this.number = number;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiangshiziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiangshiziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a non-null parent only provides LayoutParams, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_xiangshizi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiangshiziBinding bind(@NonNull View rootView) {
    int id;
    // Order is jilu, number, re; the first missing one is the one reported.
    missingId: {
      id = R.id.jilu;
      TextView jilu = rootView.findViewById(id);
      if (jilu == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivityXiangshiziBinding((LinearLayout) rootView, jilu, number, re);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
