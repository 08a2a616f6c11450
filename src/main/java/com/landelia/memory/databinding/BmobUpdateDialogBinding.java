/*
 * Gives typed, non-null access to the bmob_update_dialog layout: a TextView, four Buttons, a
 * CheckBox and an ImageView under a RelativeLayout root. The inflate overloads build the tree and
 * pass it to bind. bind finds all seven views and constructs the binding through the private
 * constructor, or throws naming the first view not found. Every field is final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class BmobUpdateDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind must cast the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bmobUpdateContent;

  @NonNull
  public final Button bmobUpdateIdCancel;

  @NonNull
  public final CheckBox bmobUpdateIdCheck;

  @NonNull
  public final Button bmobUpdateIdClose;

  @NonNull
  public final Button bmobUpdateIdIgnore;

  @NonNull
  public final Button bmobUpdateIdOk;

  @NonNull
  public final ImageView bmobUpdateWifiIndicator;

  private BmobUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bmobUpdateContent, @NonNull Button bmobUpdateIdCancel,
      @NonNull CheckBox bmobUpdateIdCheck, @NonNull Button bmobUpdateIdClose,
      @NonNull Button bmobUpdateIdIgnore, @NonNull Button bmobUpdateIdOk,
      @NonNull ImageView bmobUpdateWifiIndicator) {
    this.rootView = rootView;
    this.bmobUpdateContent = bmobUpdateContent;
    this.bmobUpdateIdCancel = bmobUpdateIdCancel;
    this.bmobUpdateIdCheck = bmobUpdateIdCheck;
    this.bmobUpdateIdClose = bmobUpdateIdClose;
    this.bmobUpdateIdIgnore = bmobUpdateIdIgnore;
    this.bmobUpdateIdOk = bmobUpdateIdOk;
    this.bmobUpdateWifiIndicator = bmobUpdateWifiIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmobUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller is left to attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmobUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning the parent in place of the
    // inflated root. Attachment, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.bmob_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmobUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups follow field order: content, then cancel, check, close, ignore, ok and wifi
    // indicator. If only bmob_update_id_ok and bmob_update_wifi_indicator are absent, the break at
    // ok leaves id at R.id.bmob_update_id_ok and the indicator is never checked.
    missingId: {
      id = R.id.bmob_update_content;
      TextView bmobUpdateContent = rootView.findViewById(id);
      if (bmobUpdateContent == null) {
        break missingId;
      }

      id = R.id.bmob_update_id_cancel;
      Button bmobUpdateIdCancel = rootView.findViewById(id);
      if (bmobUpdateIdCancel == null) {
        break missingId;
      }

      id = R.id.bmob_update_id_check;
      CheckBox bmobUpdateIdCheck = rootView.findViewById(id);
      if (bmobUpdateIdCheck == null) {
        break missingId;
      }

      id = R.id.bmob_update_id_close;
      Button bmobUpdateIdClose = rootView.findViewById(id);
      if (bmobUpdateIdClose == null) {
        break missingId;
      }

      id = R.id.bmob_update_id_ignore;
      Button bmobUpdateIdIgnore = rootView.findViewById(id);
      if (bmobUpdateIdIgnore == null) {
        break missingId;
      }

      id = R.id.bmob_update_id_ok;
      Button bmobUpdateIdOk = rootView.findViewById(id);
      if (bmobUpdateIdOk == null) {
        break missingId;
      }

      id = R.id.bmob_update_wifi_indicator;
      ImageView bmobUpdateWifiIndicator = rootView.findViewById(id);
      if (bmobUpdateWifiIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new BmobUpdateDialogBinding((RelativeLayout) rootView, bmobUpdateContent,
          bmobUpdateIdCancel, bmobUpdateIdCheck, bmobUpdateIdClose, bmobUpdateIdIgnore,
          bmobUpdateIdOk, bmobUpdateWifiIndicator);
    }
    // getResourceName gives the failed ID's full name, package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
