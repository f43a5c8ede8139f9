/*
 * Gives typed access to the item_coupon_list layout: a ConstraintLayout root and eight required
 * children. inflate creates the tree and always finishes through bind. bind looks up each child in
 * declaration order and either builds the immutable binding or throws naming the first id it could
 * not find.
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

public final class ItemCouponListBinding implements ViewBinding {
  /**
   * Distinct from ccBg: this is the inflated root, while ccBg is a child found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that every instance comes from bind with all eight children verified non-null.
   */
  private ItemCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull ImageView ivState, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvLine,
      @NonNull TextView tvUse, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ivState = ivState;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvUse = tvUse;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes layout params here. Attachment follows separately and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, giving the throw below the exact missing id.
    int id;
    // Each lookup either succeeds or breaks out, so only the first missing child is ever reported.
    // With tv_detail absent, for example, tv_line, tv_use and tv_value are not searched.
    missingId: {
      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemCouponListBinding((ConstraintLayout) rootView, ccBg, ivState, tvDate, tvDesc,
          tvDetail, tvLine, tvUse, tvValue);
    }
    // Reached only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
