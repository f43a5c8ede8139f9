/*
 * Binds the views of layout activity_pay_bill to typed final fields, including a nested binding
 * for an included title bar. Both inflate overloads end in bind, which looks up fifteen views by
 * id in a fixed order. bind throws, naming the first id it fails to find, and builds the object
 * only when all are present. getRoot returns the same top view that bind received.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Every field is filled once by bind and never changes afterwards; titleLayout is itself a binding
 * object and not a view.
 */
public final class ActivityPayBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView iconChooseBankPay;

  @NonNull
  public final ImageView iconChooseWehcat;

  @NonNull
  public final ImageView iconChooseZhifubao;

  @NonNull
  public final ConstraintLayout itemChooseBankPay;

  @NonNull
  public final LinearLayout itemChooseWechat;

  @NonNull
  public final LinearLayout itemChooseZhifubao;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final LinearLayoutCompat llMoney;

  /**
   * Gives access to the included title bar's own views through that binding's fields, rather than
   * through plain view lookups here.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  /**
   * Only assigns fields; the argument order in bind must match this parameter list, since
   * neighbouring parameters of the same type would still compile if swapped.
   */
  private ActivityPayBillBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView iconChooseBankPay, @NonNull ImageView iconChooseWehcat,
      @NonNull ImageView iconChooseZhifubao, @NonNull ConstraintLayout itemChooseBankPay,
      @NonNull LinearLayout itemChooseWechat, @NonNull LinearLayout itemChooseZhifubao,
      @NonNull ImageView ivBank, @NonNull LinearLayoutCompat llMoney,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvBank,
      @NonNull TextView tvChooseType, @NonNull TextView tvLine, @NonNull TextView tvMoney,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.btn = btn;
    this.iconChooseBankPay = iconChooseBankPay;
    this.iconChooseWehcat = iconChooseWehcat;
    this.iconChooseZhifubao = iconChooseZhifubao;
    this.itemChooseBankPay = itemChooseBankPay;
    this.itemChooseWechat = itemChooseWechat;
    this.itemChooseZhifubao = itemChooseZhifubao;
    this.ivBank = ivBank;
    this.llMoney = llMoney;
    this.titleLayout = titleLayout;
    this.tvBank = tvBank;
    this.tvChooseType = tvChooseType;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters but leaves the attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed null check breaks out to the code after this block, with id still holding the
    // failed lookup's id for the error message.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iconChooseBankPay;
      ImageView iconChooseBankPay = rootView.findViewById(id);
      if (iconChooseBankPay == null) {
        break missingId;
      }

      id = R.id.iconChooseWehcat;
      ImageView iconChooseWehcat = rootView.findViewById(id);
      if (iconChooseWehcat == null) {
        break missingId;
      }

      id = R.id.iconChooseZhifubao;
      ImageView iconChooseZhifubao = rootView.findViewById(id);
      if (iconChooseZhifubao == null) {
        break missingId;
      }

      id = R.id.itemChooseBankPay;
      ConstraintLayout itemChooseBankPay = rootView.findViewById(id);
      if (itemChooseBankPay == null) {
        break missingId;
      }

      id = R.id.itemChooseWechat;
      LinearLayout itemChooseWechat = rootView.findViewById(id);
      if (itemChooseWechat == null) {
        break missingId;
      }

      id = R.id.itemChooseZhifubao;
      LinearLayout itemChooseZhifubao = rootView.findViewById(id);
      if (itemChooseZhifubao == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      // The included title bar is found as a plain View and then handed to that binding's own
      // bind, so its inner views are resolved under this view, not under rootView.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The id variable moves on here, so any later failure reports these ids and not
      // title_layout.
      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = rootView.findViewById(id);
      if (tvChooseType == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityPayBillBinding((ConstraintLayout) rootView, btn, iconChooseBankPay,
          iconChooseWehcat, iconChooseZhifubao, itemChooseBankPay, itemChooseWechat,
          itemChooseZhifubao, ivBank, llMoney, binding_titleLayout, tvBank, tvChooseType, tvLine,
          tvMoney, tvPay);
    }
    // Turns the numeric id into its resource name; only the first missing view in lookup order is
    // ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
