/*
 * Gives typed access to three TextViews and a RecyclerView in the activity_zimushunxu layout under
 * a LinearLayout root. bind resolves them by ID and constructs the binding only once all four are
 * found, throwing with the first missing ID's name otherwise. Both inflate overloads inflate the
 * layout and hand its root to bind.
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

public final class ActivityZimushunxuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jilu;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final TextView zimu;

  /**
   * Private; instances come only from bind with all four views present.
   */
  private ActivityZimushunxuBinding(@NonNull LinearLayout rootView, @NonNull TextView jilu,
      @NonNull TextView number, @NonNull RecyclerView re, @NonNull TextView zimu) {
    this.rootView = rootView;
    this.jilu = jilu;
    this.number = number;
    this.re = re;
    this.zimu = zimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZimushunxuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZimushunxuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added by addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zimushunxu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZimushunxuBinding bind(@NonNull View rootView) {
    int id;
    // Order is jilu, number, re, zimu; id keeps the ID of whichever lookup returned null first.
    missingId: {
      id = R.id.jilu;
      TextView jilu = rootView.findViewById(id);
      if (jilu == null) {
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

      id = R.id.zimu;
      TextView zimu = rootView.findViewById(id);
      if (zimu == null) {
        break missingId;
      }

      // Cast to LinearLayout is the final check; any other root type throws ClassCastException.
      return new ActivityZimushunxuBinding((LinearLayout) rootView, jilu, number, re, zimu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
