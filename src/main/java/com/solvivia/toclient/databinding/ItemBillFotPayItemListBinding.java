/*
 * Binds the item_bill_fot_pay_item_list layout: a ConstraintLayout root holding a RecyclerView and
 * several TextViews. inflate builds the tree from R.layout.item_bill_fot_pay_item_list, optionally
 * adds it to a parent, and then calls bind. bind resolves each child by ID in field order and
 * throws a NullPointerException naming the first absent one. The binding only stores references,
 * and the caller fills them.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemBillFotPayItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rvTips is looked up first in bind, so a layout lacking it reports rv_tips even if other IDs
   * are also missing.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final TextView tvUserPaidMoney;

  private ItemBillFotPayItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTips, @NonNull TextView tvCurrent, @NonNull TextView tvLease,
      @NonNull TextView tvPaid, @NonNull TextView tvPaidMoney, @NonNull TextView tvUnpaid,
      @NonNull TextView tvUserPaidMoney) {
    this.rootView = rootView;
    this.rvTips = rvTips;
    this.tvCurrent = tvCurrent;
    this.tvLease = tvLease;
    this.tvPaid = tvPaid;
    this.tvPaidMoney = tvPaidMoney;
    this.tvUnpaid = tvUnpaid;
    this.tvUserPaidMoney = tvUserPaidMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillFotPayItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies the root's layout params during inflation. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemBillFotPayItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_fot_pay_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Lookups run in field order and stop
   * at the first failure.
   */
  @NonNull
  public static ItemBillFotPayItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tips;
      // The RecyclerView cast throws ClassCastException if the layout holds a different view type
      // under rv_tips.
      RecyclerView rvTips = (RecyclerView) rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_lease;
      TextView tvLease = (TextView) rootView.findViewById(id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = (TextView) rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = (TextView) rootView.findViewById(id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      TextView tvUnpaid = (TextView) rootView.findViewById(id);
      if (tvUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_user_paid_money;
      TextView tvUserPaidMoney = (TextView) rootView.findViewById(id);
      if (tvUserPaidMoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every argument is non-null.
      return new ItemBillFotPayItemListBinding((ConstraintLayout) rootView, rvTips, tvCurrent,
          tvLease, tvPaid, tvPaidMoney, tvUnpaid, tvUserPaidMoney);
    }
    // Example: if rv_tips through tv_paid resolve but tv_paid_money does not, id stays at
    // R.id.tv_paid_money, so that name appears in the message and tv_unpaid is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
