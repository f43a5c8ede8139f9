/*
 * Binds the activity_self_check layout: a back arrow, a title, a top colour view and eight
 * LinearLayout rows, item1 to item8. inflate inflates the layout, adds it to a parent when asked,
 * and hands the root to bind. bind looks up all eleven ids and constructs the binding only after
 * each is found, so no public field is null. A missing id ends in a NullPointerException naming
 * it, and the root itself must be a LinearLayoutCompat.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivitySelfCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final LinearLayout item7;

  @NonNull
  public final LinearLayout item8;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id without a cast.
   */
  @NonNull
  public final View topColorBg;

  /**
   * Private; bind is its only caller and passes arguments that have already been checked for null.
   */
  private ActivitySelfCheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull LinearLayout item4, @NonNull LinearLayout item5,
      @NonNull LinearLayout item6, @NonNull LinearLayout item7, @NonNull LinearLayout item8,
      @NonNull TextView title, @NonNull View topColorBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.title = title;
    this.topColorBg = topColorBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the call returns the inflated root rather than the parent; attaching
    // is done by hand just below when requested.
    View root = inflater.inflate(R.layout.activity_self_check, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      // item1 through item8 are checked in numeric order, so when several are missing, the
      // lowest-numbered one is the one reported.
      id = R.id.item1;
      LinearLayout item1 = (LinearLayout) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = (LinearLayout) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = (LinearLayout) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = (LinearLayout) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = (LinearLayout) rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      LinearLayout item6 = (LinearLayout) rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      LinearLayout item7 = (LinearLayout) rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      LinearLayout item8 = (LinearLayout) rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topColorBg;
      // No cast is applied, so any view carrying this id satisfies the check.
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass. The cast throws ClassCastException if the layout
      // root is a class other than LinearLayoutCompat.
      return new ActivitySelfCheckBinding((LinearLayoutCompat) rootView, backArrow, item1, item2,
          item3, item4, item5, item6, item7, item8, title, topColorBg);
    }
    // For example, if backArrow and item1 to item4 resolve but item5 does not, id is still
    // R.id.item5, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
