/*
 * Binds the jieguo_dialog layout, rooted in a LinearLayout, to eleven typed child views: seven
 * TextViews, two ImageViews and two LinearLayouts. inflate builds the tree without attaching it
 * and passes the root to bind, which looks each child up by ID in a fixed order and constructs the
 * holder only after all of them are found. Any missing child ends binding with a
 * NullPointerException naming its ID, so the layout and these fields must change together.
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

import com.landelia.memory.R;

public final class JieguoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beishu;

  @NonNull
  public final TextView fuhuo;

  @NonNull
  public final ImageView jieguoImage;

  @NonNull
  public final TextView jihui;

  @NonNull
  public final TextView play1;

  @NonNull
  public final TextView play2;

  /**
   * play3 is bound as a LinearLayout, not a TextView like play1 and play2; bind casts the view
   * found under R.id.play3 to LinearLayout, so the layout must declare it as one.
   */
  @NonNull
  public final LinearLayout play3;

  @NonNull
  public final LinearLayout sbLinear;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView xiayilun;

  @NonNull
  public final ImageView xingImage;

  /**
   * Private so that only bind creates instances, after confirming every argument is non-null.
   */
  private JieguoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView beishu,
      @NonNull TextView fuhuo, @NonNull ImageView jieguoImage, @NonNull TextView jihui,
      @NonNull TextView play1, @NonNull TextView play2, @NonNull LinearLayout play3,
      @NonNull LinearLayout sbLinear, @NonNull TextView text, @NonNull TextView xiayilun,
      @NonNull ImageView xingImage) {
    this.rootView = rootView;
    this.beishu = beishu;
    this.fuhuo = fuhuo;
    this.jieguoImage = jieguoImage;
    this.jihui = jihui;
    this.play1 = play1;
    this.play2 = play2;
    this.play3 = play3;
    this.sbLinear = sbLinear;
    this.text = text;
    this.xiayilun = xiayilun;
    this.xingImage = xingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JieguoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JieguoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored with addView after inflation so that root is the dialog layout
    // itself rather than the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.jieguo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JieguoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of their IDs, beishu through xingImage, each writing id
    // before searching; the first null breaks out with id still naming that view, so if only jihui
    // were absent, the error would cite R.id.jihui and the later lookups would not run.
    missingId: {
      id = R.id.beishu;
      TextView beishu = (TextView) rootView.findViewById(id);
      if (beishu == null) {
        break missingId;
      }

      id = R.id.fuhuo;
      TextView fuhuo = (TextView) rootView.findViewById(id);
      if (fuhuo == null) {
        break missingId;
      }

      id = R.id.jieguoImage;
      ImageView jieguoImage = (ImageView) rootView.findViewById(id);
      if (jieguoImage == null) {
        break missingId;
      }

      id = R.id.jihui;
      TextView jihui = (TextView) rootView.findViewById(id);
      if (jihui == null) {
        break missingId;
      }

      id = R.id.play1;
      TextView play1 = (TextView) rootView.findViewById(id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play2;
      TextView play2 = (TextView) rootView.findViewById(id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.play3;
      LinearLayout play3 = (LinearLayout) rootView.findViewById(id);
      if (play3 == null) {
        break missingId;
      }

      id = R.id.sbLinear;
      LinearLayout sbLinear = (LinearLayout) rootView.findViewById(id);
      if (sbLinear == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.xiayilun;
      TextView xiayilun = (TextView) rootView.findViewById(id);
      if (xiayilun == null) {
        break missingId;
      }

      id = R.id.xingImage;
      ImageView xingImage = (ImageView) rootView.findViewById(id);
      if (xingImage == null) {
        break missingId;
      }

      // All eleven views were found; the root is cast to LinearLayout, which must match the
      // layout's root element.
      return new JieguoDialogBinding((LinearLayout) rootView, beishu, fuhuo, jieguoImage, jihui,
          play1, play2, play3, sbLinear, text, xiayilun, xingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
