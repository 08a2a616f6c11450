/*
 * Binds the activity_agreement layout to typed fields: inflate builds the view tree and hands it
 * to bind. bind looks up the name and webview children and returns a binding holding them together
 * with the root. bind throws a NullPointerException naming the first required child that is
 * missing.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainActivityRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final WebView webview;

  private ActivityAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainActivityRoot, @NonNull TextView name, @NonNull WebView webview) {
    this.rootView = rootView;
    this.mainActivityRoot = mainActivityRoot;
    this.name = name;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView only when attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // The root itself serves as mainActivityRoot, so this cast fails with ClassCastException if
    // the layout's root is not a RelativeLayout.
    RelativeLayout mainActivityRoot = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it still holds the missing ID, and the
    // message after the block names it.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((RelativeLayout) rootView, mainActivityRoot, name,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
