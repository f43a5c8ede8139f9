/*
 * Binds the activity_order_service_list layout, whose root is a LinearLayoutCompat, to typed
 * fields for its nine child views, among them a ViewPager2 and several ImageViews and TextViews.
 * Both inflate methods inflate the layout detached, add it to a parent only when asked, and hand
 * the root to bind. bind looks up all nine views in order and either builds the binding or throws
 * naming the first one missing. No child here is held as a nested binding, so every field is a
 * plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;

public final class ActivityOrderServiceListBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, not ConstraintLayout, because bind casts the received root to
   * that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final ImageView rightClassification;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityOrderServiceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayoutCompat llRight, @NonNull ConstraintLayout llSearch,
      @NonNull LinearLayout llSearchLayout, @NonNull ImageView rightClassification,
      @NonNull TextView tvScreen, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llRight = llRight;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.rightClassification = rightClassification;
    this.tvScreen = tvScreen;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below, and attachToParent set
    // to true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Layout ids use underscores (et_search, iv_back, vp_main) while fields are camelCase, so
    // match them through this list when tracing a view. Each step sets id first, so if vp_main is
    // missing, the other eight views are found and the message names vp_main.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.rightClassification;
      ImageView rightClassification = rootView.findViewById(id);
      if (rightClassification == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayoutCompat.
      return new ActivityOrderServiceListBinding((LinearLayoutCompat) rootView, etSearch, ivBack,
          ivSearch, llRight, llSearch, llSearchLayout, rightClassification, tvScreen, vpMain);
    }
    // getResourceName gives the full name of the missing id for the message; the
    // NullPointerException means no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
