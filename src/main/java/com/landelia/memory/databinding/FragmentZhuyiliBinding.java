/*
 * Holds typed references to the views of the fragment_zhuyili layout: twelve LinearLayout children
 * under a LinearLayout root. inflate creates the tree from that layout and passes it to bind,
 * which resolves each child by id and then calls the private constructor. bind throws on the first
 * child it cannot find, so no binding ever holds a null field.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.R;

public final class FragmentZhuyiliBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a;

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
  public final LinearLayout but14;

  @NonNull
  public final LinearLayout but15;

  @NonNull
  public final LinearLayout but8;

  @NonNull
  public final LinearLayout but9;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  /**
   * Every parameter is a LinearLayout, so the compiler cannot catch an argument out of order in
   * bind. The order here must match that call position by position.
   */
  private FragmentZhuyiliBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout a,
      @NonNull LinearLayout b, @NonNull LinearLayout but10, @NonNull LinearLayout but11,
      @NonNull LinearLayout but12, @NonNull LinearLayout but13, @NonNull LinearLayout but14,
      @NonNull LinearLayout but15, @NonNull LinearLayout but8, @NonNull LinearLayout but9,
      @NonNull LinearLayout c, @NonNull LinearLayout d) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.but10 = but10;
    this.but11 = but11;
    this.but12 = but12;
    this.but13 = but13;
    this.but14 = but14;
    this.but15 = but15;
    this.but8 = but8;
    this.but9 = but9;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhuyiliBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent for its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhuyiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters. The separate addView attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zhuyili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhuyiliBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow text sort order, so but10 through but15 come before but8 and but9. If the
    // layout lacks both but9 and but14, the break at but14 comes first, and that is the id
    // reported.
    missingId: {
      id = R.id.a;
      LinearLayout a = rootView.findViewById(id);
      if (a == null) {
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

      id = R.id.but14;
      LinearLayout but14 = rootView.findViewById(id);
      if (but14 == null) {
        break missingId;
      }

      id = R.id.but15;
      LinearLayout but15 = rootView.findViewById(id);
      if (but15 == null) {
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

      // This succeeds only if the root is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentZhuyiliBinding((LinearLayout) rootView, a, b, but10, but11, but12, but13,
          but14, but15, but8, but9, c, d);
    }
    // Maps the id from the failed lookup to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
