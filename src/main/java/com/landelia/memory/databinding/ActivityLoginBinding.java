/*
 * Binds the activity_login layout, a LinearLayout root with an ImageView, a TextView and two
 * LinearLayouts named qql and wxl, all in public final fields. inflate builds the tree and calls
 * bind. bind looks up the four ids in the order image, qql, titleView, wxl and creates the object
 * only when each one is found.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout qql;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout wxl;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout qql, @NonNull TextView titleView, @NonNull LinearLayout wxl) {
    this.rootView = rootView;
    this.image = image;
    this.qql = qql;
    this.titleView = titleView;
    this.wxl = wxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params here, and addView attaches on request. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; if qql is the first missing view, its resource name
    // ends up in the message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.qql;
      LinearLayout qql = rootView.findViewById(id);
      if (qql == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wxl;
      LinearLayout wxl = rootView.findViewById(id);
      if (wxl == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, image, qql, titleView, wxl);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
