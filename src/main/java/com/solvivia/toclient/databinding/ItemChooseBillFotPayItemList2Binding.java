/*
 * Binds the views of one list row layout to typed fields, so callers avoid repeated lookups. A
 * caller can use either inflate overload, which builds the tree and hands its root to bind. A
 * caller can also pass an already inflated root straight to bind. bind resolves each child by id
 * and fails fast with a NullPointerException naming the first id it cannot find. Otherwise it
 * builds an immutable holder whose fields all point into that one view tree.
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

public final class ItemChooseBillFotPayItemList2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; ccItem holds the same object, because bind takes
   * both from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMin;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * this nested list.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvState;

  private ItemChooseBillFotPayItemList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccItem, @NonNull ImageView ivAdd, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGoods, @NonNull ImageView ivMin, @NonNull RecyclerView rvTips,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvNeedPay,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccItem = ccItem;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.ivMin = ivMin;
    this.rvTips = rvTips;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNeedPay = tvNeedPay;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBillFotPayItemList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it.
   * Attaching is left to the explicit addView below, so attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemChooseBillFotPayItemList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_bill_fot_pay_item_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBillFotPayItemList2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as ccItem, with no id lookup, so it can never be the missing view.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout ccItem = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemChooseBillFotPayItemList2Binding((ConstraintLayout) rootView, ccItem, ivAdd,
          ivCheck, ivGoods, ivMin, rvTips, tvCount, tvName, tvNeedPay, tvState);
    }
    // Example: if iv_add and iv_check are found but iv_goods is not, id still holds R.id.iv_goods,
    // and getResourceName turns it into its package:id/iv_goods form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
