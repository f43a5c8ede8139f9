/*
 * Binds the device-detail layout's tab strip, included title bar and pager to final fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds the three required
 * ids in order and returns an instance holding them, or throws naming the first missing id. The
 * binding only holds references and does not link the tabs to the pager.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding built from the included topBg view, not the view itself.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is what bind receives.
    // A non-null parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With several views absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Wrapping the found view can throw from the title bar's own bind if the included layout is
      // incomplete.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, even though all
      // three lookups passed.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, tabLayout, binding_topBg,
          viewpager);
    }
    // Only a break reaches this, so id is the lookup that returned null; getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
