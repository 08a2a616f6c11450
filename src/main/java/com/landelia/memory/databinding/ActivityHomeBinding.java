/*
 * Binds the activity_home layout, whose LinearLayout root is also exposed as mainActivityRoot,
 * next to an EasyNavigationBar view. inflate builds the tree, and bind looks up only the
 * navigation bar, since the other field is the root itself.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.next.easynavigation.view.EasyNavigationBar;
import com.landelia.memory.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout mainActivityRoot;

  @NonNull
  public final EasyNavigationBar navigationBar;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainActivityRoot, @NonNull EasyNavigationBar navigationBar) {
    this.rootView = rootView;
    this.mainActivityRoot = mainActivityRoot;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params, and addView attaches when requested. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here: the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException before any id is checked.
      LinearLayout mainActivityRoot = (LinearLayout) rootView;

      id = R.id.navigationBar;
      EasyNavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, mainActivityRoot, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
