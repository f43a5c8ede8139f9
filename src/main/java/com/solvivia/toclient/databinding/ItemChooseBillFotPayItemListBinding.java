/*
 * Holds typed references to the views of a smaller row layout with one image, a nested list and
 * one text. bind fills them in, either after inflate creates the tree or on a root the caller
 * already has. bind looks the three children up in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. All of the holder's fields point into the same tree.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemChooseBillFotPayItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvNeedPay;

  private ItemChooseBillFotPayItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccItem, @NonNull ImageView ivCheck, @NonNull RecyclerView rvTips,
      @NonNull TextView tvNeedPay) {
    this.rootView = rootView;
    this.ccItem = ccItem;
    this.ivCheck = ivCheck;
    this.rvTips = rvTips;
    this.tvNeedPay = tvNeedPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBillFotPayItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attach off lets the inflater size the root for that parent
   * without adding it. The addView below then attaches only on request, and a null parent with
   * attachToParent set to true fails there.
   */
  @NonNull
  public static ItemChooseBillFotPayItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_bill_fot_pay_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBillFotPayItemListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ccItem is the root cast, not a looked-up child, so it adds no missing-id case; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout ccItem = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      return new ItemChooseBillFotPayItemListBinding((ConstraintLayout) rootView, ccItem, ivCheck,
          rvTips, tvNeedPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
