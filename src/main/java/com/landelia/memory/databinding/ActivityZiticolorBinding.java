/*
 * Gives typed, non-null access to the views of the activity_ziticolor layout: nine TextViews (a
 * through h and number) and a RecyclerView under a LinearLayout root. The inflate overloads create
 * the tree and hand it to bind. bind finds every view, fails on the first one absent, and builds
 * the binding through the private constructor, so all fields stay final.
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
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityZiticolorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView re;

  /**
   * Arguments are positional: e1, f1, g1 and h1 are stored into fields e, f, g and h. All nine are
   * TextViews, so a swapped order in bind would still compile but put views in the wrong fields.
   */
  private ActivityZiticolorBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull TextView b, @NonNull TextView c, @NonNull TextView d, @NonNull TextView e1,
      @NonNull TextView f1, @NonNull TextView g1, @NonNull TextView h1, @NonNull TextView number,
      @NonNull RecyclerView re) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e1;
    this.f = f1;
    this.g = g1;
    this.h = h1;
    this.number = number;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiticolorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiticolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, not by the inflater, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ziticolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiticolorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The ten lookups run a, b, c, d, e, f, g, h, number, re. A break at any of them leaves id at
    // that view's ID, so if both g and re are missing, the message names g.
    missingId: {
      id = R.id.a;
      TextView a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e1 = rootView.findViewById(id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f1 = rootView.findViewById(id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g1 = rootView.findViewById(id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h1 = rootView.findViewById(id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, matching the field type;
      // otherwise ClassCastException is thrown.
      return new ActivityZiticolorBinding((LinearLayout) rootView, a, b, c, d, e1, f1, g1, h1,
          number, re);
    }
    // Only a break reaches here; the resource name of the failed ID, of the form package:id/entry,
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
