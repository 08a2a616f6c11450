/*
 * Holds typed references to three TextViews, but1, but2 and text, inside the gengxin_dialog
 * layout, whose root is a LinearLayout. inflate creates the tree, and bind finds each TextView by
 * id or throws naming the first one missing.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.R;

public final class GengxinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView but1;

  @NonNull
  public final TextView but2;

  @NonNull
  public final TextView text;

  /**
   * Argument order in bind's final call must match this list, since all three views share one
   * type.
   */
  private GengxinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView but1,
      @NonNull TextView but2, @NonNull TextView text) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but2 = but2;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GengxinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GengxinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters; addView attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gengxin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GengxinDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks but1, then but2, then text. If but2 is absent, id stays at R.id.but2 and the
    // exception names it even if text is also missing.
    missingId: {
      id = R.id.but1;
      TextView but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but2;
      TextView but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new GengxinDialogBinding((LinearLayout) rootView, but1, but2, text);
    }
    // Converts the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
