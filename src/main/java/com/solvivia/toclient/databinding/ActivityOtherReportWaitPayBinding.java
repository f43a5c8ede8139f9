/*
 * Binds the views of layout activity_other_report_wait_pay to typed final fields in one step. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated view straight to bind. bind looks up fifty views by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor. The resulting object holds
 * no other state and returns the layout's top view through getRoot.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.toclient.R;

/**
 * Instances can only come from bind, so every public field is known to be non-null for as long as
 * the binding exists; the fields are final and are never reassigned.
 */
public final class ActivityOtherReportWaitPayBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind casts the view it receives
   * to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccOrderInformation;

  @NonNull
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ConstraintLayout ccRepairAddress;

  @NonNull
  public final ImageView ivAppendCost;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDoorCost;

  @NonNull
  public final ImageView ivShopNum;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayoutCompat llDetail;

  /**
   * The map widget is only looked up here; nothing in this class drives its lifecycle, so the code
   * that uses the binding must do that.
   */
  @NonNull
  public final MapView map;

  /**
   * This view and tvPrice are separate views bound to the separate ids price and tv_price; they
   * are easy to confuse when editing.
   */
  @NonNull
  public final TextView price;

  /**
   * Both lists are handed over bare, and a RecyclerView shows no rows until a layout manager and
   * an adapter are set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ImageView tipIcon1;

  @NonNull
  public final ImageView tipIcon2;

  @NonNull
  public final LinearLayoutCompat topActions;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppendCost;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvDoorCost;

  @NonNull
  public final TextView tvDoorTime;

  @NonNull
  public final TextView tvFaults;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvType;

  /**
   * Only copies references, with no checks of its own; the non-null guarantee rests entirely on
   * bind, which rejects any missing view before it gets here. The parameter order must match the
   * argument order in bind one for one, because many parameters share a type and a swap would
   * still compile.
   */
  private ActivityOtherReportWaitPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayoutCompat bottomSheet,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccOrderInformation, @NonNull ConstraintLayout ccPhone,
      @NonNull ConstraintLayout ccRepairAddress, @NonNull ImageView ivAppendCost,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivDoorCost,
      @NonNull ImageView ivShopNum, @NonNull CoordinatorLayout layoutBottomSheet,
      @NonNull LinearLayout llArea, @NonNull LinearLayoutCompat llDetail, @NonNull MapView map,
      @NonNull TextView price, @NonNull RecyclerView rvImgs, @NonNull RecyclerView rvVideo,
      @NonNull ImageView tipIcon1, @NonNull ImageView tipIcon2,
      @NonNull LinearLayoutCompat topActions, @NonNull ConstraintLayout topView,
      @NonNull TextView tvAddress, @NonNull TextView tvAppendCost, @NonNull TextView tvArea,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvDefort, @NonNull TextView tvDoorCost,
      @NonNull TextView tvDoorTime, @NonNull TextView tvFaults, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime, @NonNull TextView tvPersion,
      @NonNull TextView tvPhone, @NonNull TextView tvPress, @NonNull TextView tvPrice,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvRepair, @NonNull TextView tvShopNum,
      @NonNull TextView tvState, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.ccOrderInformation = ccOrderInformation;
    this.ccPhone = ccPhone;
    this.ccRepairAddress = ccRepairAddress;
    this.ivAppendCost = ivAppendCost;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDoorCost = ivDoorCost;
    this.ivShopNum = ivShopNum;
    this.layoutBottomSheet = layoutBottomSheet;
    this.llArea = llArea;
    this.llDetail = llDetail;
    this.map = map;
    this.price = price;
    this.rvImgs = rvImgs;
    this.rvVideo = rvVideo;
    this.tipIcon1 = tipIcon1;
    this.tipIcon2 = tipIcon2;
    this.topActions = topActions;
    this.topView = topView;
    this.tvAddress = tvAddress;
    this.tvAppendCost = tvAppendCost;
    this.tvArea = tvArea;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDefort = tvDefort;
    this.tvDoorCost = tvDoorCost;
    this.tvDoorTime = tvDoorTime;
    this.tvFaults = tvFaults;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvPersion = tvPersion;
    this.tvPhone = tvPhone;
    this.tvPress = tvPress;
    this.tvPrice = tvPrice;
    this.tvReleaseTime = tvReleaseTime;
    this.tvRepair = tvRepair;
    this.tvShopNum = tvShopNum;
    this.tvState = tvState;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that was passed to bind, or inflated for it, so attaching or detaching
   * it moves every bound field with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters come from the layout
   * file alone; this suits a caller that will hand the view to setContentView itself.
   */
  @NonNull
  public static ActivityOtherReportWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass true for attachToParent must also pass a parent, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityOtherReportWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that the root's layout parameters are resolved against it, but false
    // is passed so the inflater does not attach it. Attaching is done separately below, so the
    // method always returns the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_other_report_wait_pay, parent, false);
    // When attachToParent is false, the caller is expected to add the view later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as any direct call to bind, so a layout that lacks a required id fails
    // here.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, so the view passed in must be the
   * layout's top view (a ConstraintLayout), not an inner child.
   */
  @NonNull
  public static ActivityOtherReportWaitPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failure: any missing view breaks out past
    // the return and falls through to the exception below. At that point id still holds the one
    // failed lookup.
    missingId: {
      // Lookups run in the same order as the fields. If several views are missing, only the first
      // in this order is reported; for example, if both bottom_layout and tv_type are absent, the
      // message names bottom_layout.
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

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_order_information;
      ConstraintLayout ccOrderInformation = rootView.findViewById(id);
      if (ccOrderInformation == null) {
        break missingId;
      }

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
        break missingId;
      }

      id = R.id.cc_repair_address;
      ConstraintLayout ccRepairAddress = rootView.findViewById(id);
      if (ccRepairAddress == null) {
        break missingId;
      }

      id = R.id.iv_append_cost;
      ImageView ivAppendCost = rootView.findViewById(id);
      if (ivAppendCost == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_door_cost;
      ImageView ivDoorCost = rootView.findViewById(id);
      if (ivDoorCost == null) {
        break missingId;
      }

      id = R.id.iv_shop_num;
      ImageView ivShopNum = rootView.findViewById(id);
      if (ivShopNum == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = rootView.findViewById(id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // The id here is map, and the view found must really be an AMap MapView. A view of a
      // different class under this id passes the null check but fails the assignment with a
      // ClassCastException rather than the missing-view error.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // The bare id price is looked up here; tv_price is looked up separately further down.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tip_icon1;
      ImageView tipIcon1 = rootView.findViewById(id);
      if (tipIcon1 == null) {
        break missingId;
      }

      id = R.id.tip_icon2;
      ImageView tipIcon2 = rootView.findViewById(id);
      if (tipIcon2 == null) {
        break missingId;
      }

      // This id is spelled in camel case (topActions), unlike most ids here, so a layout edit must
      // keep that exact spelling or this lookup fails.
      id = R.id.topActions;
      LinearLayoutCompat topActions = rootView.findViewById(id);
      if (topActions == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_append_cost;
      TextView tvAppendCost = rootView.findViewById(id);
      if (tvAppendCost == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_defort;
      TextView tvDefort = rootView.findViewById(id);
      if (tvDefort == null) {
        break missingId;
      }

      id = R.id.tv_door_cost;
      TextView tvDoorCost = rootView.findViewById(id);
      if (tvDoorCost == null) {
        break missingId;
      }

      id = R.id.tv_door_time;
      TextView tvDoorTime = rootView.findViewById(id);
      if (tvDoorTime == null) {
        break missingId;
      }

      id = R.id.tv_faults;
      TextView tvFaults = rootView.findViewById(id);
      if (tvFaults == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = rootView.findViewById(id);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = rootView.findViewById(id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Last required view. Passing this check means all fifty lookups have succeeded, and none of
      // the locals can be null when the constructor is called.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityOtherReportWaitPayBinding((ConstraintLayout) rootView, bottomLayout,
          bottomSheet, btnCommit, ccBottom, ccOrderInformation, ccPhone, ccRepairAddress,
          ivAppendCost, ivBack, ivClose, ivDoorCost, ivShopNum, layoutBottomSheet, llArea, llDetail,
          map, price, rvImgs, rvVideo, tipIcon1, tipIcon2, topActions, topView, tvAddress,
          tvAppendCost, tvArea, tvCancelOrder, tvDefort, tvDoorCost, tvDoorTime, tvFaults, tvLine1,
          tvLine2, tvName, tvOpen, tvOrderNum, tvPayTime, tvPersion, tvPhone, tvPress, tvPrice,
          tvReleaseTime, tvRepair, tvShopNum, tvState, tvTab1, tvTab2, tvTab3, tvTab4, tvType);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned, so bind never gives back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
