/*
 * Binds the activity_phone layout: a RelativeLayout root and eight descendant views of mixed types
 * (two LinearLayouts, two EditTexts, a RecyclerView and three TextViews) stored in public final
 * fields. inflate builds the tree and passes it to bind. bind looks the ids up in a fixed order
 * and either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout L1;

  @NonNull
  public final LinearLayout L2;

  @NonNull
  public final EditText e1;

  @NonNull
  public final EditText e2;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tijiao;

  @NonNull
  public final TextView timeView;

  private ActivityPhoneBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
      @NonNull LinearLayout L2, @NonNull EditText e1, @NonNull EditText e2,
      @NonNull RecyclerView re, @NonNull TextView textview, @NonNull TextView tijiao,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.L1 = L1;
    this.L2 = L2;
    this.e1 = e1;
    this.e2 = e2;
    this.re = re;
    this.textview = textview;
    this.tijiao = tijiao;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching is done
    // explicitly below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in field order. For example, with L1 and L2 present but e1 absent, id holds
    // R.id.e1 when the break jumps out, and the message names e1.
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

      id = R.id.e1;
      EditText e1 = rootView.findViewById(R.id.e1);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      EditText e2 = rootView.findViewById(R.id.e2);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.re;
      // The support-library RecyclerView type is enforced by the assignment cast. A view of any
      // other class with this id throws ClassCastException rather than reaching the break.
      RecyclerView re = rootView.findViewById(R.id.re);
      if (re == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tijiao;
      TextView tijiao = rootView.findViewById(R.id.tijiao);
      if (tijiao == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ActivityPhoneBinding((RelativeLayout) rootView, L1, L2, e1, e2, re, textview,
          tijiao, timeView);
    }
    // Converts the failing id into its package:type/entry resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
