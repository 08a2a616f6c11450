/*
 * Binds the item_wzjy layout, exposing its MyLayout root and the ImageView with ID image. The
 * inflate overloads both reach bind, which resolves the image view and either returns a new
 * binding or throws naming the missing ID.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.MyLayout;
import com.landelia.memory.R;

public final class ItemWzjyBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemWzjyBinding(@NonNull MyLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWzjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWzjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only lends layout parameters; with true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_wzjy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWzjyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Only a successful lookup reaches here; the root is cast to MyLayout, so a layout with
      // another root type fails with ClassCastException.
      return new ItemWzjyBinding((MyLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
