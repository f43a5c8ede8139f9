/*
 * Binds the item_bill_due_list layout, giving typed access to its ConstraintLayout root and to its
 * text, image and two LinearLayoutCompat children. inflate creates the tree from
 * R.layout.item_bill_due_list, optionally attaches it to a parent, and then calls bind; bind alone
 * can wrap a tree inflated elsewhere. Lookups run in declaration order, and the first missing ID
 * ends binding with a NullPointerException that names it, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemBillDueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final ImageView ivShop;

  /**
   * llDate and llType are cast to LinearLayoutCompat in bind, so the layout must use that class or
   * a subclass under these IDs.
   */
  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final TextView payCycle;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ItemBillDueListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ImageView ivShop, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llType, @NonNull TextView payCycle, @NonNull TextView payMoney,
      @NonNull TextView tvDate, @NonNull TextView tvInvoice, @NonNull TextView tvLine2,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivShop = ivShop;
    this.llDate = llDate;
    this.llType = llType;
    this.payCycle = payCycle;
    this.payMoney = payMoney;
    this.tvDate = tvDate;
    this.tvInvoice = tvInvoice;
    this.tvLine2 = tvLine2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemBillDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_due_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach step has already happened, so if bind throws, the inflated root remains inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of item_bill_due_list. Each ID is searched within
   * rootView and its descendants, and the search stops at the first one not found.
   */
  @NonNull
  public static ItemBillDueListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottom = (TextView) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      // The ImageView cast throws ClassCastException, not the missing-view error, if the layout
      // puts another view type under iv_shop.
      ImageView ivShop = (ImageView) rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = (LinearLayoutCompat) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.pay_cycle;
      TextView payCycle = (TextView) rootView.findViewById(id);
      if (payCycle == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = (TextView) rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemBillDueListBinding((ConstraintLayout) rootView, bottom, ivShop, llDate, llType,
          payCycle, payMoney, tvDate, tvInvoice, tvLine2, tvTitle, tvType);
    }
    // Example: if bottom and iv_shop exist but ll_date does not, id is left at R.id.ll_date and
    // the message names it; ll_type and every later ID are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
