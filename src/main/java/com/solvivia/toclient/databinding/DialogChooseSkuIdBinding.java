/*
 * Binds the 21 child views of the dialog_choose_sku_id layout, plus its root, to typed final
 * fields. The two inflate overloads parse the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent. When every lookup
 * succeeds, bind returns one immutable holder that callers keep for the dialog's lifetime. When a
 * lookup fails, bind reports that view's resource name in a NullPointerException instead of
 * returning a holder with empty fields.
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

public final class DialogChooseSkuIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBottom;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMin;

  /**
   * Typed as LinearLayoutCompat, so the layout must use that class or a subclass at ll_type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recyGoods;

  @NonNull
  public final RecyclerView recyPaymethon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them in the call
   * inside bind still compiles but points fields at the wrong views.
   */
  private DialogChooseSkuIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout dialogBg,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivGoods,
      @NonNull ImageView ivMin, @NonNull LinearLayoutCompat llType, @NonNull RecyclerView recy,
      @NonNull RecyclerView recyGoods, @NonNull RecyclerView recyPaymethon,
      @NonNull TextView tvCount, @NonNull TextView tvCreateOrder, @NonNull TextView tvMin,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOn,
      @NonNull TextView tvPrice, @NonNull TextView tvRmb, @NonNull TextView tvStr,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.ccBottom = ccBottom;
    this.dialogBg = dialogBg;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.ivMin = ivMin;
    this.llType = llType;
    this.recy = recy;
    this.recyGoods = recyGoods;
    this.recyPaymethon = recyPaymethon;
    this.tvCount = tvCount;
    this.tvCreateOrder = tvCreateOrder;
    this.tvMin = tvMin;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOn = tvOn;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvStr = tvStr;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that dialogBg holds.
    return rootView;
  }

  @NonNull
  public static DialogChooseSkuIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for a root the caller places itself, for example
    // as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSkuIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // adding to it happens below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_sku_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSkuIdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cc_bottom is checked before the root cast, so if it is missing the NullPointerException
      // for it is thrown even when the root is not a ConstraintLayout.
      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once cc_bottom has
      // been found.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_goods;
      RecyclerView recyGoods = rootView.findViewById(id);
      if (recyGoods == null) {
        break missingId;
      }

      id = R.id.recy_paymethon;
      RecyclerView recyPaymethon = rootView.findViewById(id);
      if (recyPaymethon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_order;
      TextView tvCreateOrder = rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      // tv_min is a separate id from iv_min checked above; the two resolve to different fields,
      // ivMin and tvMin, of different types.
      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = rootView.findViewById(id);
      if (tvOn == null) {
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

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; rootView and
      // dialogBg receive the same object.
      return new DialogChooseSkuIdBinding((ConstraintLayout) rootView, ccBottom, dialogBg, ivAdd,
          ivClose, ivGoods, ivMin, llType, recy, recyGoods, recyPaymethon, tvCount, tvCreateOrder,
          tvMin, tvMoney, tvNum, tvOn, tvPrice, tvRmb, tvStr, tvTab1, tvTab2, tvTab3);
    }
    // With every view up to tv_rmb present and tv_str absent, id holds R.id.tv_str here, so the
    // message names only the first gap, not every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
