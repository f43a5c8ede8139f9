/*
 * Gives typed access to the views of the activity_bill_for_pay layout, which has a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks twenty-seven children by
 * id in a fixed order. bind turns the search_layout and title_layout includes into their own
 * bindings and passes every reference to the private constructor. Fields are final and public, so
 * callers read them straight off the instance. A missing view stops binding with a
 * NullPointerException that names its id.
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

public final class ActivityBillForPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivType;

  /**
   * ivType, ivType2 and ivType3 are three distinct ImageViews, bound to the ids iv_type, iv_type2
   * and iv_type3.
   */
  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  /**
   * The five ll_ containers are typed as LinearLayoutCompat, so the layout must declare them with
   * that class. Otherwise the assignment in bind fails with a ClassCastException instead of a
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llPersion;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding of the included search layout; its own bind has already checked the views inside the
   * include.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  /**
   * Binding of the included title layout, kept as a binding object like searchLayout.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  /**
   * The field name follows the id tv_originatorId, which keeps its camel case instead of
   * underscores.
   */
  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final TextView tvUnpaidMoney;

  /**
   * The private constructor only stores the twenty-seven references that bind has already checked.
   */
  private ActivityBillForPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccTop, @NonNull ImageView ivShare, @NonNull ImageView ivType,
      @NonNull ImageView ivType2, @NonNull ImageView ivType3, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llPersion, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rv, @NonNull LayoutSearchBinding searchLayout,
      @NonNull NormalTitleBarF8f9fdBinding titleLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvLease,
      @NonNull TextView tvLine, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvOriginatorId, @NonNull TextView tvPaid, @NonNull TextView tvPaidMoney,
      @NonNull TextView tvReject, @NonNull TextView tvType, @NonNull TextView tvUnpaid,
      @NonNull TextView tvUnpaidMoney) {
    this.rootView = rootView;
    this.ccTop = ccTop;
    this.ivShare = ivShare;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llBottom = llBottom;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvAgree = tvAgree;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvLease = tvLease;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOriginatorId = tvOriginatorId;
    this.tvPaid = tvPaid;
    this.tvPaidMoney = tvPaidMoney;
    this.tvReject = tvReject;
    this.tvType = tvType;
    this.tvUnpaid = tvUnpaid;
    this.tvUnpaidMoney = tvUnpaidMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillForPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillForPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value that bind needs. The parent is
    // only used for layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_bill_for_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so both paths check the same
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityBillForPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in alphabetical order of id names, and that order decides which missing view
    // gets reported.
    missingId: {
      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_persion;
      LinearLayoutCompat llPersion = rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // search_layout is bound before title_layout, so if both includes are faulty, the search
      // include's missing view is the one reported.
      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // LayoutSearchBinding.bind can throw on its own for a view missing inside the include, which
      // ends this method before title_layout is looked up.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.title_layout;
      // As with the search include, only the include's root is fetched here; the nested bind
      // checks its children.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lease;
      TextView tvLease = rootView.findViewById(id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = rootView.findViewById(id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      TextView tvUnpaid = rootView.findViewById(id);
      if (tvUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_money;
      TextView tvUnpaidMoney = rootView.findViewById(id);
      if (tvUnpaidMoney == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityBillForPayBinding((ConstraintLayout) rootView, ccTop, ivShare, ivType,
          ivType2, ivType3, llBottom, llChoose, llDate, llPersion, llType, rv, binding_searchLayout,
          binding_titleLayout, tvAgree, tvCount, tvDate, tvLease, tvLine, tvMoney, tvMoneyTitle,
          tvOriginatorId, tvPaid, tvPaidMoney, tvReject, tvType, tvUnpaid, tvUnpaidMoney);
    }
    // id is the id of the first missing view in lookup order. For example, if tv_reject and
    // tv_unpaid are both absent, tv_reject's name is reported, because its check comes first and
    // leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
