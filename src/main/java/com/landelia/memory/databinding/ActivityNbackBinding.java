/*
 * Binds the activity_nback layout: a LinearLayout root plus fourteen descendant views (thirteen
 * TextViews and one LinearLayout), looked up by id and held in public final fields. The inflate
 * overloads create the tree and delegate to bind. bind checks each id in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. Because the constructor is private and only bind calls it, no field of a built
 * instance is null.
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

public final class ActivityNbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backNumber;

  @NonNull
  public final LinearLayout daanView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout mainActivityRoot;

  @NonNull
  public final TextView noView;

  @NonNull
  public final TextView playView;

  @NonNull
  public final TextView yanse1;

  @NonNull
  public final TextView yanse2;

  @NonNull
  public final TextView yanse3;

  @NonNull
  public final TextView yanse4;

  @NonNull
  public final TextView yanse5;

  @NonNull
  public final TextView yanse6;

  @NonNull
  public final TextView yanse7;

  @NonNull
  public final TextView yanse8;

  @NonNull
  public final TextView yanse9;

  @NonNull
  public final TextView yesView;

  /**
   * Private: bind is the only caller, and it passes only views it has already null-checked.
   */
  private ActivityNbackBinding(@NonNull LinearLayout rootView, @NonNull TextView backNumber,
      @NonNull LinearLayout daanView, @NonNull LinearLayout mainActivityRoot,
      @NonNull TextView noView, @NonNull TextView playView, @NonNull TextView yanse1,
      @NonNull TextView yanse2, @NonNull TextView yanse3, @NonNull TextView yanse4,
      @NonNull TextView yanse5, @NonNull TextView yanse6, @NonNull TextView yanse7,
      @NonNull TextView yanse8, @NonNull TextView yanse9, @NonNull TextView yesView) {
    this.rootView = rootView;
    this.backNumber = backNumber;
    this.daanView = daanView;
    this.mainActivityRoot = mainActivityRoot;
    this.noView = noView;
    this.playView = playView;
    this.yanse1 = yanse1;
    this.yanse2 = yanse2;
    this.yanse3 = yanse3;
    this.yanse4 = yanse4;
    this.yanse5 = yanse5;
    this.yanse6 = yanse6;
    this.yanse7 = yanse7;
    this.yanse8 = yanse8;
    this.yanse9 = yanse9;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. Attaching
    // happens in the next step, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_nback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, if yanse3 is absent, the six earlier lookups succeed, id equals R.id.yanse3, and
    // the message ends with that id's resource name.
    missingId: {
      id = R.id.backNumber;
      // The assignment casts the found view to TextView. If a view of another type has this id, a
      // ClassCastException is thrown instead of breaking out.
      TextView backNumber = rootView.findViewById(R.id.backNumber);
      if (backNumber == null) {
        break missingId;
      }

      id = R.id.daanView;
      LinearLayout daanView = rootView.findViewById(R.id.daanView);
      if (daanView == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly, after the first two lookups. A root that
      // is not a LinearLayout therefore fails only once those two succeed.
      LinearLayout mainActivityRoot = (LinearLayout) rootView;

      id = R.id.noView;
      TextView noView = rootView.findViewById(R.id.noView);
      if (noView == null) {
        break missingId;
      }

      id = R.id.playView;
      TextView playView = rootView.findViewById(R.id.playView);
      if (playView == null) {
        break missingId;
      }

      id = R.id.yanse1;
      TextView yanse1 = rootView.findViewById(R.id.yanse1);
      if (yanse1 == null) {
        break missingId;
      }

      id = R.id.yanse2;
      TextView yanse2 = rootView.findViewById(R.id.yanse2);
      if (yanse2 == null) {
        break missingId;
      }

      id = R.id.yanse3;
      TextView yanse3 = rootView.findViewById(R.id.yanse3);
      if (yanse3 == null) {
        break missingId;
      }

      id = R.id.yanse4;
      TextView yanse4 = rootView.findViewById(R.id.yanse4);
      if (yanse4 == null) {
        break missingId;
      }

      id = R.id.yanse5;
      TextView yanse5 = rootView.findViewById(R.id.yanse5);
      if (yanse5 == null) {
        break missingId;
      }

      id = R.id.yanse6;
      TextView yanse6 = rootView.findViewById(R.id.yanse6);
      if (yanse6 == null) {
        break missingId;
      }

      id = R.id.yanse7;
      TextView yanse7 = rootView.findViewById(R.id.yanse7);
      if (yanse7 == null) {
        break missingId;
      }

      id = R.id.yanse8;
      TextView yanse8 = rootView.findViewById(R.id.yanse8);
      if (yanse8 == null) {
        break missingId;
      }

      id = R.id.yanse9;
      TextView yanse9 = rootView.findViewById(R.id.yanse9);
      if (yanse9 == null) {
        break missingId;
      }

      id = R.id.yesView;
      TextView yesView = rootView.findViewById(R.id.yesView);
      if (yesView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; returning here skips the throw below.
      return new ActivityNbackBinding((LinearLayout) rootView, backNumber, daanView,
          mainActivityRoot, noView, playView, yanse1, yanse2, yanse3, yanse4, yanse5, yanse6,
          yanse7, yanse8, yanse9, yesView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
