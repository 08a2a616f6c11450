/*
 * Wraps the activity_set_content layout with a LinearLayout root and exposes two LinearLayouts,
 * linkLayout1 and linkLayout2, and six TextViews, textView1 to textView5 and title, as final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * eight children by id in declaration order and gives them to the private constructor, so a built
 * instance never holds a null view. A child missing from the layout stops the lookup and throws a
 * NullPointerException with that child's resource name.
 */
package com.landelia.memory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landelia.memory.R;

public final class ActivitySetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linkLayout1;

  @NonNull
  public final LinearLayout linkLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  /**
   * Private so that the null checks in bind are the only route to an instance.
   */
  private ActivitySetContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkLayout1, @NonNull LinearLayout linkLayout2,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView title) {
    this.rootView = rootView;
    this.linkLayout1 = linkLayout1;
    this.linkLayout2 = linkLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root rather than parent, while
    // parent can still shape layout params; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_set_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linkLayout1;
      LinearLayout linkLayout1 = rootView.findViewById(id);
      if (linkLayout1 == null) {
        break missingId;
      }

      id = R.id.linkLayout2;
      LinearLayout linkLayout2 = rootView.findViewById(id);
      if (linkLayout2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySetContentBinding((LinearLayout) rootView, linkLayout1, linkLayout2,
          textView1, textView2, textView3, textView4, textView5, title);
    }
    // Example: with linkLayout1, linkLayout2, textView1 and textView2 found but textView3 missing,
    // id is R.id.textView3 when the block breaks, so the message names textView3 and textView4,
    // textView5 and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
