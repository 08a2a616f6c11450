/*
 * Holds typed references to the views of the fragment1 layout. inflate builds the view tree and
 * hands it to bind, which finds each required child by id and passes them all to the private
 * constructor; bind also works on a tree inflated elsewhere. bind either returns a complete
 * binding or throws, so every public view field is set exactly once and is never null. The root
 * must itself be a LinearLayout, because bind casts it to that type.
 */
package com.landelia.memory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landelia.memory.R;

public final class Fragment1Binding implements ViewBinding {
  /**
   * Root of the tree; it stays private and is reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView adView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout but;

  @NonNull
  public final LinearLayout but1;

  @NonNull
  public final LinearLayout but2;

  @NonNull
  public final LinearLayout but3;

  @NonNull
  public final LinearLayout but4;

  @NonNull
  public final LinearLayout but5;

  @NonNull
  public final LinearLayout but6;

  @NonNull
  public final LinearLayout but7;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout view1;

  /**
   * Parameters follow the same order as the positional call at the end of bind. Adding a view
   * therefore needs a field, a parameter and an argument, all in matching positions.
   */
  private Fragment1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout a,
      @NonNull TextView adView, @NonNull LinearLayout b, @NonNull LinearLayout but,
      @NonNull LinearLayout but1, @NonNull LinearLayout but2, @NonNull LinearLayout but3,
      @NonNull LinearLayout but4, @NonNull LinearLayout but5, @NonNull LinearLayout but6,
      @NonNull LinearLayout but7, @NonNull LinearLayout c, @NonNull LinearLayout d,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.a = a;
    this.adView = adView;
    this.b = b;
    this.but = but;
    this.but1 = but1;
    this.but2 = but2;
    this.but3 = but3;
    this.but4 = but4;
    this.but5 = but5;
    this.but6 = but6;
    this.but7 = but7;
    this.c = c;
    this.d = d;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters for the
    // root, and the addView below does the attaching. Passing attachToParent as true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the code after this block with id still holding the
    // failing id, while a full pass returns from inside. For example, if R.id.b is absent, the a
    // and adView lookups succeed, id is left at R.id.b, and the exception names that entry.
    missingId: {
      id = R.id.a;
      LinearLayout a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.b;
      LinearLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.but;
      LinearLayout but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.but1;
      LinearLayout but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but2;
      LinearLayout but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.but3;
      LinearLayout but3 = rootView.findViewById(id);
      if (but3 == null) {
        break missingId;
      }

      id = R.id.but4;
      LinearLayout but4 = rootView.findViewById(id);
      if (but4 == null) {
        break missingId;
      }

      id = R.id.but5;
      LinearLayout but5 = rootView.findViewById(id);
      if (but5 == null) {
        break missingId;
      }

      id = R.id.but6;
      LinearLayout but6 = rootView.findViewById(id);
      if (but6 == null) {
        break missingId;
      }

      id = R.id.but7;
      LinearLayout but7 = rootView.findViewById(id);
      if (but7 == null) {
        break missingId;
      }

      id = R.id.c;
      LinearLayout c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      LinearLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new Fragment1Binding((LinearLayout) rootView, a, adView, b, but, but1, but2, but3, but4,
          but5, but6, but7, c, d, view1);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
