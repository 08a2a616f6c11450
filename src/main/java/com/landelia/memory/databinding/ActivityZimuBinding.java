/*
 * Binds the activity_zimu layout: seven views under a RelativeLayout root, namely two
 * LinearLayouts, two EditTexts, a RecyclerView and two TextViews, each held in a final public
 * field. The inflate overloads inflate the layout and call bind. bind is the only path to the
 * private constructor, running one findViewById per field. Should any ID be missing, bind throws a
 * NullPointerException with that ID's resource name, so a binding that exists has no null fields.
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

public final class ActivityZimuBinding implements ViewBinding {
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

  /**
   * Private; only bind calls it, after checking all seven views.
   */
  private ActivityZimuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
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
  public static ActivityZimuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no LayoutParams from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZimuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zimu, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZimuBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so a break leaves it pointing at the missing view.
    int id;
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

      // Only reached with all seven views found; the root must be a RelativeLayout for this cast
      // to pass.
      return new ActivityZimuBinding((RelativeLayout) rootView, L1, L2, e1, e2, re, tijiao,
          timeView);
    }
    // getResourceName gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
