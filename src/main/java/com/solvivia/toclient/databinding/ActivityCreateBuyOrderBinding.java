/*
 * Binds the views of the activity_create_buy_order layout to typed final fields, so callers reach
 * them without doing their own lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a view that
 * already holds this layout. bind looks up each required view by ID in a fixed order and builds
 * the object only after every lookup succeeds, so each public field is non-null once construction
 * finishes. The root must be a ConstraintLayout, and the topBg include is stored as its own
 * NormalTitleBarF8f9fdBinding rather than as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityCreateBuyOrderBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which the ViewBinding interface
   * requires; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccChooseDate;

  @NonNull
  public final ConstraintLayout ccCoupon;

  @NonNull
  public final ConstraintLayout ccDelivery;

  @NonNull
  public final ConstraintLayout ccInvoice;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccRepairAddress;

  @NonNull
  public final ImageView ivBugChooseAddress;

  @NonNull
  public final ImageView ivChooseAddress;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView rvTimeLine;

  /**
   * A nested binding rather than a view, built in bind from the view with ID topBg, so its
   * children are reached through this object.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null. Adding a view to the layout means changing the field, this parameter
   * list, the assignment and the lookup in bind together, keeping the argument order the same in
   * the call at the end of bind.
   */
  private ActivityCreateBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccChooseDate, @NonNull ConstraintLayout ccCoupon,
      @NonNull ConstraintLayout ccDelivery, @NonNull ConstraintLayout ccInvoice,
      @NonNull ConstraintLayout ccPrice, @NonNull ConstraintLayout ccRepairAddress,
      @NonNull ImageView ivBugChooseAddress, @NonNull ImageView ivChooseAddress,
      @NonNull ImageView ivDate, @NonNull ImageView ivRight, @NonNull LinearLayout llArea,
      @NonNull RecyclerView rvTimeLine, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponValue, @NonNull TextView tvCreateOrder, @NonNull TextView tvDate,
      @NonNull TextView tvDefort, @NonNull TextView tvEmptyAddress, @NonNull TextView tvExpected,
      @NonNull TextView tvFunction, @NonNull TextView tvHelp, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvNeedPay, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPay, @NonNull TextView tvPayPrice, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvReduction, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ccBottom = ccBottom;
    this.ccChooseDate = ccChooseDate;
    this.ccCoupon = ccCoupon;
    this.ccDelivery = ccDelivery;
    this.ccInvoice = ccInvoice;
    this.ccPrice = ccPrice;
    this.ccRepairAddress = ccRepairAddress;
    this.ivBugChooseAddress = ivBugChooseAddress;
    this.ivChooseAddress = ivChooseAddress;
    this.ivDate = ivDate;
    this.ivRight = ivRight;
    this.llArea = llArea;
    this.rvTimeLine = rvTimeLine;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCoupon = tvCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDate = tvDate;
    this.tvDefort = tvDefort;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvExpected = tvExpected;
    this.tvFunction = tvFunction;
    this.tvHelp = tvHelp;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNeedPay = tvNeedPay;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReduction = tvReduction;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout, so the whole inflated tree
    // hangs from this view.
    return rootView;
  }

  @NonNull
  public static ActivityCreateBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params, so
    // the root's layout_ attributes from the XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view; passing the parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.activity_create_buy_order, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated root in hand for bind. The parent must be non-null
      // whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate fails as a whole rather than returning a
    // partial binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, not only one from inflate;
   * findViewById also matches the view itself, then its descendants.
   */
  @NonNull
  public static ActivityCreateBuyOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each check falls through to the next when its view is found; a break skips the constructor
    // call and lands on the throw below the block, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that it always names the view being tried when a break
      // happens.
      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_choose_date;
      ConstraintLayout ccChooseDate = rootView.findViewById(id);
      if (ccChooseDate == null) {
        break missingId;
      }

      id = R.id.cc_coupon;
      ConstraintLayout ccCoupon = rootView.findViewById(id);
      if (ccCoupon == null) {
        break missingId;
      }

      id = R.id.cc_delivery;
      ConstraintLayout ccDelivery = rootView.findViewById(id);
      if (ccDelivery == null) {
        break missingId;
      }

      id = R.id.cc_invoice;
      ConstraintLayout ccInvoice = rootView.findViewById(id);
      if (ccInvoice == null) {
        break missingId;
      }

      id = R.id.cc_price;
      ConstraintLayout ccPrice = rootView.findViewById(id);
      if (ccPrice == null) {
        break missingId;
      }

      id = R.id.cc_repair_address;
      ConstraintLayout ccRepairAddress = rootView.findViewById(id);
      if (ccRepairAddress == null) {
        break missingId;
      }

      id = R.id.iv_bug_choose_address;
      ImageView ivBugChooseAddress = rootView.findViewById(id);
      if (ivBugChooseAddress == null) {
        break missingId;
      }

      id = R.id.iv_choose_address;
      ImageView ivChooseAddress = rootView.findViewById(id);
      if (ivChooseAddress == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because it is only used to build the nested binding below.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = rootView.findViewById(id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_create_order;
      TextView tvCreateOrder = rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_defort;
      TextView tvDefort = rootView.findViewById(id);
      if (tvDefort == null) {
        break missingId;
      }

      id = R.id.tv_empty_address;
      TextView tvEmptyAddress = rootView.findViewById(id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_expected;
      TextView tvExpected = rootView.findViewById(id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduction;
      TextView tvReduction = rootView.findViewById(id);
      if (tvReduction == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout, even when all IDs were found.
      return new ActivityCreateBuyOrderBinding((ConstraintLayout) rootView, ccBg, ccBottom,
          ccChooseDate, ccCoupon, ccDelivery, ccInvoice, ccPrice, ccRepairAddress, ivBugChooseAddress,
          ivChooseAddress, ivDate, ivRight, llArea, rvTimeLine, binding_topBg, tvAddress, tvArea,
          tvCoupon, tvCouponValue, tvCreateOrder, tvDate, tvDefort, tvEmptyAddress, tvExpected,
          tvFunction, tvHelp, tvLine, tvName, tvNeedPay, tvOrderPrice, tvPay, tvPayPrice, tvPhone,
          tvPrice, tvReduction, tvType);
    }
    // Runs only after a break. For example, if cc_bg is found but cc_bottom is not, id equals
    // R.id.cc_bottom, getResourceName gives its full package:type/entry name, and no later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
