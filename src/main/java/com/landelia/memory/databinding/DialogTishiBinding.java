/*
 * Binds the dialog_tishi layout: an ImageView and two TextViews, playView and textView, under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which constructs the binding
 * only if all three views are found.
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

public final class DialogTishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView playView;

  @NonNull
  public final TextView textView;

  private DialogTishiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView playView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playView = playView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the layout's own root, which bind needs for its lookups and
    // cast. addView attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_tishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTishiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checked imageView, playView, textView; if playView is missing, id stays R.id.playView and
    // textView is not searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playView;
      TextView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a LinearLayout.
      return new DialogTishiBinding((LinearLayout) rootView, imageView, playView, textView);
    }
    // The failing ID's full package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
