/*
 * Binds a row layout holding three images, a nested list and four texts into one immutable holder
 * whose ccItem field is the root itself. inflate creates the tree and passes it to bind, which can
 * also take a root inflated elsewhere. bind casts the root first, then looks up each child in
 * field order. It leaves its labelled block at the first absent id, so that id's resource name
 * goes into a NullPointerException.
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

public final class ItemChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMin;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the nested list.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemChooseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccItem, @NonNull ImageView ivAdd, @NonNull ImageView ivGoods,
      @NonNull ImageView ivMin, @NonNull RecyclerView rvTips, @NonNull TextView tvGift,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ccItem = ccItem;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivMin = ivMin;
    this.rvTips = rvTips;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach forced off gives the root layout params suited to that parent
   * without adding it. attachToParent set to true then calls addView, which fails on a null
   * parent.
   */
  @NonNull
  public static ItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id is checked.
      ConstraintLayout ccItem = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemChooseGoodsBinding((ConstraintLayout) rootView, ccItem, ivAdd, ivGoods, ivMin,
          rvTips, tvGift, tvName, tvNum, tvPrice);
    }
    // Example: if iv_add, iv_goods, iv_min and rv_tips resolve but tv_gift does not, id is
    // R.id.tv_gift, and later ids such as tv_price are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
