/*
 * Gives typed, non-null access to the ten views of the dialog_buyhelp layout: an ImageView, two
 * LinearLayouts and seven TextViews under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind searches the whole subtree for each view, so how deeply a view is nested in the
 * layout does not matter. Only when all ten are present does the private constructor run, and
 * every field is then final.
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

public final class DialogBuyhelpBinding implements ViewBinding {
  /**
   * The root is the outer LinearLayout; linkLayout1 and linkLayout2 are separate LinearLayout
   * fields found inside it, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linkLayout1;

  @NonNull
  public final LinearLayout linkLayout2;

  @NonNull
  public final TextView play1;

  @NonNull
  public final TextView play2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the root plus ten views in the order bind finds them. Neighbours of the same type, such
   * as textView2 to textView5, would compile even if swapped, so the argument order in bind must
   * be kept matching.
   */
  private DialogBuyhelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linkLayout1, @NonNull LinearLayout linkLayout2, @NonNull TextView play1,
      @NonNull TextView play2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linkLayout1 = linkLayout1;
    this.linkLayout2 = linkLayout2;
    this.play1 = play1;
    this.play2 = play2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the inflated root rather than the parent,
    // keeping the cast in bind valid. Attaching happens in addView below.
    View root = inflater.inflate(R.layout.dialog_buyhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyhelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checked in order: imageView, linkLayout1, linkLayout2, play1, play2, textView2 to textView5,
    // titleView. If linkLayout2 and titleView are both missing, the break leaves id at
    // R.id.linkLayout2 and titleView is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linkLayout1;
      LinearLayout linkLayout1 = rootView.findViewById(id);
      if (linkLayout1 == null) {
        break missingId;
      }

      id = R.id.linkLayout2;
      LinearLayout linkLayout2 = rootView.findViewById(id);
      if (linkLayout2 == null) {
        break missingId;
      }

      id = R.id.play1;
      TextView play1 = rootView.findViewById(id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play2;
      TextView play2 = rootView.findViewById(id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root element is a
      // LinearLayout.
      return new DialogBuyhelpBinding((LinearLayout) rootView, imageView, linkLayout1, linkLayout2,
          play1, play2, textView2, textView3, textView4, textView5, titleView);
    }
    // getResourceName turns the failed ID into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
