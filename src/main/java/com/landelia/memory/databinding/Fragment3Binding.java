/*
 * Holds typed references to the views of the fragment3 layout. The children mix TextView,
 * LinearLayout, plain ImageView, and RoundedImageView from the makeramen roundedimageview library,
 * all under a LinearLayout root. inflate builds the tree, and bind looks up all seventeen children
 * by id, stops at the first one missing, and otherwise passes them to the private constructor.
 * Callers get either a binding whose public fields are all non-null or an exception naming the
 * absent view.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.landelia.memory.R;

public final class Fragment3Binding implements ViewBinding {
  /**
   * The layout root, private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dengluView;

  @NonNull
  public final LinearLayout guan;

  @NonNull
  public final TextView idView;

  /**
   * Declared as the library type, so the layout must place a RoundedImageView, or a subclass of
   * it, at this id.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout jian;

  @NonNull
  public final LinearLayout lb;

  @NonNull
  public final TextView leveltextview1;

  @NonNull
  public final TextView leveltextview2;

  @NonNull
  public final LinearLayout lian;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rank1;

  @NonNull
  public final LinearLayout rank2;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView tishiView;

  @NonNull
  public final TextView tongzhi;

  @NonNull
  public final TextView tuichu;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Parameters mirror the argument order in bind's final call. Many of them share the TextView or
   * LinearLayout type, so a misordered argument would compile and silently bind the wrong view.
   */
  private Fragment3Binding(@NonNull LinearLayout rootView, @NonNull TextView dengluView,
      @NonNull LinearLayout guan, @NonNull TextView idView, @NonNull RoundedImageView imageView,
      @NonNull LinearLayout jian, @NonNull LinearLayout lb, @NonNull TextView leveltextview1,
      @NonNull TextView leveltextview2, @NonNull LinearLayout lian, @NonNull TextView nameView,
      @NonNull LinearLayout rank1, @NonNull LinearLayout rank2, @NonNull LinearLayout share,
      @NonNull TextView tishiView, @NonNull TextView tongzhi, @NonNull TextView tuichu,
      @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.dengluView = dengluView;
    this.guan = guan;
    this.idView = idView;
    this.imageView = imageView;
    this.jian = jian;
    this.lb = lb;
    this.leveltextview1 = leveltextview1;
    this.leveltextview2 = leveltextview2;
    this.lian = lian;
    this.nameView = nameView;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.share = share;
    this.tishiView = tishiView;
    this.tongzhi = tongzhi;
    this.tuichu = tuichu;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only provides layout parameters, and the
    // later addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The checks run alphabetically, from dengluView through vipImageView. The first null breaks
    // out with id set to that view's id; for example, a missing tishiView still lets the thirteen
    // earlier lookups succeed.
    missingId: {
      id = R.id.dengluView;
      TextView dengluView = rootView.findViewById(id);
      if (dengluView == null) {
        break missingId;
      }

      id = R.id.guan;
      LinearLayout guan = rootView.findViewById(id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findViewById is generic, so a view found at this id that is not a RoundedImageView throws
      // ClassCastException on assignment rather than taking the missing-view path.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.jian;
      LinearLayout jian = rootView.findViewById(id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.lb;
      LinearLayout lb = rootView.findViewById(id);
      if (lb == null) {
        break missingId;
      }

      id = R.id.leveltextview1;
      TextView leveltextview1 = rootView.findViewById(id);
      if (leveltextview1 == null) {
        break missingId;
      }

      id = R.id.leveltextview2;
      TextView leveltextview2 = rootView.findViewById(id);
      if (leveltextview2 == null) {
        break missingId;
      }

      id = R.id.lian;
      LinearLayout lian = rootView.findViewById(id);
      if (lian == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.rank1;
      LinearLayout rank1 = rootView.findViewById(id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank2;
      LinearLayout rank2 = rootView.findViewById(id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tishiView;
      TextView tishiView = rootView.findViewById(id);
      if (tishiView == null) {
        break missingId;
      }

      id = R.id.tongzhi;
      TextView tongzhi = rootView.findViewById(id);
      if (tongzhi == null) {
        break missingId;
      }

      id = R.id.tuichu;
      TextView tuichu = rootView.findViewById(id);
      if (tuichu == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = rootView.findViewById(id);
      if (vipImageView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new Fragment3Binding((LinearLayout) rootView, dengluView, guan, idView, imageView, jian,
          lb, leveltextview1, leveltextview2, lian, nameView, rank1, rank2, share, tishiView,
          tongzhi, tuichu, vipImageView);
    }
    // Produces the package:type/entry resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
