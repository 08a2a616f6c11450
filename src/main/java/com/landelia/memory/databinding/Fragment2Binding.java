/*
 * Holds typed references to the views of the fragment2 layout: one TextView, adView, and eleven
 * LinearLayout children under a LinearLayout root. inflate creates the tree, and bind resolves
 * every child by id before calling the private constructor. A binding therefore exists only when
 * all twelve children are present.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.R;

public final class Fragment2Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot for the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView adView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout but10;

  @NonNull
  public final LinearLayout but11;

  @NonNull
  public final LinearLayout but12;

  @NonNull
  public final LinearLayout but13;

  @NonNull
  public final LinearLayout but8;

  @NonNull
  public final LinearLayout but9;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout view1;

  /**
   * The argument order in bind's final call must match this parameter list exactly. Several
   * parameters share the LinearLayout type, so a swap would still compile but would bind the wrong
   * views.
   */
  private Fragment2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout a,
      @NonNull TextView adView, @NonNull LinearLayout b, @NonNull LinearLayout but10,
      @NonNull LinearLayout but11, @NonNull LinearLayout but12, @NonNull LinearLayout but13,
      @NonNull LinearLayout but8, @NonNull LinearLayout but9, @NonNull LinearLayout c,
      @NonNull LinearLayout d, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.a = a;
    this.adView = adView;
    this.b = b;
    this.but10 = but10;
    this.but11 = but11;
    this.but12 = but12;
    this.but13 = but13;
    this.but8 = but8;
    this.but9 = but9;
    this.c = c;
    this.d = d;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attaching happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the names sort as text, so but10 through but13 are checked before
    // but8 and but9. If both but8 and but13 are missing, the break happens at but13, and only that
    // id is reported.
    missingId: {
      id = R.id.a;
      LinearLayout a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.b;
      LinearLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.but10;
      LinearLayout but10 = rootView.findViewById(id);
      if (but10 == null) {
        break missingId;
      }

      id = R.id.but11;
      LinearLayout but11 = rootView.findViewById(id);
      if (but11 == null) {
        break missingId;
      }

      id = R.id.but12;
      LinearLayout but12 = rootView.findViewById(id);
      if (but12 == null) {
        break missingId;
      }

      id = R.id.but13;
      LinearLayout but13 = rootView.findViewById(id);
      if (but13 == null) {
        break missingId;
      }

      id = R.id.but8;
      LinearLayout but8 = rootView.findViewById(id);
      if (but8 == null) {
        break missingId;
      }

      id = R.id.but9;
      LinearLayout but9 = rootView.findViewById(id);
      if (but9 == null) {
        break missingId;
      }

      id = R.id.c;
      LinearLayout c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      LinearLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is not a LinearLayout.
      return new Fragment2Binding((LinearLayout) rootView, a, adView, b, but10, but11, but12, but13,
          but8, but9, c, d, view1);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
