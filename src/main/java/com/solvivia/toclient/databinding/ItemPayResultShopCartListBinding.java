/*
 * Wraps one inflated item_pay_result_shop_cart_list layout and keeps typed references to its six
 * child views, so callers read them as fields instead of searching the view tree each time. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up each child by id, then
 * either builds the binding through the private constructor or throws on the first child it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Instances are created only by bind, through the private constructor, so every field is non-null
 * and fixed for the life of the binding.
 */
public final class ItemPayResultShopCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  private ItemPayResultShopCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccGoods, @NonNull ImageView ivAdd, @NonNull ImageView ivItem,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ccGoods = ccGoods;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  /**
   * The return type is ConstraintLayout because bind casts the passed view to it; a root of any
   * other type fails there with a ClassCastException.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayResultShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayResultShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // false keeps the inflater from attaching, which is left to the branch below.
    View root = inflater.inflate(R.layout.item_pay_result_shop_cart_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayResultShopCartListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if cc_goods and iv_add exist but iv_item does not, the exception names
    // iv_item and the later lookups never run.
    missingId: {
      id = R.id.cc_goods;
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      return new ItemPayResultShopCartListBinding((ConstraintLayout) rootView, ccGoods, ivAdd,
          ivItem, tvGoodsName, tvPrice, tvRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
