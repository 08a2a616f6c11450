/*
 * Binds the activity_rank layout: a RelativeLayout root plus nine descendant views, including a
 * library RoundedImageView and a RecyclerView, exposed as public final fields. inflate creates the
 * tree and calls bind. bind resolves the ids in a fixed order and stops at the first one not
 * found, reporting it through a NullPointerException that carries the id's resource name.
 * Otherwise it returns a binding with every field set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.landelia.memory.R;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it typed as RelativeLayout, narrowing the ViewBinding signature.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout L3;

  @NonNull
  public final TextView MyDuanwei;

  @NonNull
  public final RoundedImageView MyImage;

  @NonNull
  public final TextView MyName;

  @NonNull
  public final TextView MyNumber;

  @NonNull
  public final LinearLayout kongView;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L3,
      @NonNull TextView MyDuanwei, @NonNull RoundedImageView MyImage, @NonNull TextView MyName,
      @NonNull TextView MyNumber, @NonNull LinearLayout kongView, @NonNull RecyclerView re,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.L3 = L3;
    this.MyDuanwei = MyDuanwei;
    this.MyImage = MyImage;
    this.MyName = MyName;
    this.MyNumber = MyNumber;
    this.kongView = kongView;
    this.re = re;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The explicit addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If MyName is absent, L3, MyDuanwei and MyImage are found first. id is R.id.MyName at the
    // break, and the message ends with its entry name.
    missingId: {
      id = R.id.L3;
      LinearLayout L3 = rootView.findViewById(R.id.L3);
      if (L3 == null) {
        break missingId;
      }

      id = R.id.MyDuanwei;
      TextView MyDuanwei = rootView.findViewById(R.id.MyDuanwei);
      if (MyDuanwei == null) {
        break missingId;
      }

      id = R.id.MyImage;
      // The assignment casts to RoundedImageView, so a plain ImageView carrying this id in the
      // layout throws ClassCastException.
      RoundedImageView MyImage = rootView.findViewById(R.id.MyImage);
      if (MyImage == null) {
        break missingId;
      }

      id = R.id.MyName;
      TextView MyName = rootView.findViewById(R.id.MyName);
      if (MyName == null) {
        break missingId;
      }

      id = R.id.MyNumber;
      TextView MyNumber = rootView.findViewById(R.id.MyNumber);
      if (MyNumber == null) {
        break missingId;
      }

      id = R.id.kongView;
      LinearLayout kongView = rootView.findViewById(R.id.kongView);
      if (kongView == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(R.id.re);
      if (re == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityRankBinding((RelativeLayout) rootView, L3, MyDuanwei, MyImage, MyName,
          MyNumber, kongView, re, text, title);
    }
    // Maps the last attempted id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
