/*
 * Gives typed, final references to the views of the activity_mall_pay_success layout, including a
 * RecyclerView and a nested title bar binding. Inflation and binding run in that order: either
 * inflate overload creates the tree, then bind resolves thirteen required ids one after another.
 * Bind passes them with the root to the private constructor. A missing id stops the lookups at
 * that point and becomes an exception, so a returned binding always has every field set.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMallPaySuccessBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; it is also the view bind searches, so every id below must
   * lie inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llResult;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Wraps the included title bar; created by calling NormalTitleBarF8f9fdBinding.bind on the view
   * with id title_layout.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvHomepage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyStart;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWatch;

  private ActivityMallPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccResult, @NonNull ImageView ivResult,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llResult,
      @NonNull RecyclerView rvGoods, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
      @NonNull TextView tvHomepage, @NonNull TextView tvMoney, @NonNull TextView tvMoneyStart,
      @NonNull TextView tvNotice, @NonNull TextView tvPrice, @NonNull TextView tvResult,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ccResult = ccResult;
    this.ivResult = ivResult;
    this.llBtn = llBtn;
    this.llResult = llResult;
    this.rvGoods = rvGoods;
    this.titleLayout = titleLayout;
    this.tvHomepage = tvHomepage;
    this.tvMoney = tvMoney;
    this.tvMoneyStart = tvMoneyStart;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns this layout's
    // root, which is what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mall_pay_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in declaration order starting at cc_result; id is reassigned before each one, so
    // it names the current view when a break leaves the block.
    missingId: {
      id = R.id.cc_result;
      ConstraintLayout ccResult = rootView.findViewById(id);
      if (ccResult == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayoutCompat llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is an included layout's root; the nested binding
      // resolves the title bar's own views.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_homepage;
      TextView tvHomepage = rootView.findViewById(id);
      if (tvHomepage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_start;
      TextView tvMoneyStart = rootView.findViewById(id);
      if (tvMoneyStart == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null; the cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityMallPaySuccessBinding((ConstraintLayout) rootView, ccResult, ivResult,
          llBtn, llResult, rvGoods, binding_titleLayout, tvHomepage, tvMoney, tvMoneyStart,
          tvNotice, tvPrice, tvResult, tvWatch);
    }
    // Reached only by a break, so id is the first required view that was not found; its resource
    // name, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
