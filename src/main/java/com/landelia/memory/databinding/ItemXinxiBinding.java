/*
 * Binds the item_xinxi layout, whose root is a LinearLayout, to five EditText fields and six
 * TextView fields looked up by ID. The inflate overloads create the tree and pass its root to
 * bind; bind resolves the views one by one in a fixed order and constructs the holder only when
 * all eleven were found. The first absent view ends the lookup and its ID is reported in a
 * NullPointerException.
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

public final class ItemXinxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText e1;

  @NonNull
  public final EditText e2;

  @NonNull
  public final EditText e3;

  @NonNull
  public final EditText e4;

  @NonNull
  public final EditText e5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView road;

  @NonNull
  public final TextView shengri;

  @NonNull
  public final TextView xingbie;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemXinxiBinding(@NonNull LinearLayout rootView, @NonNull EditText e1,
      @NonNull EditText e2, @NonNull EditText e3, @NonNull EditText e4, @NonNull EditText e5,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView phone, @NonNull TextView road,
      @NonNull TextView shengri, @NonNull TextView xingbie) {
    this.rootView = rootView;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.e4 = e4;
    this.e5 = e5;
    this.name = name;
    this.num = num;
    this.phone = phone;
    this.road = road;
    this.shengri = shengri;
    this.xingbie = xingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXinxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root itself; the root is then added
    // to parent when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_xinxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXinxiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of the block on null; because of that
    // order, id always names the view that was missing. For example, if e1 through e5 and name
    // exist but num does not, id is R.id.num when the block is left and the later lookups never
    // run.
    missingId: {
      id = R.id.e1;
      EditText e1 = (EditText) rootView.findViewById(id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      EditText e2 = (EditText) rootView.findViewById(id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e3;
      EditText e3 = (EditText) rootView.findViewById(id);
      if (e3 == null) {
        break missingId;
      }

      id = R.id.e4;
      EditText e4 = (EditText) rootView.findViewById(id);
      if (e4 == null) {
        break missingId;
      }

      id = R.id.e5;
      EditText e5 = (EditText) rootView.findViewById(id);
      if (e5 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = (TextView) rootView.findViewById(id);
      if (road == null) {
        break missingId;
      }

      id = R.id.shengri;
      TextView shengri = (TextView) rootView.findViewById(id);
      if (shengri == null) {
        break missingId;
      }

      id = R.id.xingbie;
      TextView xingbie = (TextView) rootView.findViewById(id);
      if (xingbie == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even though every child was found.
      return new ItemXinxiBinding((LinearLayout) rootView, e1, e2, e3, e4, e5, name, num, phone,
          road, shengri, xingbie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
