/*
 * Binds the details_bill_history_item layout, whose LinearLayout root is exposed twice, as
 * rootView and as detailsItemR, next to five views found under it. bind casts the root first, then
 * looks up details_rl, iv_icon, rv_detail, tv_bill_price and tv_shop_name in that order, and
 * either builds the instance or throws naming the first absent ID.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * View binding for
 *
 * <pre>
 * R.layout.details_bill_history_item
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.details_rl -> detailsRl
 * R.id.iv_icon -> ivIcon
 * R.id.rv_detail -> rvDetail
 * R.id.tv_bill_price -> tvBillPrice
 * R.id.tv_shop_name -> tvShopName
 * </pre>
 */
public final class DetailsBillHistoryItemBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the one root for both, so detailsItemR == getRoot()
   * always holds.
   */
  public final @NonNull LinearLayout detailsItemR;

  public final @NonNull ConstraintLayout detailsRl;

  public final @NonNull ImageView ivIcon;

  public final @NonNull RecyclerView rvDetail;

  public final @NonNull TextView tvBillPrice;

  public final @NonNull TextView tvShopName;

  private DetailsBillHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsItemR, @NonNull ConstraintLayout detailsRl,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvDetail, @NonNull TextView tvBillPrice,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.detailsItemR = detailsItemR;
    this.detailsRl = detailsRl;
    this.ivIcon = ivIcon;
    this.rvDetail = rvDetail;
    this.tvBillPrice = tvBillPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBillHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBillHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false, inflate returns the item's own LinearLayout, which bind's cast
    // requires; the parent is still used to build layout params from the root's attributes, and
    // addView attaches when asked.
    View root = inflater.inflate(R.layout.details_bill_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBillHistoryItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the detailsItemR view
    LinearLayout detailsItemR = (LinearLayout) rootView;

    // Reached only after the root cast above succeeded, so a root that is not a LinearLayout
    // throws ClassCastException even when every ID is present. id then tracks the ID under search;
    // a break leaves it on the failing one, such as rv_detail when details_rl and iv_icon were
    // found.
    int id;
    missingId: {
      id = R.id.details_rl;
      // The result is cast to ConstraintLayout at this assignment, so details_rl must be that
      // class or a subclass.
      ConstraintLayout detailsRl = rootView.findViewById(id);
      if (detailsRl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_bill_price;
      TextView tvBillPrice = rootView.findViewById(id);
      if (tvBillPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new DetailsBillHistoryItemBinding(detailsItemR, detailsItemR,
          detailsRl, ivIcon, rvDetail, tvBillPrice, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
