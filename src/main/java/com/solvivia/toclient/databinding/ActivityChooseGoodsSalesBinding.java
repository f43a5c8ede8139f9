/*
 * Binds the views of activity_choose_goods_sales to fields: two ConstraintLayouts, paired image
 * and LinearLayoutCompat views under the exchange and return ids, two RecyclerViews, five
 * TextViews, and a title bar subtree wrapped in NormalTitleBarMargentopF8f9fdBinding. Both inflate
 * overloads lead into bind. Bind checks the fourteen ids in a fixed order, binds the nested title
 * bar as soon as its subtree is found, and builds the binding only when all fourteen are present.
 * A missing id ends the lookup at once with an exception naming it, so no caller ever holds a
 * half-filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseGoodsSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccNotice;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayoutCompat llExchange;

  @NonNull
  public final LinearLayoutCompat llReturn;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvRefoundGoods;

  /**
   * A nested binding over the topBg subtree; its inner views are reached through it.
   */
  @NonNull
  public final NormalTitleBarMargentopF8f9fdBinding topBg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every argument was found.
   */
  private ActivityChooseGoodsSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccNotice,
      @NonNull ImageView ivExchange, @NonNull ImageView ivReturn,
      @NonNull LinearLayoutCompat llExchange, @NonNull LinearLayoutCompat llReturn,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvRefoundGoods,
      @NonNull NormalTitleBarMargentopF8f9fdBinding topBg, @NonNull TextView tvBtn,
      @NonNull TextView tvReason, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ccBottom = ccBottom;
    this.ccNotice = ccNotice;
    this.ivExchange = ivExchange;
    this.ivReturn = ivReturn;
    this.llExchange = llExchange;
    this.llReturn = llReturn;
    this.rvGoods = rvGoods;
    this.rvRefoundGoods = rvRefoundGoods;
    this.topBg = topBg;
    this.tvBtn = tvBtn;
    this.tvReason = tvReason;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityChooseGoodsSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGoodsSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching here would make inflate return the
    // parent, which bind would then search and cast instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_choose_goods_sales, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGoodsSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If both rv_goods and tv_btn were absent, the
    // break happens at rv_goods and tv_btn is never checked.
    missingId: {
      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_notice;
      ConstraintLayout ccNotice = rootView.findViewById(id);
      if (ccNotice == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayoutCompat llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayoutCompat llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // Ids and field names differ in form: rv_refound_goods becomes rvRefoundGoods and tv_tab_1
      // becomes tvTab1. When tracing a field back to the layout, search by the id string.
      id = R.id.rv_refound_goods;
      RecyclerView rvRefoundGoods = rootView.findViewById(id);
      if (rvRefoundGoods == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Bound before the TextViews are checked, so if a later id is missing, this nested binding
      // is discarded along with the throw.
      NormalTitleBarMargentopF8f9fdBinding binding_topBg =
          NormalTitleBarMargentopF8f9fdBinding.bind(topBg);

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The fields go to the constructor in declaration order, and the cast requires the root to
      // be a ConstraintLayout.
      return new ActivityChooseGoodsSalesBinding((ConstraintLayout) rootView, ccBottom, ccNotice,
          ivExchange, ivReturn, llExchange, llReturn, rvGoods, rvRefoundGoods, binding_topBg, tvBtn,
          tvReason, tvTab1, tvTab2, tvType);
    }
    // getResourceName renders the numeric id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
