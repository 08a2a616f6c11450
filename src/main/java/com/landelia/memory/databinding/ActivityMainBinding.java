/*
 * Wraps the inflated activity_main layout in an object that holds its root LinearLayout and the
 * EasyNavigationBar found inside it. Both inflate overloads build the view tree and pass it to
 * bind. bind does the lookup and throws a NullPointerException naming the id if the bar is absent.
 * The constructor is private, so instances come only from bind.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainActivityRoot;

  @NonNull
  public final EasyNavigationBar navigationBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching. Attaching is done by hand below, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so mainActivityRoot and getRoot() return the same view. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout mainActivityRoot = (LinearLayout) rootView;

    EasyNavigationBar navigationBar = rootView.findViewById(R.id.navigationBar);
    if (navigationBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.navigationBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityMainBinding((LinearLayout) rootView, mainActivityRoot, navigationBar);
  }
}
