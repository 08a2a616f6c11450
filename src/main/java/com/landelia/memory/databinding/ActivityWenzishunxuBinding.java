/*
 * Gives typed access to the four views of the activity_wenzishunxu layout under a LinearLayout
 * root. bind finds three TextViews and a RecyclerView by ID and stores them in final fields, while
 * the inflate overloads inflate the layout and pass its root to bind. A missing view makes bind
 * throw, so every field is non-null on any instance.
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

public final class ActivityWenzishunxuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jilu;

  @NonNull
  public final TextView number;

  /**
   * Support-library v7 RecyclerView; the layout element with R.id.re must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView re;

  @NonNull
  public final TextView wenzi;

  private ActivityWenzishunxuBinding(@NonNull LinearLayout rootView, @NonNull TextView jilu,
      @NonNull TextView number, @NonNull RecyclerView re, @NonNull TextView wenzi) {
    this.rootView = rootView;
    this.jilu = jilu;
    this.number = number;
    this.re = re;
    this.wenzi = wenzi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenzishunxuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenzishunxuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wenzishunxu, parent, false);
    // True requires a non-null parent, since attaching is done here by addView and not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenzishunxuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run jilu, number, re, wenzi. The first null one breaks out with id still holding its
    // ID, which the exception then names.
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

      id = R.id.wenzi;
      TextView wenzi = rootView.findViewById(id);
      if (wenzi == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all four lookups passed.
      return new ActivityWenzishunxuBinding((LinearLayout) rootView, jilu, number, re, wenzi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
