/*
 * Gives typed access to the views of the activity_bill_detail_v2 layout, whose root is a
 * LinearLayoutCompat. Inflation always ends in bind, which checks seventeen children by id in a
 * fixed order. bind wraps the included title_layout in its own binding and passes every reference
 * to the private constructor. Snake_case ids map to camelCase fields, so tv_pay_time_ed becomes
 * tvPayTimeEd. A missing view stops binding with a NullPointerException that names that id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityBillDetailV2Binding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot, which returns it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding for the included layout rather than a raw view, so the include's children are read
   * through it.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderEd;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeEd;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeEd;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceId;

  @NonNull
  public final TextView tvState;

  /**
   * The private constructor only stores references; every lookup and check happens in bind
   * beforehand.
   */
  private ActivityBillDetailV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccTop, @NonNull ConstraintLayout llBottom, @NonNull RecyclerView rv,
      @NonNull NormalTitleBarF8f9fdBinding titleLayout, @NonNull TextView tvBillType,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvLine, @NonNull TextView tvMoney,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderEd, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeEd, @NonNull TextView tvPayType, @NonNull TextView tvPayTypeEd,
      @NonNull TextView tvSource, @NonNull TextView tvSourceId, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccTop = ccTop;
    this.llBottom = llBottom;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.tvBillType = tvBillType;
    this.tvDetailTitle = tvDetailTitle;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvOrderEd = tvOrderEd;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeEd = tvPayTimeEd;
    this.tvPayType = tvPayType;
    this.tvPayTypeEd = tvPayTypeEd;
    this.tvSource = tvSource;
    this.tvSourceId = tvSourceId;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind works on the inflated root rather than on the
    // parent. The parent still lends its layout params, and a true attachToParent needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_bill_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in alphabetical order of id names, and that order decides which missing view
    // gets reported.
    missingId: {
      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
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

      // title_layout is fetched as a plain View because only the nested binding needs its type.
      // That bind may throw for a view missing inside the include, before the later text views are
      // checked.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_bill_type;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_ed;
      TextView tvOrderEd = rootView.findViewById(id);
      if (tvOrderEd == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_ed;
      TextView tvPayTimeEd = rootView.findViewById(id);
      if (tvPayTimeEd == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_ed;
      TextView tvPayTypeEd = rootView.findViewById(id);
      if (tvPayTypeEd == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_id;
      TextView tvSourceId = rootView.findViewById(id);
      if (tvSourceId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new ActivityBillDetailV2Binding((LinearLayoutCompat) rootView, ccTop, llBottom, rv,
          binding_titleLayout, tvBillType, tvDetailTitle, tvLine, tvMoney, tvOrder, tvOrderEd,
          tvPayTime, tvPayTimeEd, tvPayType, tvPayTypeEd, tvSource, tvSourceId, tvState);
    }
    // When several views are missing, only the first in lookup order is named. If tv_money and
    // tv_state were both absent, id still holds tv_money's id, because the block is left at that
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers see the same type as a null dereference, with
    // the resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
