/*
 * Binds the item_service_order_list row: a ConstraintLayout root with a nested ConstraintLayout,
 * ccGoods, an order image, a RecyclerView, rvGoods, and five text views for order number, price,
 * states and cancel. inflate creates the row and passes it to bind, optionally after attaching it
 * to a parent. bind looks up all eight children by id and builds the holder only when every one is
 * found. The RecyclerView is exposed like any other view, so any adapter or layout manager for it
 * must be set by callers.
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

public final class ItemServiceOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ImageView ivOrder;

  /**
   * A nested list inside the row. This binding only holds the reference and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceState;

  @NonNull
  public final TextView tvState;

  private ItemServiceOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccGoods, @NonNull ImageView ivOrder, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCancel, @NonNull TextView tvOrderNum, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceState, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccGoods = ccGoods;
    this.ivOrder = ivOrder;
    this.rvGoods = rvGoods;
    this.tvCancel = tvCancel;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvServiceState = tvServiceState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      // Lookups follow the field order, so the order decides which id is reported. With tv_price
      // and tv_state both missing, the block breaks at tv_price and the message names it.
      id = R.id.cc_goods;
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // Found anywhere in the row's subtree, including inside ccGoods. A view with this id that is
      // not a RecyclerView throws ClassCastException.
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_state;
      TextView tvServiceState = rootView.findViewById(id);
      if (tvServiceState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException after all
      // eight lookups have passed.
      return new ItemServiceOrderListBinding((ConstraintLayout) rootView, ccGoods, ivOrder, rvGoods,
          tvCancel, tvOrderNum, tvPrice, tvServiceState, tvState);
    }
    // The resource name makes the message name the id, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
