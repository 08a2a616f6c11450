/*
 * Wraps the activity_shuzi layout with a LinearLayout root and exposes its jilu and number
 * TextViews and its re RecyclerView as final fields. Either inflate overload passes the inflated
 * root to bind, which resolves the three children by id, in that order, and builds the instance
 * through the private constructor. No field of a returned instance is null, and a missing child
 * ends in a NullPointerException naming the first unresolved resource.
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

public final class ActivityShuziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jilu;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView re;

  private ActivityShuziBinding(@NonNull LinearLayout rootView, @NonNull TextView jilu,
      @NonNull TextView number, @NonNull RecyclerView re) {
    this.rootView = rootView;
    this.jilu = jilu;
    this.number = number;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back, while parent can still
    // shape layout params; a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_shuzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuziBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      return new ActivityShuziBinding((LinearLayout) rootView, jilu, number, re);
    }
    // If jilu and number both resolve but re does not, id holds R.id.re at the break, so re's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
