/*
 * Binds the activity_saolei layout: a LinearLayout root holding one EditText and two Buttons,
 * exposed as public final fields. inflate builds the tree and passes it to bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landelia.memory.R;

public final class ActivitySaoleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final Button qqbut;

  @NonNull
  public final Button weixinbut;

  private ActivitySaoleiBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull Button qqbut, @NonNull Button weixinbut) {
    this.rootView = rootView;
    this.et = et;
    this.qqbut = qqbut;
    this.weixinbut = weixinbut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaoleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaoleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attachToRoot is false. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_saolei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaoleiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If only weixinbut is missing, et and qqbut are found. id is R.id.weixinbut at the break, and
    // the message names that id.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      id = R.id.qqbut;
      // The assignment casts to Button. A view of an incompatible class with this id throws
      // ClassCastException instead of being reported missing.
      Button qqbut = rootView.findViewById(R.id.qqbut);
      if (qqbut == null) {
        break missingId;
      }

      id = R.id.weixinbut;
      Button weixinbut = rootView.findViewById(R.id.weixinbut);
      if (weixinbut == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a non-LinearLayout root
      // throws ClassCastException at this point.
      return new ActivitySaoleiBinding((LinearLayout) rootView, et, qqbut, weixinbut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
