/*
 * Gives typed access to the thirteen views of the activity_wzjy_dw layout, whose root is a
 * LinearLayout: TextViews, five numbered ImageViews, a RecyclerView and a LinearLayout. bind finds
 * each one by ID under the given root and only then calls the private constructor. The inflate
 * overloads inflate the layout and delegate to bind. When any ID is absent, bind throws a
 * NullPointerException carrying that ID's resource name, so no instance ever has a null field.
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

public final class ActivityWzjyDwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beishu;

  @NonNull
  public final TextView dwText;

  /**
   * image1 through image5 are separate fields, one per R.id, so code that treats them as a
   * sequence has to list them itself.
   */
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

  @NonNull
  public final ImageView rwImage;

  /**
   * Typed LinearLayout and found under R.id.rw_linear; the element in the layout must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rwLinear;

  @NonNull
  public final TextView rwPlay;

  @NonNull
  public final TextView rwText;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityWzjyDwBinding(@NonNull LinearLayout rootView, @NonNull TextView beishu,
      @NonNull TextView dwText, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull RecyclerView re, @NonNull ImageView rwImage, @NonNull LinearLayout rwLinear,
      @NonNull TextView rwPlay, @NonNull TextView rwText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.beishu = beishu;
    this.dwText = dwText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.re = re;
    this.rwImage = rwImage;
    this.rwLinear = rwLinear;
    this.rwPlay = rwPlay;
    this.rwText = rwText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWzjyDwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWzjyDwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching even when a parent is given; the parent then
    // only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_wzjy_dw, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWzjyDwBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Thirteen lookups run in field order. The first null result breaks out, so later views are
    // not checked and only one missing ID is reported per call.
    missingId: {
      id = R.id.beishu;
      TextView beishu = rootView.findViewById(id);
      if (beishu == null) {
        break missingId;
      }

      id = R.id.dwText;
      TextView dwText = rootView.findViewById(id);
      if (dwText == null) {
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

      id = R.id.rwImage;
      ImageView rwImage = rootView.findViewById(id);
      if (rwImage == null) {
        break missingId;
      }

      // IDs rw_linear and rw_play use underscores, unlike the other IDs here and their camel-case
      // fields.
      id = R.id.rw_linear;
      LinearLayout rwLinear = rootView.findViewById(id);
      if (rwLinear == null) {
        break missingId;
      }

      id = R.id.rw_play;
      TextView rwPlay = rootView.findViewById(id);
      if (rwPlay == null) {
        break missingId;
      }

      id = R.id.rwText;
      TextView rwText = rootView.findViewById(id);
      if (rwText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast to LinearLayout is the last check.
      return new ActivityWzjyDwBinding((LinearLayout) rootView, beishu, dwText, image1, image2,
          image3, image4, image5, re, rwImage, rwLinear, rwPlay, rwText, titleView);
    }
    // Resolves the ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
