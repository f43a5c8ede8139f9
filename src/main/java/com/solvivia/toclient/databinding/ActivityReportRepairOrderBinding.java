/*
 * Binds the repair order screen into typed fields. Its layout combines a banner, a map view, a
 * bottom sheet, call and location icons, and a TabLayout over a ViewPager2. The inflate overloads
 * create the tree from R.layout.activity_report_repair_order and pass its root to bind. bind finds
 * each required child by id and fails with that id's resource name at the first one that is
 * absent. No child here is an included layout, so every field is a direct view reference.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.solvivia.toclient.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityReportRepairOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its name with its type; where the name appears as an expression, it means this field
   * (or the local in bind), not the class.
   */
  @NonNull
  public final Banner Banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llSteps;

  /**
   * Typed as the map library's MapView, so the id must name that widget or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; bind is the only caller and passes only non-null views found under each id.
   */
  private ActivityReportRepairOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner Banner, @NonNull ConstraintLayout bottomLayout,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull ImageView ivCall,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMapBack,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llSteps,
      @NonNull MapView map, @NonNull TabLayout tbVp, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.ivMapBack = ivMapBack;
    this.llDetail = llDetail;
    this.llSteps = llSteps;
    this.map = map;
    this.tbVp = tbVp;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which is what bind
    // expects; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_report_repair_order, parent, false);
    // Attaching is done manually and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRepairOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example of the labeled block: if bottom_sheet is missing, Banner and bottom_layout resolve,
    // id is set to R.id.bottom_sheet, findViewById returns null, and the break carries that id to
    // the message below.
    missingId: {
      id = R.id.Banner;
      Banner Banner = rootView.findViewById(id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = rootView.findViewById(id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayoutCompat llSteps = rootView.findViewById(id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException.
      return new ActivityReportRepairOrderBinding((ConstraintLayout) rootView, Banner, bottomLayout,
          bottomSheet, ivCall, ivLocation, ivMapBack, llDetail, llSteps, map, tbVp, vp);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
