/*
 * Binds the activity_bianma layout: inflate builds the view tree from a LayoutInflater and passes
 * it to bind. bind finds L1, L2, e1, e2, re, tijiao and timeView by ID and wraps them with the
 * root in one binding whose fields are final. A missing child stops bind with a
 * NullPointerException naming that child's resource, and a root that is not a RelativeLayout fails
 * at the cast.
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

public final class ActivityBianmaBinding implements ViewBinding {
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
  public final TextView tijiao;

  @NonNull
  public final TextView timeView;

  private ActivityBianmaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
      @NonNull LinearLayout L2, @NonNull EditText e1, @NonNull EditText e2,
      @NonNull RecyclerView re, @NonNull TextView tijiao, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.L1 = L1;
    this.L2 = L2;
    this.e1 = e1;
    this.e2 = e2;
    this.re = re;
    this.tijiao = tijiao;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBianmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBianmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView then attaches it only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bianma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBianmaBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order and id tracks the current one, so if e1 and re are both
    // absent the exception names e1.
    missingId: {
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

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityBianmaBinding((RelativeLayout) rootView, L1, L2, e1, e2, re, tijiao,
          timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
