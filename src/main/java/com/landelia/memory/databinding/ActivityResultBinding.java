/*
 * Binds the activity_result layout: a RelativeLayout root and eleven descendant views (two
 * LinearLayouts, a RecyclerView and eight TextViews) in public final fields. The inflate pair
 * builds the view tree and hands it to bind. bind checks each id in order and returns a complete
 * binding, or throws a NullPointerException naming the first missing id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot(), whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout L1;

  @NonNull
  public final LinearLayout L2;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Private, so instances exist only through bind, which supplies views it has already checked for
   * null.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
      @NonNull LinearLayout L2, @NonNull RecyclerView re, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.L1 = L1;
    this.L2 = L2;
    this.re = re;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. attachToParent true
    // requires a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If t4 is missing, the six lookups before it (L1, L2, re, t1, t2, t3) succeed. id is R.id.t4
    // at the break, and the message ends with that entry name.
    missingId: {
      id = R.id.L1;
      LinearLayout L1 = rootView.findViewById(R.id.L1);
      if (L1 == null) {
        break missingId;
      }

      id = R.id.L2;
      LinearLayout L2 = rootView.findViewById(R.id.L2);
      if (L2 == null) {
        break missingId;
      }

      id = R.id.re;
      // The assignment casts to RecyclerView. A different view class with this id throws
      // ClassCastException rather than reaching the break.
      RecyclerView re = rootView.findViewById(R.id.re);
      if (re == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(R.id.t3);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(R.id.t4);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(R.id.t5);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(R.id.t6);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // text1 is checked last, so its absence is reported only when the other ten ids are all
      // present.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityResultBinding((RelativeLayout) rootView, L1, L2, re, t1, t2, t3, t4, t5,
          t6, text, text1);
    }
    // getResourceName expands the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
