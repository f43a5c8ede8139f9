/*
 * Binds the fragment_pay_bill_detail layout, whose root is a LinearLayoutCompat, to 25 typed child
 * views. These are ConstraintLayout containers, two ConstraintLayout Groups, images, three
 * RecyclerViews, many text views and a plain divider-like View. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind checks all 25 ids one by one in
 * declaration order and builds the binding only when every one is found. Otherwise it throws with
 * the first missing resource name. Callers then use the public final fields directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Instances never change after construction. Each public field refers to a live view inside
 * rootView, so changes made through a field show on screen.
 */
public final class FragmentPayBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout btnOpen;

  @NonNull
  public final ConstraintLayout ccTop;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once. The
   * binding holds only the helper, not those referenced views.
   */
  @NonNull
  public final Group groupCol;

  @NonNull
  public final Group groupRow;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * This binding sets no adapter or layout manager on rv, rvLeaseCol or rvLeaseRow. The caller
   * must attach both before any of them shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLeaseCol;

  @NonNull
  public final RecyclerView rvLeaseRow;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvLeaseTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalNum1;

  @NonNull
  public final TextView tvTotalPrice1;

  @NonNull
  public final TextView tvTotalPrice2;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vwLine;

  /**
   * The parameter order matches the argument order in bind. A new view must be added at the same
   * position in both places, and as a field.
   */
  private FragmentPayBillDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout btnOpen, @NonNull ConstraintLayout ccTop, @NonNull Group groupCol,
      @NonNull Group groupRow, @NonNull ImageView ivCheckAll, @NonNull ImageView ivOpen,
      @NonNull ImageView ivShop, @NonNull ConstraintLayout llBottom, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvLeaseCol, @NonNull RecyclerView rvLeaseRow,
      @NonNull TextView tvCheckAll, @NonNull TextView tvLeaseTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvOpen, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvPayTypeTitle, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalNum1, @NonNull TextView tvTotalPrice1,
      @NonNull TextView tvTotalPrice2, @NonNull TextView tvTotalPriceTitle,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ccTop = ccTop;
    this.groupCol = groupCol;
    this.groupRow = groupRow;
    this.ivCheckAll = ivCheckAll;
    this.ivOpen = ivOpen;
    this.ivShop = ivShop;
    this.llBottom = llBottom;
    this.rv = rv;
    this.rvLeaseCol = rvLeaseCol;
    this.rvLeaseRow = rvLeaseRow;
    this.tvCheckAll = tvCheckAll;
    this.tvLeaseTitle = tvLeaseTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOpen = tvOpen;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvStoreName = tvStoreName;
    this.tvTotalNum1 = tvTotalNum1;
    this.tvTotalPrice1 = tvTotalPrice1;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; it is attached below
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_pay_bill_detail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants. If two views share an id, the first
    // match in the tree is bound.
    missingId: {
      // Each step stores the id before looking it up. A break therefore leaves id pointing at the
      // view that failed.
      id = R.id.btn_open;
      ConstraintLayout btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      // Groups are views in the tree too, so the same lookup finds them.
      id = R.id.group_col;
      Group groupCol = rootView.findViewById(id);
      if (groupCol == null) {
        break missingId;
      }

      id = R.id.group_row;
      Group groupRow = rootView.findViewById(id);
      if (groupRow == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_lease_col;
      RecyclerView rvLeaseCol = rootView.findViewById(id);
      if (rvLeaseCol == null) {
        break missingId;
      }

      id = R.id.rv_lease_row;
      RecyclerView rvLeaseRow = rootView.findViewById(id);
      if (rvLeaseRow == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_lease_title;
      TextView tvLeaseTitle = rootView.findViewById(id);
      if (tvLeaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Example of the early stop: if tv_pay is absent, the 16 lookups before it succeed and id is
      // R.id.tv_pay. The message then ends in id/tv_pay, and the remaining 8 ids are never
      // checked.
      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = rootView.findViewById(id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_num1;
      TextView tvTotalNum1 = rootView.findViewById(id);
      if (tvTotalNum1 == null) {
        break missingId;
      }

      id = R.id.tv_total_price1;
      TextView tvTotalPrice1 = rootView.findViewById(id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_total_price2;
      TextView tvTotalPrice2 = rootView.findViewById(id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = rootView.findViewById(id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayoutCompat.
      return new FragmentPayBillDetailBinding((LinearLayoutCompat) rootView, btnOpen, ccTop,
          groupCol, groupRow, ivCheckAll, ivOpen, ivShop, llBottom, rv, rvLeaseCol, rvLeaseRow,
          tvCheckAll, tvLeaseTitle, tvMoney, tvMoneyTitle, tvOpen, tvPay, tvPayType, tvPayTypeTitle,
          tvStoreName, tvTotalNum1, tvTotalPrice1, tvTotalPrice2, tvTotalPriceTitle, vwLine);
    }
    // getResourceName converts the stored int into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
