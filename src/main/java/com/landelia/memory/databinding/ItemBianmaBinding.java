/*
 * Holds typed references to the views of the item_bianma layout: TextViews bianma, city and num,
 * and the EditText et, under a LinearLayout root. inflate creates the tree and calls bind, which
 * looks up each child by id and builds the binding only when all four are found.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.R;

public final class ItemBianmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bianma;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView num;

  /**
   * bind's final call passes the views in this same order. bianma, city and num are all TextView,
   * so a swap among them would still compile.
   */
  private ItemBianmaBinding(@NonNull LinearLayout rootView, @NonNull TextView bianma,
      @NonNull TextView city, @NonNull EditText et, @NonNull TextView num) {
    this.rootView = rootView;
    this.bianma = bianma;
    this.city = city;
    this.et = et;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBianmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBianmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root without attaching it.
    // Attaching is left to addView, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_bianma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBianmaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id set to that view's id; for example, a missing
    // city leaves id at R.id.city.
    missingId: {
      id = R.id.bianma;
      TextView bianma = rootView.findViewById(id);
      if (bianma == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.et;
      // A view at this id that is a plain TextView rather than an EditText throws
      // ClassCastException on assignment instead of breaking out.
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      return new ItemBianmaBinding((LinearLayout) rootView, bianma, city, et, num);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
