/*
 * Wraps the activity_set layout with a LinearLayout root and exposes two nested LinearLayouts,
 * jubaoLayout and linear1, and three TextViews, textView, title and zhuxiaoView, as final fields.
 * Each inflate path finishes in bind, which finds the five children by id in a fixed order and
 * hands them to the private constructor. No field of a returned instance is null, and the first
 * absent child raises a NullPointerException carrying its resource name.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jubaoLayout;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zhuxiaoView;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout jubaoLayout,
      @NonNull LinearLayout linear1, @NonNull TextView textView, @NonNull TextView title,
      @NonNull TextView zhuxiaoView) {
    this.rootView = rootView;
    this.jubaoLayout = jubaoLayout;
    this.linear1 = linear1;
    this.textView = textView;
    this.title = title;
    this.zhuxiaoView = zhuxiaoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, not parent; attaching
    // happens separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.jubaoLayout;
      LinearLayout jubaoLayout = rootView.findViewById(id);
      if (jubaoLayout == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zhuxiaoView;
      TextView zhuxiaoView = rootView.findViewById(id);
      if (zhuxiaoView == null) {
        break missingId;
      }

      return new ActivitySetBinding((LinearLayout) rootView, jubaoLayout, linear1, textView, title,
          zhuxiaoView);
    }
    // If jubaoLayout and linear1 resolve but textView does not, id holds R.id.textView when the
    // block is left, so that name is reported and title and zhuxiaoView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
