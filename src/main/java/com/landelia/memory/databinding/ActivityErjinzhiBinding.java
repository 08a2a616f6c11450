/*
 * Binds the activity_erjinzhi layout and exposes thirteen child views as public final fields under
 * a RelativeLayout root: three LinearLayouts, four Buttons, two EditTexts, two RecyclerViews and
 * two TextViews. Callers either inflate the layout or pass an existing tree to bind. Both paths
 * end in bind, which resolves every id in the root's tree and calls the private constructor only
 * once all thirteen were found. The first absent id, in lookup order, ends the search with a
 * NullPointerException.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityErjinzhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout L1;

  @NonNull
  public final LinearLayout L2;

  @NonNull
  public final LinearLayout L3;

  @NonNull
  public final Button but0;

  @NonNull
  public final Button but1;

  @NonNull
  public final Button but2;

  @NonNull
  public final Button but3;

  @NonNull
  public final EditText e1;

  @NonNull
  public final EditText e2;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final RecyclerView re1;

  @NonNull
  public final TextView tijiao;

  @NonNull
  public final TextView timeView;

  private ActivityErjinzhiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
      @NonNull LinearLayout L2, @NonNull LinearLayout L3, @NonNull Button but0,
      @NonNull Button but1, @NonNull Button but2, @NonNull Button but3, @NonNull EditText e1,
      @NonNull EditText e2, @NonNull RecyclerView re, @NonNull RecyclerView re1,
      @NonNull TextView tijiao, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.L1 = L1;
    this.L2 = L2;
    this.L3 = L3;
    this.but0 = but0;
    this.but1 = but1;
    this.but2 = but2;
    this.but3 = but3;
    this.e1 = e1;
    this.e2 = e2;
    this.re = re;
    this.re1 = re1;
    this.tijiao = tijiao;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErjinzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErjinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so a given parent only shapes layout params
    // and addView below attaches on request. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_erjinzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErjinzhiBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it still holds the id that returned null.
    int id;
    missingId: {
      // The order is L1 to L3, but0 to but3, e1, e2, re, re1, tijiao, timeView. If both re1 and e1
      // are absent, e1 is reported because it is checked first.
      id = R.id.L1;
      LinearLayout L1 = rootView.findViewById(id);
      if (L1 == null) {
        break missingId;
      }

      id = R.id.L2;
      LinearLayout L2 = rootView.findViewById(id);
      if (L2 == null) {
        break missingId;
      }

      id = R.id.L3;
      LinearLayout L3 = rootView.findViewById(id);
      if (L3 == null) {
        break missingId;
      }

      id = R.id.but0;
      Button but0 = rootView.findViewById(id);
      if (but0 == null) {
        break missingId;
      }

      id = R.id.but1;
      Button but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but2;
      Button but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.but3;
      Button but3 = rootView.findViewById(id);
      if (but3 == null) {
        break missingId;
      }

      id = R.id.e1;
      EditText e1 = rootView.findViewById(id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      EditText e2 = rootView.findViewById(id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.re1;
      RecyclerView re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.tijiao;
      TextView tijiao = rootView.findViewById(id);
      if (tijiao == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityErjinzhiBinding((RelativeLayout) rootView, L1, L2, L3, but0, but1, but2,
          but3, e1, e2, re, re1, tijiao, timeView);
    }
    // The message carries the full resource name, for example "com.landelia.memory:id/e1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
