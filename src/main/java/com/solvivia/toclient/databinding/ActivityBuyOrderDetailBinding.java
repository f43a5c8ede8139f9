/*
 * Connects one inflated screen layout to typed references for the views inside it, so calling code
 * reads fields instead of repeating id lookups. Control enters through inflate, which builds the
 * view tree from R.layout.activity_buy_order_detail and passes its root to bind, or goes straight
 * to bind when a view tree already exists. bind looks up every required id in a fixed order. It
 * then either hands all the found views to the private constructor or throws, naming the first id
 * it could not find. The resulting object holds nothing but these final references and the root,
 * and never changes them after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances exist only through bind, since the constructor is private. Once an instance is built,
 * each public field is non-null and points into the tree returned by getRoot.
 */
public final class ActivityBuyOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract. bind casts its
   * argument to this type, so the layout root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final, assigned once in the constructor, and refers to a view under
   * rootView found by id. The declared type must match the element type in the layout, because the
   * lookup result is cast to it when bind stores it in a typed local.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout ccBottomLayout;

  @NonNull
  public final ConstraintLayout ccChooseDate;

  @NonNull
  public final ConstraintLayout ccCoupon;

  @NonNull
  public final ConstraintLayout ccDate;

  /**
   * This and several neighbouring cc fields are LinearLayoutCompat rather than ConstraintLayout.
   * The names share a prefix but not a type, so code that treats every cc field alike must go
   * through a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat ccFinishTime;

  @NonNull
  public final LinearLayoutCompat ccOrderInformation;

  @NonNull
  public final LinearLayoutCompat ccPayTime;

  @NonNull
  public final LinearLayoutCompat ccPaymentWay;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final LinearLayoutCompat ccRealDeliver;

  @NonNull
  public final ConstraintLayout ccRepairAddress;

  @NonNull
  public final ConstraintLayout ccRepairInformation;

  @NonNull
  public final ConstraintLayout ccTimeLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBugChooseAddress;

  @NonNull
  public final ImageView ivChooseAddress;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDateRepair;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final LinearLayoutCompat llAddress;

  /**
   * Declared as the platform LinearLayout, unlike llAddress, which is LinearLayoutCompat. The two
   * are separate ViewGroup subclasses, so neither field can be given the other's type without
   * changing the layout element too.
   */
  @NonNull
  public final LinearLayout llArea;

  /**
   * The binding only locates this RecyclerView. Nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvTimeLine;

  /**
   * Held as a NestedScrollView; nothing in this class scrolls it or reads its position.
   */
  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields show whatever text the layout declares until callers change it, because
   * this class writes no text to any of them.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateRepair;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvGoWorker;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPersionName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealDeliver;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvState;

  private ActivityBuyOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout ccBottomLayout,
      @NonNull ConstraintLayout ccChooseDate, @NonNull ConstraintLayout ccCoupon,
      @NonNull ConstraintLayout ccDate, @NonNull LinearLayoutCompat ccFinishTime,
      @NonNull LinearLayoutCompat ccOrderInformation, @NonNull LinearLayoutCompat ccPayTime,
      @NonNull LinearLayoutCompat ccPaymentWay, @NonNull ConstraintLayout ccPrice,
      @NonNull LinearLayoutCompat ccRealDeliver, @NonNull ConstraintLayout ccRepairAddress,
      @NonNull ConstraintLayout ccRepairInformation, @NonNull ConstraintLayout ccTimeLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivBugChooseAddress,
      @NonNull ImageView ivChooseAddress, @NonNull ImageView ivDate, @NonNull ImageView ivDateRepair,
      @NonNull ImageView ivPersion, @NonNull ImageView ivPhone, @NonNull ImageView ivRepair,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayout llArea,
      @NonNull RecyclerView rvImgs, @NonNull RecyclerView rvTimeLine, @NonNull NestedScrollView sc,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseDate, @NonNull TextView tvCopy,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponValue, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDate, @NonNull TextView tvDateRepair, @NonNull TextView tvDefort,
      @NonNull TextView tvDes, @NonNull TextView tvExpress, @NonNull TextView tvFinishTime,
      @NonNull TextView tvFunction, @NonNull TextView tvGoPay, @NonNull TextView tvGoWorker,
      @NonNull TextView tvInvoice, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvNeedPay, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPersionName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvRealDeliver, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvRepair, @NonNull TextView tvState) {
    // Plain assignments with no copying or checks, so the binding shares the very view objects
    // that live in the hierarchy.
    this.rootView = rootView;
    this.appbar = appbar;
    this.ccBottomLayout = ccBottomLayout;
    this.ccChooseDate = ccChooseDate;
    this.ccCoupon = ccCoupon;
    this.ccDate = ccDate;
    this.ccFinishTime = ccFinishTime;
    this.ccOrderInformation = ccOrderInformation;
    this.ccPayTime = ccPayTime;
    this.ccPaymentWay = ccPaymentWay;
    this.ccPrice = ccPrice;
    this.ccRealDeliver = ccRealDeliver;
    this.ccRepairAddress = ccRepairAddress;
    this.ccRepairInformation = ccRepairInformation;
    this.ccTimeLine = ccTimeLine;
    this.ivBack = ivBack;
    this.ivBugChooseAddress = ivBugChooseAddress;
    this.ivChooseAddress = ivChooseAddress;
    this.ivDate = ivDate;
    this.ivDateRepair = ivDateRepair;
    this.ivPersion = ivPersion;
    this.ivPhone = ivPhone;
    this.ivRepair = ivRepair;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.rvImgs = rvImgs;
    this.rvTimeLine = rvTimeLine;
    this.sc = sc;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvChooseDate = tvChooseDate;
    this.tvCopy = tvCopy;
    this.tvCoupon = tvCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvDateRepair = tvDateRepair;
    this.tvDefort = tvDefort;
    this.tvDes = tvDes;
    this.tvExpress = tvExpress;
    this.tvFinishTime = tvFinishTime;
    this.tvFunction = tvFunction;
    this.tvGoPay = tvGoPay;
    this.tvGoWorker = tvGoWorker;
    this.tvInvoice = tvInvoice;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNeedPay = tvNeedPay;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPersionName = tvPersionName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRealDeliver = tvRealDeliver;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvRepair = tvRepair;
    this.tvState = tvState;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params are then not generated
   * from any parent, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding are split so that the same id checks in bind apply whether the tree
   * comes from here or from elsewhere.
   */
  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root rather than the
    // parent. A non-null parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_buy_order_detail, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true while parent is null,
    // addView is called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks one of the expected ids or its root is not a
    // CoordinatorLayout.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView; findViewById also checks rootView itself.
   * The first lookup that returns null ends the search, so later ids are not checked and the
   * exception reports only one missing view.
   */
  @NonNull
  public static ActivityBuyOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, leaving id set to the failing resource. The block cannot end any other
    // way, because its last statement returns.
    missingId: {
      // Lookups follow the field order. Reordering them changes only which id is reported when
      // several are missing at once.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cc_bottom_layout;
      ConstraintLayout ccBottomLayout = rootView.findViewById(id);
      if (ccBottomLayout == null) {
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

      id = R.id.cc_date;
      ConstraintLayout ccDate = rootView.findViewById(id);
      if (ccDate == null) {
        break missingId;
      }

      id = R.id.cc_finish_time;
      LinearLayoutCompat ccFinishTime = rootView.findViewById(id);
      if (ccFinishTime == null) {
        break missingId;
      }

      id = R.id.cc_order_information;
      LinearLayoutCompat ccOrderInformation = rootView.findViewById(id);
      if (ccOrderInformation == null) {
        break missingId;
      }

      id = R.id.cc_pay_time;
      LinearLayoutCompat ccPayTime = rootView.findViewById(id);
      if (ccPayTime == null) {
        break missingId;
      }

      id = R.id.cc_payment_way;
      LinearLayoutCompat ccPaymentWay = rootView.findViewById(id);
      if (ccPaymentWay == null) {
        break missingId;
      }

      id = R.id.cc_price;
      ConstraintLayout ccPrice = rootView.findViewById(id);
      if (ccPrice == null) {
        break missingId;
      }

      id = R.id.cc_real_deliver;
      LinearLayoutCompat ccRealDeliver = rootView.findViewById(id);
      if (ccRealDeliver == null) {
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

      id = R.id.cc_time_line;
      ConstraintLayout ccTimeLine = rootView.findViewById(id);
      if (ccTimeLine == null) {
        break missingId;
      }

      // findViewById returns the first matching view it finds, so if the layout repeats an id,
      // that first occurrence is the one bound.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.iv_date_repair;
      ImageView ivDateRepair = rootView.findViewById(id);
      if (ivDateRepair == null) {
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

      id = R.id.iv_repair;
      ImageView ivRepair = rootView.findViewById(id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.sc;
      NestedScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      // The toolbar lookup is required like every other. This class does not install it as an
      // action bar or set a title on it.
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

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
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

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_repair;
      TextView tvDateRepair = rootView.findViewById(id);
      if (tvDateRepair == null) {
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

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_go_worker;
      TextView tvGoWorker = rootView.findViewById(id);
      if (tvGoWorker == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_deliver;
      TextView tvRealDeliver = rootView.findViewById(id);
      if (tvRealDeliver == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = rootView.findViewById(id);
      if (tvRepair == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every local is non-null and the
      // constructor is reached.
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, even
      // when every child lookup succeeded. A missing view is always reported ahead of a wrong root
      // type, because the lookups run before the cast.
      return new ActivityBuyOrderDetailBinding((CoordinatorLayout) rootView, appbar,
          ccBottomLayout, ccChooseDate, ccCoupon, ccDate, ccFinishTime, ccOrderInformation,
          ccPayTime, ccPaymentWay, ccPrice, ccRealDeliver, ccRepairAddress, ccRepairInformation,
          ccTimeLine, ivBack, ivBugChooseAddress, ivChooseAddress, ivDate, ivDateRepair, ivPersion,
          ivPhone, ivRepair, llAddress, llArea, rvImgs, rvTimeLine, sc, toolbar, tvAddress, tvArea,
          tvCancel, tvChooseDate, tvCopy, tvCoupon, tvCouponValue, tvCreateTime, tvDate,
          tvDateRepair, tvDefort, tvDes, tvExpress, tvFinishTime, tvFunction, tvGoPay, tvGoWorker,
          tvInvoice, tvLine, tvName, tvNeedPay, tvOrderNo, tvOrderPrice, tvPay, tvPayTime,
          tvPayType, tvPersionName, tvPhone, tvPrice, tvRealDeliver, tvReceiveAddress, tvRepair,
          tvState);
    }
    // Reached only through a break, so id holds the resource whose lookup returned null. For
    // example, if appbar is found but cc_bottom_layout is not, id is R.id.cc_bottom_layout and its
    // full resource name becomes the message. getResourceName instead throws
    // Resources.NotFoundException if the id is unknown to the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch it,
    // and an incomplete layout fails at binding time rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
