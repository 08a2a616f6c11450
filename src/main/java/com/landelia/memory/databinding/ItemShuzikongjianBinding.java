/*
 * Wraps the item_shuzikongjian layout in a holder that keeps the MyLayout root and the TextView
 * with ID text. Either inflate call funnels into bind, so the lookup and the missing-view check
 * live in one place.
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

public final class ItemShuzikongjianBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final TextView text;

  private ItemShuzikongjianBinding(@NonNull MyLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuzikongjianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuzikongjianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, which receives the view only after
    // inflation.
    View root = inflater.inflate(R.layout.item_shuzikongjian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuzikongjianBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break bypasses the return; id still holds the ID whose
    // lookup returned null, so the exception below names exactly that view.
    missingId: {
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemShuzikongjianBinding((MyLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
