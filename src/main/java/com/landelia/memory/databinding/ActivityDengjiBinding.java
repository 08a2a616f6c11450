/*
 * Binds the activity_dengji layout: a LinearLayout root with ten LinearLayout children, one
 * ImageView and one TextView, each held in a public final field. inflate creates the tree and
 * passes it to bind. bind looks up every id in the root's tree in a fixed order and builds the
 * object only when all twelve are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class ActivityDengjiBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout but1;

  /**
   * Declared, passed and looked up right after but1 and before but2, following name order rather
   * than number order.
   */
  @NonNull
  public final LinearLayout but10;

  @NonNull
  public final LinearLayout but2;

  @NonNull
  public final LinearLayout but3;

  @NonNull
  public final LinearLayout but4;

  @NonNull
  public final LinearLayout but5;

  @NonNull
  public final LinearLayout but6;

  @NonNull
  public final LinearLayout but7;

  @NonNull
  public final LinearLayout but8;

  @NonNull
  public final LinearLayout but9;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textview;

  private ActivityDengjiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout but1,
      @NonNull LinearLayout but10, @NonNull LinearLayout but2, @NonNull LinearLayout but3,
      @NonNull LinearLayout but4, @NonNull LinearLayout but5, @NonNull LinearLayout but6,
      @NonNull LinearLayout but7, @NonNull LinearLayout but8, @NonNull LinearLayout but9,
      @NonNull ImageView imageview, @NonNull TextView textview) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but10 = but10;
    this.but2 = but2;
    this.but3 = but3;
    this.but4 = but4;
    this.but5 = but5;
    this.but6 = but6;
    this.but7 = but7;
    this.but8 = but8;
    this.but9 = but9;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with false lets a given parent
    // set the root's layout params without adding it, and addView then does the adding only when
    // asked. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_dengji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDengjiBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so when a lookup returns null this still holds that id for
    // the error message.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first null. For example, if both but2 and
      // but10 are absent, but10 is checked first and is the one reported.
      id = R.id.but1;
      LinearLayout but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but10;
      LinearLayout but10 = rootView.findViewById(id);
      if (but10 == null) {
        break missingId;
      }

      id = R.id.but2;
      LinearLayout but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.but3;
      LinearLayout but3 = rootView.findViewById(id);
      if (but3 == null) {
        break missingId;
      }

      id = R.id.but4;
      LinearLayout but4 = rootView.findViewById(id);
      if (but4 == null) {
        break missingId;
      }

      id = R.id.but5;
      LinearLayout but5 = rootView.findViewById(id);
      if (but5 == null) {
        break missingId;
      }

      id = R.id.but6;
      LinearLayout but6 = rootView.findViewById(id);
      if (but6 == null) {
        break missingId;
      }

      id = R.id.but7;
      LinearLayout but7 = rootView.findViewById(id);
      if (but7 == null) {
        break missingId;
      }

      id = R.id.but8;
      LinearLayout but8 = rootView.findViewById(id);
      if (but8 == null) {
        break missingId;
      }

      id = R.id.but9;
      LinearLayout but9 = rootView.findViewById(id);
      if (but9 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout, else ClassCastException, even
      // after all children were found.
      return new ActivityDengjiBinding((LinearLayout) rootView, but1, but10, but2, but3, but4, but5,
          but6, but7, but8, but9, imageview, textview);
    }
    // getResourceName gives the full form, for example "com.landelia.memory:id/but1", which ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
