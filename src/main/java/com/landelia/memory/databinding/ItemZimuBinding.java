/*
 * Binds the item_zimu layout to its MyLayout root, an EditText with ID et and a TextView with ID
 * zimu. inflate creates the views and delegates to bind, which checks et before zimu and builds
 * the holder only when both exist.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.MyLayout;
import com.landelia.memory.R;

public final class ItemZimuBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView zimu;

  private ItemZimuBinding(@NonNull MyLayout rootView, @NonNull EditText et,
      @NonNull TextView zimu) {
    this.rootView = rootView;
    this.et = et;
    this.zimu = zimu;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZimuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZimuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new view for bind; the parent is attached
    // manually and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zimu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZimuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // Reached only when et was found; if zimu is missing, id now holds R.id.zimu and the message
      // names that view.
      id = R.id.zimu;
      TextView zimu = (TextView) rootView.findViewById(id);
      if (zimu == null) {
        break missingId;
      }

      return new ItemZimuBinding((MyLayout) rootView, et, zimu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
