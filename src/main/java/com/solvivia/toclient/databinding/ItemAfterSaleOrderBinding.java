/*
 * Holds the views of the item_after_sale_order layout: an ImageView, a RecyclerView and four
 * TextViews, plus the ConstraintLayout root. The root is exposed twice, privately for getRoot and
 * publicly as ccItem. inflate creates the tree and delegates to bind, which checks the six child
 * ids in order and returns a holder or throws naming the first one absent.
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

public final class ItemAfterSaleOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccItem;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemAfterSaleOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccItem, @NonNull ImageView ivGoods,
      @NonNull RecyclerView rvTips, @NonNull TextView tvAfterSale, @NonNull TextView tvGift,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ccItem = ccItem;
    this.ivGoods = ivGoods;
    this.rvTips = rvTips;
    this.tvAfterSale = tvAfterSale;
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
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind, while parent only supplies
    // layout params. attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_after_sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ccItem is the root view itself rather than a looked-up child, so it can never be reported
      // missing. The cast throws a ClassCastException if the root is not a ConstraintLayout,
      // before any id is checked.
      ConstraintLayout ccItem = (ConstraintLayout) rootView;

      // From here on id tracks the current lookup; if rv_tips and tv_price were both missing, the
      // exception would name rv_tips.
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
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

      // rootView and ccItem are the same object, so getRoot() and ccItem return the same view.
      return new ItemAfterSaleOrderBinding((ConstraintLayout) rootView, ccItem, ivGoods, rvTips,
          tvAfterSale, tvGift, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
