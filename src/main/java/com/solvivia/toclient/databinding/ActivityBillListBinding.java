/*
 * Gives typed access to the activity_bill_list layout, whose only bound children are two includes,
 * bound by NormalSwipeRefreshRecyBinding and NormalTitleBarBlueBinding. bind finds each include's
 * root by id and builds its nested binding. The inner views are reached through normalSwipe and
 * topBg.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the normalSwipe include; none of that include's widgets is a direct field
   * here.
   */
  @NonNull
  public final NormalSwipeRefreshRecyBinding normalSwipe;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalSwipeRefreshRecyBinding normalSwipe, @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.normalSwipe = normalSwipe;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the tree comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.normalSwipe;
      View normalSwipe = rootView.findViewById(id);
      if (normalSwipe == null) {
        break missingId;
      }
      // Bound before topBg, so a view missing inside this include is reported ahead of any problem
      // with topBg.
      NormalSwipeRefreshRecyBinding binding_normalSwipe = NormalSwipeRefreshRecyBinding.bind(normalSwipe);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      return new ActivityBillListBinding((ConstraintLayout) rootView, binding_normalSwipe,
          binding_topBg);
    }
    // Reached when normalSwipe or topBg is not found under rootView; id holds whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
