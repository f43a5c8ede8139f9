/*
 * Gives typed, named access to the views of the activity_get_coupon layout, so callers read fields
 * instead of repeating id lookups. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or by calling bind on a view tree it already
 * holds. bind looks up each id under that root in a fixed order and reaches the private
 * constructor only when every lookup finds a view; otherwise it throws. Once built, every field is
 * final and points into that single view tree, so one binding belongs to exactly one inflated
 * layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing the screen-specific fields below.
 */
public final class ActivityGetCouponBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed only through getRoot; bind fills it by casting the view it
   * was given, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccEveryday;

  @NonNull
  public final ConstraintLayout ccIntroduction;

  @NonNull
  public final ConstraintLayout ccIntroductionDetail;

  @NonNull
  public final ConstraintLayout ccRule;

  @NonNull
  public final ConstraintLayout ccSaleMain;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetCouponTop;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final LinearLayout llShareName;

  @NonNull
  public final RecyclerView rvGetCoupon;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Held as a SwipeRefreshLayout, the class bind casts the found view to; the binding only hands
   * over the reference and sets no listener or state on it.
   */
  @NonNull
  public final SwipeRefreshLayout swRefush;

  @NonNull
  public final TextView tvAddSale;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealDesc;

  @NonNull
  public final TextView tvDesc;

  /**
   * Held as an ImageView, the type bind casts it to, as are tvIntroduction, tvRule and tvShare; a
   * view of another class under this id makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ImageView tvEveryday;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeDesc;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvInstallDesc;

  @NonNull
  public final ImageView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeDesc;

  @NonNull
  public final TextView tvRude;

  @NonNull
  public final ImageView tvRule;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTell;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private, so every instance comes from bind, which passes each view only after checking it is
   * non-null. The argument order must match the call in bind: many neighbouring parameters share a
   * type, so a swap would still compile but point fields at the wrong views.
   */
  private ActivityGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDetail, @NonNull ConstraintLayout ccEveryday,
      @NonNull ConstraintLayout ccIntroduction, @NonNull ConstraintLayout ccIntroductionDetail,
      @NonNull ConstraintLayout ccRule, @NonNull ConstraintLayout ccSaleMain,
      @NonNull ConstraintLayout ccTop, @NonNull ImageView ivBack, @NonNull ImageView ivGetCouponTop,
      @NonNull ImageView ivPersion, @NonNull LinearLayout llShareName,
      @NonNull RecyclerView rvGetCoupon, @NonNull RecyclerView rvRule, @NonNull RecyclerView rvShare,
      @NonNull SwipeRefreshLayout swRefush, @NonNull TextView tvAddSale,
      @NonNull TextView tvBottom, @NonNull TextView tvDeal, @NonNull TextView tvDealDesc,
      @NonNull TextView tvDesc, @NonNull ImageView tvEveryday, @NonNull TextView tvFirst,
      @NonNull TextView tvFirstDesc, @NonNull TextView tvFirstPrice, @NonNull TextView tvFree,
      @NonNull TextView tvFreeDesc, @NonNull TextView tvInstall, @NonNull TextView tvInstallDesc,
      @NonNull ImageView tvIntroduction, @NonNull TextView tvName, @NonNull TextView tvRange,
      @NonNull TextView tvRangeDesc, @NonNull TextView tvRude, @NonNull ImageView tvRule,
      @NonNull TextView tvSecond, @NonNull TextView tvSecondDesc, @NonNull TextView tvSecondPrice,
      @NonNull ImageView tvShare, @NonNull TextView tvTell, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ccDetail = ccDetail;
    this.ccEveryday = ccEveryday;
    this.ccIntroduction = ccIntroduction;
    this.ccIntroductionDetail = ccIntroductionDetail;
    this.ccRule = ccRule;
    this.ccSaleMain = ccSaleMain;
    this.ccTop = ccTop;
    this.ivBack = ivBack;
    this.ivGetCouponTop = ivGetCouponTop;
    this.ivPersion = ivPersion;
    this.llShareName = llShareName;
    this.rvGetCoupon = rvGetCoupon;
    this.rvRule = rvRule;
    this.rvShare = rvShare;
    this.swRefush = swRefush;
    this.tvAddSale = tvAddSale;
    this.tvBottom = tvBottom;
    this.tvDeal = tvDeal;
    this.tvDealDesc = tvDealDesc;
    this.tvDesc = tvDesc;
    this.tvEveryday = tvEveryday;
    this.tvFirst = tvFirst;
    this.tvFirstDesc = tvFirstDesc;
    this.tvFirstPrice = tvFirstPrice;
    this.tvFree = tvFree;
    this.tvFreeDesc = tvFreeDesc;
    this.tvInstall = tvInstall;
    this.tvInstallDesc = tvInstallDesc;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvRange = tvRange;
    this.tvRangeDesc = tvRangeDesc;
    this.tvRude = tvRude;
    this.tvRule = tvRule;
    this.tvSecond = tvSecond;
    this.tvSecondDesc = tvSecondDesc;
    this.tvSecondPrice = tvSecondPrice;
    this.tvShare = tvShare;
    this.tvTell = tvTell;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout, which is the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * the root's layout params from, and the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. The parent, when given, is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_get_coupon, parent, false);
    // The attach is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Finds every required view below rootView with findViewById, which also checks rootView itself,
   * and builds the binding only if all are present. Nothing is inflated here, so rootView may come
   * from inflate or from any existing tree that contains these ids.
   */
  @NonNull
  public static ActivityGetCouponBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump: any break skips the return and falls through to
    // the error path, with id still set and no extra flag variable.
    missingId: {
      id = R.id.cc_detail;
      // The cast runs before the null check. A null result passes the cast and is caught by the
      // check, while a view of another class under this id throws ClassCastException here.
      ConstraintLayout ccDetail = (ConstraintLayout) rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_everyday;
      ConstraintLayout ccEveryday = (ConstraintLayout) rootView.findViewById(id);
      if (ccEveryday == null) {
        break missingId;
      }

      id = R.id.cc_introduction;
      ConstraintLayout ccIntroduction = (ConstraintLayout) rootView.findViewById(id);
      if (ccIntroduction == null) {
        break missingId;
      }

      id = R.id.cc_introduction_detail;
      ConstraintLayout ccIntroductionDetail = (ConstraintLayout) rootView.findViewById(id);
      if (ccIntroductionDetail == null) {
        break missingId;
      }

      id = R.id.cc_rule;
      ConstraintLayout ccRule = (ConstraintLayout) rootView.findViewById(id);
      if (ccRule == null) {
        break missingId;
      }

      id = R.id.cc_sale_main;
      ConstraintLayout ccSaleMain = (ConstraintLayout) rootView.findViewById(id);
      if (ccSaleMain == null) {
        break missingId;
      }

      id = R.id.cc_top;
      ConstraintLayout ccTop = (ConstraintLayout) rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_get_coupon_top;
      ImageView ivGetCouponTop = (ImageView) rootView.findViewById(id);
      if (ivGetCouponTop == null) {
        break missingId;
      }

      id = R.id.iv_persion;
      ImageView ivPersion = (ImageView) rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.ll_share_name;
      LinearLayout llShareName = (LinearLayout) rootView.findViewById(id);
      if (llShareName == null) {
        break missingId;
      }

      id = R.id.rv_get_coupon;
      RecyclerView rvGetCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvGetCoupon == null) {
        break missingId;
      }

      id = R.id.rv_rule;
      RecyclerView rvRule = (RecyclerView) rootView.findViewById(id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = (RecyclerView) rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.sw_refush;
      SwipeRefreshLayout swRefush = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swRefush == null) {
        break missingId;
      }

      id = R.id.tv_add_sale;
      TextView tvAddSale = (TextView) rootView.findViewById(id);
      if (tvAddSale == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = (TextView) rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal_desc;
      TextView tvDealDesc = (TextView) rootView.findViewById(id);
      if (tvDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_everyday;
      ImageView tvEveryday = (ImageView) rootView.findViewById(id);
      if (tvEveryday == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_desc;
      TextView tvFirstDesc = (TextView) rootView.findViewById(id);
      if (tvFirstDesc == null) {
        break missingId;
      }

      id = R.id.tv_first_price;
      TextView tvFirstPrice = (TextView) rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_desc;
      TextView tvFreeDesc = (TextView) rootView.findViewById(id);
      if (tvFreeDesc == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = (TextView) rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_install_desc;
      TextView tvInstallDesc = (TextView) rootView.findViewById(id);
      if (tvInstallDesc == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      ImageView tvIntroduction = (ImageView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = (TextView) rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_desc;
      TextView tvRangeDesc = (TextView) rootView.findViewById(id);
      if (tvRangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_rude;
      TextView tvRude = (TextView) rootView.findViewById(id);
      if (tvRude == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ImageView tvRule = (ImageView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_desc;
      TextView tvSecondDesc = (TextView) rootView.findViewById(id);
      if (tvSecondDesc == null) {
        break missingId;
      }

      id = R.id.tv_second_price;
      TextView tvSecondPrice = (TextView) rootView.findViewById(id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = (ImageView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tell;
      TextView tvTell = (TextView) rootView.findViewById(id);
      if (tvTell == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required id; once this check passes, every local in the block holds a non-null view.
      id = R.id.tv_unbind;
      TextView tvUnbind = (TextView) rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only here,
      // so a root of another type passes all the lookups and then throws ClassCastException.
      return new ActivityGetCouponBinding((ConstraintLayout) rootView, ccDetail, ccEveryday,
          ccIntroduction, ccIntroductionDetail, ccRule, ccSaleMain, ccTop, ivBack, ivGetCouponTop,
          ivPersion, llShareName, rvGetCoupon, rvRule, rvShare, swRefush, tvAddSale, tvBottom,
          tvDeal, tvDealDesc, tvDesc, tvEveryday, tvFirst, tvFirstDesc, tvFirstPrice, tvFree,
          tvFreeDesc, tvInstall, tvInstallDesc, tvIntroduction, tvName, tvRange, tvRangeDesc,
          tvRude, tvRule, tvSecond, tvSecondDesc, tvSecondPrice, tvShare, tvTell, tvTime, tvTitle,
          tvUnbind);
    }
    // Turns the failing id into its resource name for the message. Example: if cc_detail is found
    // but cc_everyday is not, id still holds R.id.cc_everyday, and the message ends with a name of
    // the form package:id/cc_everyday.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever exists with a null field, which the NonNull annotations
    // on the fields depend on; callers see the error at bind time rather than later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
