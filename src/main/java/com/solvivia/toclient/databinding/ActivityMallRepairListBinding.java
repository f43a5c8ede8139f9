/*
 * Gives typed references to the three required views of the activity_mall_repair_list layout: a
 * RecyclerView, a SwipeRefreshLayout and a title bar wrapped in NormalTitleBarF8f9fdBinding.
 * inflate creates the tree and hands its root to bind. Bind looks up recy, sw_refush and topBg in
 * that order and throws on the first one absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMallRepairListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recy;

  /**
   * Typed as SwipeRefreshLayout, so the view with id sw_refush must be one; any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swRefush;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityMallRepairListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recy, @NonNull SwipeRefreshLayout swRefush,
      @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.recy = recy;
    this.swRefush = swRefush;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, so bind searches it rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_mall_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallRepairListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sw_refush;
      SwipeRefreshLayout swRefush = rootView.findViewById(id);
      if (swRefush == null) {
        break missingId;
      }

      id = R.id.topBg;
      // An included layout's root, looked up as a View and then wrapped by the nested binding.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      return new ActivityMallRepairListBinding((ConstraintLayout) rootView, recy, swRefush,
          binding_topBg);
    }
    // Reached only by a break, so id names the missing view. For example, if recy and sw_refush
    // exist but topBg does not, the message carries topBg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
