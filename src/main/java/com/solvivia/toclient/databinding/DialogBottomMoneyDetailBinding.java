/*
 * Binds the dialog_bottom_money_detail layout's views to typed fields. inflate creates the tree
 * from the layout and passes its root to bind. bind looks up six children by id and returns a
 * binding only when all of them exist; otherwise it throws. The root itself serves as dialogBg and
 * is also what getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogBottomMoneyDetailBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as dialogBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appendCost;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRepairPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller, and bind supplies non-null views only.
   */
  private DialogBottomMoneyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appendCost, @NonNull ConstraintLayout dialogBg,
      @NonNull ImageView ivClose, @NonNull TextView tvOtherPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRepairPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appendCost = appendCost;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPrice = tvPrice;
    this.tvRepairPrice = tvRepairPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to addView below so that bind
    // receives the root. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMoneyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing append_cost is reported even when
      // the root has the wrong type.
      id = R.id.append_cost;
      TextView appendCost = rootView.findViewById(id);
      if (appendCost == null) {
        break missingId;
      }

      // dialogBg is the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = rootView.findViewById(id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_repair_price;
      TextView tvRepairPrice = rootView.findViewById(id);
      if (tvRepairPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, so none of the views passed is null.
      return new DialogBottomMoneyDetailBinding((ConstraintLayout) rootView, appendCost, dialogBg,
          ivClose, tvOtherPrice, tvPrice, tvRepairPrice, tvTitle);
    }
    // id is the one whose lookup returned null. For example, a missing tv_price leaves id at
    // R.id.tv_price, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
