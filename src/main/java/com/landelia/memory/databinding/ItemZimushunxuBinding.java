/*
 * Binds the item_zimushunxu layout to a holder with its MyLayout root and the TextView with ID
 * text. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere, as long
 * as that root is a MyLayout.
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

public final class ItemZimushunxuBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final TextView text;

  private ItemZimushunxuBinding(@NonNull MyLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZimushunxuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZimushunxuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout parameters during inflation; the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zimushunxu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZimushunxuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemZimushunxuBinding((MyLayout) rootView, text);
    }
    // Only the break reaches this line, so id is R.id.text and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
