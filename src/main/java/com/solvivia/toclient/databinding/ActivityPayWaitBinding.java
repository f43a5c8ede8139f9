/*
 * Wraps the activity_pay_wait layout and exposes its id-bearing child views as final, typed
 * fields, so callers reach them without repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up each required id in a fixed order under the given root, stops at the first
 * one that is absent, and reports that id in a NullPointerException. Only when every lookup
 * succeeds does bind call the private constructor, which copies each view into its field. The
 * instance keeps no other state and changes nothing after construction. getRoot returns the root,
 * which bind casts to CoordinatorLayout, so the layout's top-level element must be one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.toclient.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Instances come only from bind, since the constructor is private, so every field of a live
 * instance holds a view that was found.
 */
public final class ActivityPayWaitBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind receives it as a plain
   * View and casts it only when building the instance, so a root of another type fails with
   * ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccBottomLayout;

  @NonNull
  public final ConstraintLayout ccCode;

  @NonNull
  public final ConstraintLayout ccOrderInformation;

  @NonNull
  public final ConstraintLayout ccOrderState;

  @NonNull
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ConstraintLayout ccRefound;

  @NonNull
  public final ConstraintLayout ccRepairAddress;

  @NonNull
  public final ConstraintLayout ccRepairInformation;

  /**
   * The material CollapsingToolbarLayout from the imports. bind assigns its lookup to this type,
   * so the view under R.id.collapsingToolbar must be that class or a subclass.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as the MapView class from the com.amap.api.maps package. The view under
   * R.id.expandedImage must be that class or a subclass. This class only holds the reference and
   * calls none of its methods.
   */
  @NonNull
  public final MapView expandedImage;

  @NonNull
  public final ImageView ivAppendCost;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDoorCost;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShopNum;

  /**
   * A LinearLayout, while the neighbouring llState is typed ConstraintLayout. Each field's
   * declared type, not its prefix, decides what the lookup in bind is cast to.
   */
  @NonNull
  public final LinearLayout llArea;

  /**
   * Typed ConstraintLayout, so the view under R.id.ll_state must be a ConstraintLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llState;

  /**
   * Held as a bare RecyclerView. This class sets no adapter or layout manager, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvImgs;

  /**
   * The NestedScrollView under R.id.sc. The binding only stores it and does not configure
   * scrolling.
   */
  @NonNull
  public final NestedScrollView sc;

  /**
   * First of three ImageViews, tipIcon1 through tipIcon3. Each is bound to its own id (tip_icon1,
   * tip_icon2, tip_icon3), and bind requires all three.
   */
  @NonNull
  public final ImageView tipIcon1;

  @NonNull
  public final ImageView tipIcon2;

  @NonNull
  public final ImageView tipIcon3;

  /**
   * The androidx.appcompat Toolbar, as the import shows, not android.widget.Toolbar. The view
   * under R.id.toolbar must be of the appcompat class for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppendCost;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancelOrder;

  /**
   * First of three TextViews, tvCode1 to tvCode3, each bound to its own id (tv_code1 to tv_code3).
   * bind requires all three.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDoorCost;

  @NonNull
  public final TextView tvDoorTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvFaults;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLine;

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
  public final TextView tvPay;

  /**
   * tvPayTime, tvPayTime2 and tvPayTime3 are bound to separate ids (tv_pay_time, tv_pay_time2,
   * tv_pay_time3). Each is looked up and required on its own.
   */
  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTime2;

  @NonNull
  public final TextView tvPayTime3;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvPersionName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvRefound;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvReportSubmitTime;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvState;

  /**
   * First of eight TextViews, tvTab and tvTab1 through tvTab7, bound to tv_tab and tv_tab1 through
   * tv_tab7. A missing one of these stops bind like any other required view.
   */
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores references. It neither checks for null nor touches the views, relying on bind to
   * have found each one. Parameters are positional and many share a type, so adding or moving a
   * view means keeping this list, the field list and the call in bind in the same order. Otherwise
   * views land in the wrong fields with no compile error.
   */
  private ActivityPayWaitBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccBottomLayout,
      @NonNull ConstraintLayout ccCode, @NonNull ConstraintLayout ccOrderInformation,
      @NonNull ConstraintLayout ccOrderState, @NonNull ConstraintLayout ccPhone,
      @NonNull ConstraintLayout ccRefound, @NonNull ConstraintLayout ccRepairAddress,
      @NonNull ConstraintLayout ccRepairInformation,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MapView expandedImage,
      @NonNull ImageView ivAppendCost, @NonNull ImageView ivBack, @NonNull ImageView ivCall,
      @NonNull ImageView ivCall2, @NonNull ImageView ivClose, @NonNull ImageView ivDoorCost,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMapBack, @NonNull ImageView ivMsg,
      @NonNull ImageView ivPersion, @NonNull ImageView ivPhone, @NonNull ImageView ivShopNum,
      @NonNull LinearLayout llArea, @NonNull ConstraintLayout llState, @NonNull RecyclerView rvImgs,
      @NonNull NestedScrollView sc, @NonNull ImageView tipIcon1, @NonNull ImageView tipIcon2,
      @NonNull ImageView tipIcon3, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAppendCost, @NonNull TextView tvArea, @NonNull TextView tvBottom,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCopy, @NonNull TextView tvDefort,
      @NonNull TextView tvDes, @NonNull TextView tvDoorCost, @NonNull TextView tvDoorTime,
      @NonNull TextView tvEdit, @NonNull TextView tvEditOrder, @NonNull TextView tvFaults,
      @NonNull TextView tvFinishTime, @NonNull TextView tvLine, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTime2, @NonNull TextView tvPayTime3, @NonNull TextView tvPersion,
      @NonNull TextView tvPersionName, @NonNull TextView tvPhone, @NonNull TextView tvPress,
      @NonNull TextView tvPrice, @NonNull TextView tvReceiptTime, @NonNull TextView tvRefound,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundState,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvReportSubmitTime,
      @NonNull TextView tvShopNum, @NonNull TextView tvState, @NonNull TextView tvTab,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5, @NonNull TextView tvTab6,
      @NonNull TextView tvTab7, @NonNull TextView tvType) {
    // Each assignment copies one parameter into the field of the same name. The fields are final,
    // so these are their only writes.
    this.rootView = rootView;
    this.appbar = appbar;
    this.ccBottom = ccBottom;
    this.ccBottomLayout = ccBottomLayout;
    this.ccCode = ccCode;
    this.ccOrderInformation = ccOrderInformation;
    this.ccOrderState = ccOrderState;
    this.ccPhone = ccPhone;
    this.ccRefound = ccRefound;
    this.ccRepairAddress = ccRepairAddress;
    this.ccRepairInformation = ccRepairInformation;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.ivAppendCost = ivAppendCost;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCall2 = ivCall2;
    this.ivClose = ivClose;
    this.ivDoorCost = ivDoorCost;
    this.ivLocation = ivLocation;
    this.ivMapBack = ivMapBack;
    this.ivMsg = ivMsg;
    this.ivPersion = ivPersion;
    this.ivPhone = ivPhone;
    this.ivShopNum = ivShopNum;
    this.llArea = llArea;
    this.llState = llState;
    this.rvImgs = rvImgs;
    this.sc = sc;
    this.tipIcon1 = tipIcon1;
    this.tipIcon2 = tipIcon2;
    this.tipIcon3 = tipIcon3;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAppendCost = tvAppendCost;
    this.tvArea = tvArea;
    this.tvBottom = tvBottom;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCopy = tvCopy;
    this.tvDefort = tvDefort;
    this.tvDes = tvDes;
    this.tvDoorCost = tvDoorCost;
    this.tvDoorTime = tvDoorTime;
    this.tvEdit = tvEdit;
    this.tvEditOrder = tvEditOrder;
    this.tvFaults = tvFaults;
    this.tvFinishTime = tvFinishTime;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayTime2 = tvPayTime2;
    this.tvPayTime3 = tvPayTime3;
    this.tvPersion = tvPersion;
    this.tvPersionName = tvPersionName;
    this.tvPhone = tvPhone;
    this.tvPress = tvPress;
    this.tvPrice = tvPrice;
    this.tvReceiptTime = tvReceiptTime;
    this.tvRefound = tvRefound;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundState = tvRefundState;
    this.tvReleaseTime = tvReleaseTime;
    this.tvReportSubmitTime = tvReportSubmitTime;
    this.tvShopNum = tvShopNum;
    this.tvState = tvState;
    this.tvTab = tvTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvType = tvType;
  }

  /**
   * Returns the same object that was passed to bind. Narrowing the return type from View to
   * CoordinatorLayout lets callers use coordinator features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root element's layout attributes are dropped until the caller
   * attaches the view.
   */
  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the three-argument path
    // from calling addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller inflate into a container. parent may be null only while attachToParent is false,
   * because the attach step calls addView on parent directly.
   */
  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the layout's own root, not parent. A
    // non-null parent still lets the inflater build layout params for that root. With true, the
    // returned view would be parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_wait, parent, false);
    // Attaching is done here by hand, after inflation, to keep the returned root the layout's own.
    // addView is called on parent as given, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps a tree that already exists, such as one inflated elsewhere. Each lookup is findViewById
   * on rootView, which checks rootView itself and then its descendants and returns the first
   * match. A duplicated id therefore binds whichever view that search reaches first.
   */
  @NonNull
  public static ActivityPayWaitBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. The code after the block turns that id into the exception message.
    int id;
    // The labelled block is a shared failure exit. Each null check breaks out of it, skipping the
    // remaining lookups and the constructor call, and control falls to the throw below. Only the
    // return at the end of the block avoids that throw.
    missingId: {
      // Each step sets id before its lookup, so id always names the view just searched for. For
      // example, if tv_copy is absent, the chain passes appbar through tv_code3, sets id to
      // R.id.tv_copy, gets null and breaks. The exception then names tv_copy, and the lookups
      // after it never run.
      id = R.id.appbar;
      // The generic findViewById result is assigned to an AppBarLayout variable, so the cast
      // happens here. A view of an unrelated class under this id throws ClassCastException instead
      // of being reported as missing. The same holds for every lookup below.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_bottom_layout;
      ConstraintLayout ccBottomLayout = rootView.findViewById(id);
      if (ccBottomLayout == null) {
        break missingId;
      }

      id = R.id.cc_code;
      ConstraintLayout ccCode = rootView.findViewById(id);
      if (ccCode == null) {
        break missingId;
      }

      id = R.id.cc_order_information;
      ConstraintLayout ccOrderInformation = rootView.findViewById(id);
      if (ccOrderInformation == null) {
        break missingId;
      }

      id = R.id.cc_order_state;
      ConstraintLayout ccOrderState = rootView.findViewById(id);
      if (ccOrderState == null) {
        break missingId;
      }

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
        break missingId;
      }

      id = R.id.cc_refound;
      ConstraintLayout ccRefound = rootView.findViewById(id);
      if (ccRefound == null) {
        break missingId;
      }

      id = R.id.cc_repair_address;
      ConstraintLayout ccRepairAddress = rootView.findViewById(id);
      if (ccRepairAddress == null) {
        break missingId;
      }

      id = R.id.cc_repair_information;
      ConstraintLayout ccRepairInformation = rootView.findViewById(id);
      if (ccRepairInformation == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      // Same pattern for the map view. A view under R.id.expandedImage that is not this MapView
      // class fails by the cast, not by the missing-id path.
      MapView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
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

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_call2;
      ImageView ivCall2 = rootView.findViewById(id);
      if (ivCall2 == null) {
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

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_shop_num;
      ImageView ivShopNum = rootView.findViewById(id);
      if (ivShopNum == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_state;
      // Assigned to ConstraintLayout, matching the field's type. A view under R.id.ll_state of
      // another type fails here by the cast.
      ConstraintLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      // Only presence and type are checked here. Adapter and layout manager are left to the
      // caller.
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.sc;
      NestedScrollView sc = rootView.findViewById(id);
      if (sc == null) {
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

      id = R.id.tip_icon3;
      ImageView tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_defort;
      TextView tvDefort = rootView.findViewById(id);
      if (tvDefort == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_order;
      TextView tvEditOrder = rootView.findViewById(id);
      if (tvEditOrder == null) {
        break missingId;
      }

      id = R.id.tv_faults;
      TextView tvFaults = rootView.findViewById(id);
      if (tvFaults == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time2;
      TextView tvPayTime2 = rootView.findViewById(id);
      if (tvPayTime2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time3;
      TextView tvPayTime3 = rootView.findViewById(id);
      if (tvPayTime3 == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_persion_name;
      TextView tvPersionName = rootView.findViewById(id);
      if (tvPersionName == null) {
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

      id = R.id.tv_receipt_time;
      TextView tvReceiptTime = rootView.findViewById(id);
      if (tvReceiptTime == null) {
        break missingId;
      }

      id = R.id.tv_refound;
      TextView tvRefound = rootView.findViewById(id);
      if (tvRefound == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = rootView.findViewById(id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // The reference must match the resource's spelling exactly, tv_reportSubmitTime with its
      // mixed case. R.id fields follow resource names as written, so a rename on either side
      // breaks this line at compile time.
      id = R.id.tv_reportSubmitTime;
      TextView tvReportSubmitTime = rootView.findViewById(id);
      if (tvReportSubmitTime == null) {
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

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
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

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = rootView.findViewById(id);
      if (tvTab7 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a wrong root type shows up
      // as ClassCastException, not as a missing view. Arguments go in the constructor's parameter
      // order, which this call must keep in step with.
      return new ActivityPayWaitBinding((CoordinatorLayout) rootView, appbar, ccBottom,
          ccBottomLayout, ccCode, ccOrderInformation, ccOrderState, ccPhone, ccRefound,
          ccRepairAddress, ccRepairInformation, collapsingToolbar, expandedImage, ivAppendCost, ivBack,
          ivCall, ivCall2, ivClose, ivDoorCost, ivLocation, ivMapBack, ivMsg, ivPersion, ivPhone,
          ivShopNum, llArea, llState, rvImgs, sc, tipIcon1, tipIcon2, tipIcon3, toolbar, tvAddress,
          tvAppendCost, tvArea, tvBottom, tvCancelOrder, tvCode1, tvCode2, tvCode3, tvCopy, tvDefort,
          tvDes, tvDoorCost, tvDoorTime, tvEdit, tvEditOrder, tvFaults, tvFinishTime, tvLine, tvLine1,
          tvLine2, tvName, tvOpen, tvOrderNum, tvPay, tvPayTime, tvPayTime2, tvPayTime3, tvPersion,
          tvPersionName, tvPhone, tvPress, tvPrice, tvReceiptTime, tvRefound, tvRefundMoney,
          tvRefundState, tvReleaseTime, tvReportSubmitTime, tvShopNum, tvState, tvTab, tvTab1, tvTab2,
          tvTab3, tvTab4, tvTab5, tvTab6, tvTab7, tvType);
    }
    // Reached only through a break from the block above. getResourceName turns the int id into its
    // full resource name, in the form package:type/entry. For example, a missing tv_copy yields
    // com.solvivia.toclient:id/tv_copy.
    String resourceName = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never yields a partly filled binding. concat
    // appends the resource name to the fixed prefix, so the message ends with the missing id's
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
