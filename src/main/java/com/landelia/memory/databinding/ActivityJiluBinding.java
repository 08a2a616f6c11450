/*
 * Binds the activity_jilu layout: a RelativeLayout root with two TextViews and a RecyclerView in
 * public final fields. inflate creates the tree and passes it to bind. bind finds the three ids in
 * the order kongView, name, re and builds the object only when all three are found.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityJiluBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kongView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView re;

  private ActivityJiluBinding(@NonNull RelativeLayout rootView, @NonNull TextView kongView,
      @NonNull TextView name, @NonNull RecyclerView re) {
    this.rootView = rootView;
    this.kongView = kongView;
    this.name = name;
    this.re = re;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only on request; the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_jilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiluBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.kongView;
      TextView kongView = rootView.findViewById(id);
      if (kongView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ActivityJiluBinding((RelativeLayout) rootView, kongView, name, re);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
