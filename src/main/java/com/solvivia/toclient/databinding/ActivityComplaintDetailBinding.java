/*
 * Binds the activity_complaint_detail layout, which, unlike the other screens here, has a
 * LinearLayoutCompat as its root. Both inflate overloads inflate the layout and end in bind. bind
 * requires a ConstraintLayout with id cc_top and an included title bar with id title_layout. It
 * builds the binding only when both are found, and otherwise throws naming the missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityComplaintDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccTop;

  /**
   * Holds the include's binding, reached through the id title_layout rather than topBg.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  private ActivityComplaintDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccTop, @NonNull NormalTitleBarF8f9fdBinding titleLayout) {
    this.rootView = rootView;
    this.ccTop = ccTop;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the root, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // If cc_top is missing the block exits at once with id equal to R.id.cc_top, and title_layout
    // is never looked up.
    missingId: {
      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View, then turned into NormalTitleBarF8f9fdBinding on the next line.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      // The cast throws if the supplied root is not a LinearLayoutCompat.
      return new ActivityComplaintDetailBinding((LinearLayoutCompat) rootView, ccTop,
          binding_titleLayout);
    }
    // The leftover id becomes a resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
