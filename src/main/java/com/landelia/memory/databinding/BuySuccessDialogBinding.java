/*
 * Binds the buy_success_dialog layout, a LinearLayout root holding one TextView, goBack, reached
 * through inflate or directly through bind.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class BuySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goBack;

  private BuySuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView goBack) {
    this.rootView = rootView;
    this.goBack = goBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; addView attaches it only
    // on request.
    View root = inflater.inflate(R.layout.buy_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure reports goBack's ID. The cast below also requires a
    // LinearLayout root, otherwise ClassCastException is thrown.
    missingId: {
      id = R.id.goBack;
      TextView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      return new BuySuccessDialogBinding((LinearLayout) rootView, goBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
