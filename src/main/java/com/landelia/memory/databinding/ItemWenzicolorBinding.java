/*
 * Turns the item_wenzicolor layout into a binding holding its MyLayout root and one TextView.
 * inflate creates the views and hands them to bind, which may also be called on an already
 * inflated root.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.MyLayout;
import com.landelia.memory.R;

public final class ItemWenzicolorBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final TextView text;

  private ItemWenzicolorBinding(@NonNull MyLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenzicolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenzicolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wenzicolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenzicolorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MyLayout; any other root type throws
      // ClassCastException.
      return new ItemWenzicolorBinding((MyLayout) rootView, text);
    }
    // Only reached via the break above, so id is R.id.text and getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
