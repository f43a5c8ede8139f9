/*
 * Binds an inflated item_prepare_order layout to typed fields. The root ConstraintLayout is
 * exposed as ccItem, alongside an image, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind aliases the
 * root as ccItem, finds the other five children by id in a fixed order, and throws on the first
 * one that is absent.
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

public final class ItemPrepareOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ccItem is the same object as rootView, since bind assigns the cast root to it instead of
   * searching by id.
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

  private ItemPrepareOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPrepareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prepare_order, parent, false);
    if (attachToParent) {
      // addView is reached only when attachToParent is true, so a null parent is allowed only with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepareOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Casting here, ahead of the lookups, makes a root of the wrong type fail with a
      // ClassCastException before any id is checked.
      ConstraintLayout ccItem = (ConstraintLayout) rootView;

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        // Leaving the block skips every later lookup; the rest of the method sees only the id of
        // this first miss.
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so all six constructor arguments besides the root
      // are non-null.
      return new ItemPrepareOrderBinding((ConstraintLayout) rootView, ccItem, ivGoods, rvTips,
          tvGift, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, for example the name of
    // tv_name when only tv_name and tv_price are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
