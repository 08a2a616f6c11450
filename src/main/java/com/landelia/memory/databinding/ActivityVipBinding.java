/*
 * Keeps typed references to the twenty views of the activity_vip layout, whose root is a
 * LinearLayout, so callers reach them as fields instead of repeated lookups. An instance comes
 * only from bind, which finds each view by its R.id under the given root. Both inflate overloads
 * inflate the layout first and then hand its root to bind. If any of the twenty IDs is absent,
 * bind throws a NullPointerException naming that ID instead of returning a partly filled object,
 * so every public field of a constructed binding is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.landelia.memory.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. It is typed LinearLayout because bind casts
   * the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imageW1;

  @NonNull
  public final ImageView imageZ1;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lb;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView1;

  @NonNull
  public final TextView priceView2;

  @NonNull
  public final TextView priceView3;

  @NonNull
  public final TextView tishiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vipImageView;

  @NonNull
  public final LinearLayout weixinView;

  @NonNull
  public final TextView xinView;

  @NonNull
  public final LinearLayout zhifubaoView;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * for null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView helpView,
      @NonNull TextView idView, @NonNull RoundedImageView imageView, @NonNull ImageView imageW1,
      @NonNull ImageView imageZ1, @NonNull LinearLayout l1, @NonNull LinearLayout lb,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull TextView nameView, @NonNull TextView priceView1, @NonNull TextView priceView2,
      @NonNull TextView priceView3, @NonNull TextView tishiView, @NonNull TextView title,
      @NonNull ImageView vipImageView, @NonNull LinearLayout weixinView, @NonNull TextView xinView,
      @NonNull LinearLayout zhifubaoView) {
    this.rootView = rootView;
    this.helpView = helpView;
    this.idView = idView;
    this.imageView = imageView;
    this.imageW1 = imageW1;
    this.imageZ1 = imageZ1;
    this.l1 = l1;
    this.lb = lb;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.nameView = nameView;
    this.priceView1 = priceView1;
    this.priceView2 = priceView2;
    this.priceView3 = priceView3;
    this.tishiView = tishiView;
    this.title = title;
    this.vipImageView = vipImageView;
    this.weixinView = weixinView;
    this.xinView = xinView;
    this.zhifubaoView = zhifubaoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same view that was passed to bind, so it can be handed to setContentView or added to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies LayoutParams for
    // the root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // With attachToParent true and a null parent, this reaches parent.addView and throws
    // NullPointerException, so attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found,
    // which the message below reports.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw. Lookups run in field order, so only the first missing view is reported: if
    // image_z1 and tishiView were both absent, id would equal R.id.image_z1 at the break.
    missingId: {
      id = R.id.helpView;
      TextView helpView = rootView.findViewById(id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // These resource IDs use underscores (image_w1, image_z1) while the fields use camel case,
      // so searching the layout XML needs the underscored names.
      id = R.id.image_w1;
      ImageView imageW1 = rootView.findViewById(id);
      if (imageW1 == null) {
        break missingId;
      }

      id = R.id.image_z1;
      ImageView imageZ1 = rootView.findViewById(id);
      if (imageZ1 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.lb;
      LinearLayout lb = rootView.findViewById(id);
      if (lb == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView1;
      TextView priceView1 = rootView.findViewById(id);
      if (priceView1 == null) {
        break missingId;
      }

      id = R.id.priceView2;
      TextView priceView2 = rootView.findViewById(id);
      if (priceView2 == null) {
        break missingId;
      }

      id = R.id.priceView3;
      TextView priceView3 = rootView.findViewById(id);
      if (priceView3 == null) {
        break missingId;
      }

      id = R.id.tishiView;
      TextView tishiView = rootView.findViewById(id);
      if (tishiView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      ImageView vipImageView = rootView.findViewById(id);
      if (vipImageView == null) {
        break missingId;
      }

      id = R.id.weixinView;
      LinearLayout weixinView = rootView.findViewById(id);
      if (weixinView == null) {
        break missingId;
      }

      id = R.id.xinView;
      TextView xinView = rootView.findViewById(id);
      if (xinView == null) {
        break missingId;
      }

      id = R.id.zhifubaoView;
      LinearLayout zhifubaoView = rootView.findViewById(id);
      if (zhifubaoView == null) {
        break missingId;
      }

      // The cast runs only after all twenty views were found. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityVipBinding((LinearLayout) rootView, helpView, idView, imageView, imageW1,
          imageZ1, l1, lb, linear1, linear2, linear3, nameView, priceView1, priceView2, priceView3,
          tishiView, title, vipImageView, weixinView, xinView, zhifubaoView);
    }
    // Turns the numeric ID into its resource name so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
