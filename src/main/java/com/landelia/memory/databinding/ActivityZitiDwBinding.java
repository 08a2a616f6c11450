/*
 * Gives typed, non-null access to the views of the activity_ziti_dw layout: two TextViews, five
 * ImageViews and a RecyclerView under a LinearLayout root. Both inflate overloads end in bind,
 * which can also be called on a tree inflated elsewhere. bind looks each view up once and passes
 * them to the private constructor, so every field is final and fixed for the life of the binding.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityZitiDwBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beishu;

  @NonNull
  public final TextView dwtext;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final RecyclerView re;

  private ActivityZitiDwBinding(@NonNull LinearLayout rootView, @NonNull TextView beishu,
      @NonNull TextView dwtext, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull RecyclerView re) {
    this.rootView = rootView;
    this.beishu = beishu;
    this.dwtext = dwtext;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitiDwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZitiDwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. Passing false means the
    // inflater returns the layout's own root rather than the parent, which bind needs for its
    // lookups and cast. The addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ziti_dw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZitiDwBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block, skipping the
    // constructor. For example, if beishu exists but dwtext does not, id is left at R.id.dwtext
    // and no later view is checked.
    missingId: {
      id = R.id.beishu;
      TextView beishu = rootView.findViewById(id);
      if (beishu == null) {
        break missingId;
      }

      id = R.id.dwtext;
      TextView dwtext = rootView.findViewById(id);
      if (dwtext == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all eight child views were found.
      return new ActivityZitiDwBinding((LinearLayout) rootView, beishu, dwtext, image1, image2,
          image3, image4, image5, re);
    }
    // Reached only after a break; getResourceName turns the stored ID into a full name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
