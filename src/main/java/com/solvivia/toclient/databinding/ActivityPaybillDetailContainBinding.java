/*
 * Binds the paybill detail container layout under a LinearLayoutCompat root. inflate builds
 * R.layout.activity_paybill_detail_contain and hands it to bind. bind resolves a TabLayout, a
 * title-bar include wrapped in its own binding, and a ViewPager2. The public fields are set once,
 * and the first required ID that is not found aborts with an exception naming it.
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

public final class ActivityPaybillDetailContainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbVp;

  /**
   * A nested binding over the included title bar, not the raw view, so the bar's children are
   * reached through it.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityPaybillDetailContainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaybillDetailContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaybillDetailContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added at most once, by addView below.
    // A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_paybill_detail_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaybillDetailContainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tb_vp, title_layout, vp_main, and the error reports the first one
      // not found in that order.
      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is wrapped before vp_main is searched. If vp_main then turns out to be
      // absent, this nested binding is discarded and the exception names vp_main.
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws.
      return new ActivityPaybillDetailContainBinding((LinearLayoutCompat) rootView, tbVp,
          binding_titleLayout, vpMain);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
