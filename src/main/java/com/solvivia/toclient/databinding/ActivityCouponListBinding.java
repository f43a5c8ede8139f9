/*
 * Wraps the activity_coupon_list layout: a tab strip, a ViewPager2 and an embedded title bar under
 * a LinearLayoutCompat root. inflate creates the view tree and passes it to bind. bind checks each
 * ID in turn, binds the title bar through its own binding and builds the object only when all
 * three were found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityCouponListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarF8f9fdBinding topTitle,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tbVp = tbVp;
    this.topTitle = topTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is tb_vp, top_title, vp_main, and id tracks the lookup in progress. If tb_vp and
    // vp_main are both missing, the first break reports tb_vp.
    missingId: {
      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind looks up the title bar's own children and may throw before vp_main is
      // checked.
      NormalTitleBarF8f9fdBinding binding_topTitle = NormalTitleBarF8f9fdBinding.bind(topTitle);

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ActivityCouponListBinding((LinearLayoutCompat) rootView, tbVp, binding_topTitle,
          vpMain);
    }
    // getResourceName supplies the readable name of the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
