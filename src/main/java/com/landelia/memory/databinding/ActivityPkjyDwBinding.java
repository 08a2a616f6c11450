/*
 * Binds the activity_pkjy_dw layout: a LinearLayout root and seventeen descendant views, ten of
 * them ImageViews, held in public final fields. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves each id in declaration order and records the id it is about to
 * try. It builds the binding once all seventeen are found, or throws a NullPointerException naming
 * the first one that was absent.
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

public final class ActivityPkjyDwBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot(). The root has no public field of its own here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beishu;

  @NonNull
  public final TextView dwText;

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
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  @NonNull
  public final ImageView p5;

  @NonNull
  public final RecyclerView re;

  @NonNull
  public final LinearLayout rwLinear;

  @NonNull
  public final TextView rwPlay;

  @NonNull
  public final TextView rwText;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument it passes has
   * already passed a null check.
   */
  private ActivityPkjyDwBinding(@NonNull LinearLayout rootView, @NonNull TextView beishu,
      @NonNull TextView dwText, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView p1, @NonNull ImageView p2, @NonNull ImageView p3, @NonNull ImageView p4,
      @NonNull ImageView p5, @NonNull RecyclerView re, @NonNull LinearLayout rwLinear,
      @NonNull TextView rwPlay, @NonNull TextView rwText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.beishu = beishu;
    this.dwText = dwText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.re = re;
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
  public static ActivityPkjyDwBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkjyDwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false.
    // attachToParent true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.activity_pkjy_dw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkjyDwBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If only p4 is missing, the ten lookups from beishu through p3 succeed. id is left at R.id.p4
    // at the break, and the thrown message ends with that id's entry name.
    missingId: {
      id = R.id.beishu;
      TextView beishu = rootView.findViewById(R.id.beishu);
      if (beishu == null) {
        break missingId;
      }

      id = R.id.dwText;
      TextView dwText = rootView.findViewById(R.id.dwText);
      if (dwText == null) {
        break missingId;
      }

      id = R.id.image1;
      // The assignment casts to ImageView. A view of an incompatible type with this id throws
      // ClassCastException instead of being reported as missing.
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(R.id.image5);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.p1;
      ImageView p1 = rootView.findViewById(R.id.p1);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = rootView.findViewById(R.id.p2);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = rootView.findViewById(R.id.p3);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView p4 = rootView.findViewById(R.id.p4);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView p5 = rootView.findViewById(R.id.p5);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(R.id.re);
      if (re == null) {
        break missingId;
      }

      // The resource ids rw_linear and rw_play use underscores, while the fields are rwLinear and
      // rwPlay. Renaming such an id in the layout means updating both the R.id reference and the
      // id assignment above it.
      id = R.id.rw_linear;
      LinearLayout rwLinear = rootView.findViewById(R.id.rw_linear);
      if (rwLinear == null) {
        break missingId;
      }

      id = R.id.rw_play;
      TextView rwPlay = rootView.findViewById(R.id.rw_play);
      if (rwPlay == null) {
        break missingId;
      }

      id = R.id.rwText;
      TextView rwText = rootView.findViewById(R.id.rwText);
      if (rwText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seventeen lookups. A root of another
      // type throws ClassCastException at this point.
      return new ActivityPkjyDwBinding((LinearLayout) rootView, beishu, dwText, image1, image2,
          image3, image4, image5, p1, p2, p3, p4, p5, re, rwLinear, rwPlay, rwText, titleView);
    }
    // getResourceName gives the failing id's full resource name, so the message points at the
    // exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
