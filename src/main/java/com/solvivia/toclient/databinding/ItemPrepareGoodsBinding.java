/*
 * Binds an inflated item_prepare_goods layout to typed fields for an image, a RecyclerView and
 * three TextViews. The layout's root is exposed both through getRoot and as ccItem. inflate builds
 * the tree and passes it to bind. bind takes ccItem straight from the root, finds the other five
 * children by id, and throws on the first one it cannot find.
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

public final class ItemPrepareGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ccItem is the root view itself, not a separate child found by id, so ccItem and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout ccItem;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemPrepareGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccItem, @NonNull ImageView ivGoods, @NonNull RecyclerView rvTips,
      @NonNull TextView tvGift, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ccItem = ccItem;
    this.ivGoods = ivGoods;
    this.rvTips = rvTips;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent is used only to produce layout
    // params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_prepare_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepareGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing-view check. No cc_item id is searched for.
      ConstraintLayout ccItem = (ConstraintLayout) rootView;

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      // The view under rv_tips must be a RecyclerView; a view of another type there throws a
      // ClassCastException on assignment, not the missing-view exception.
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the rootView and ccItem arguments refer
      // to the same view.
      return new ItemPrepareGoodsBinding((ConstraintLayout) rootView, ccItem, ivGoods, rvTips,
          tvGift, tvName, tvPrice);
    }
    // id holds the last value assigned before the break. For example, it is R.id.rv_tips when
    // iv_goods was found but rv_tips was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
