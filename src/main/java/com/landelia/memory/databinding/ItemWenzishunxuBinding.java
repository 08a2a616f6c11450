/*
 * Holds typed references into the item_wenzishunxu layout: its MyLayout root and the TextView with
 * ID text. inflate builds the view tree and delegates to bind, which does the lookup and throws
 * when the view is absent.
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

public final class ItemWenzishunxuBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final TextView text;

  private ItemWenzishunxuBinding(@NonNull MyLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenzishunxuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenzishunxuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so bind
    // always sees the inflated root itself, not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_wenzishunxu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenzishunxuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searching from the root includes the root itself, so the view with ID text may be the root
      // or any descendant.
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemWenzishunxuBinding((MyLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
