/*
 * Gives typed access to the views of the activity_bank_pay layout, with the title_layout view held
 * as a nested NormalTitleBarWhiteBinding. inflate builds the tree and passes it to bind, which
 * looks up each view by id in a fixed order. bind builds the object only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id. getRoot returns the root
 * ConstraintLayout that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityBankPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout infoBg2;

  @NonNull
  public final ImageView logo;

  /**
   * A binding rather than a view: bind wraps the view found under R.id.title_layout with
   * NormalTitleBarWhiteBinding.bind, so code reaches the title bar's views through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyAccountNum;

  @NonNull
  public final TextView tvCopyBank;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller and passes the nested title binding in place of the raw
   * title_layout view.
   */
  private ActivityBankPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout infoBg2, @NonNull ImageView logo,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNum, @NonNull TextView tvBank,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyAccountNum, @NonNull TextView tvCopyBank,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.infoBg2 = infoBg2;
    this.logo = logo;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNum = tvAccountNum;
    this.tvBank = tvBank;
    this.tvCopy = tvCopy;
    this.tvCopyAccountNum = tvCopyAccountNum;
    this.tvCopyBank = tvCopyBank;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs as a
    // ConstraintLayout. When a parent is given, the inflater still uses it to build layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_bank_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id, leaving later ids unchecked. rootView must itself be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityBankPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.infoBg2;
      LinearLayout infoBg2 = rootView.findViewById(id);
      if (infoBg2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, after btn, infoBg2, logo and
      // title_layout are found and before tv_account is looked up. Its own lookups therefore
      // happen before any of the TextViews here are checked.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // id is reassigned here, so if tv_account is missing the thrown message names tv_account,
      // not title_layout.
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_account_num;
      TextView tvCopyAccountNum = rootView.findViewById(id);
      if (tvCopyAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_copy_bank;
      TextView tvCopyBank = rootView.findViewById(id);
      if (tvCopyBank == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Every argument is non-null here. The order matches the constructor's parameters, with
      // binding_titleLayout in the title slot rather than the raw view.
      return new ActivityBankPayBinding((ConstraintLayout) rootView, btn, infoBg2, logo,
          binding_titleLayout, tvAccount, tvAccountName, tvAccountNum, tvBank, tvCopy,
          tvCopyAccountNum, tvCopyBank, tvLine1, tvLine2, tvLine3, tvTips);
    }
    // getResourceName returns package:type/entry, so a missing tv_tips gives a message ending in
    // :id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
