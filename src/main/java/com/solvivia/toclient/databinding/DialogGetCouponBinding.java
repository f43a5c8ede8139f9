/*
 * Binds the views of the dialog_get_coupon layout to typed final fields. The inflate overloads
 * parse the layout and call bind. bind looks up eight children by id in a fixed order and stops at
 * the first one that is absent. The root is cast only when the holder is built, so its type is
 * checked last. Unlike the sibling dialog bindings, this holder exposes no public field for the
 * root; callers reach it only through getRoot.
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

public final class DialogGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the cc_dialong id, not the root; the root is available only through getRoot.
   */
  @NonNull
  public final ConstraintLayout ccDialong;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUse;

  private DialogGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDialong, @NonNull ImageView ivClose, @NonNull TextView tvDate,
      @NonNull TextView tvNote, @NonNull TextView tvPrice, @NonNull TextView tvSuccess,
      @NonNull TextView tvType, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ccDialong = ccDialong;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
    this.tvType = tvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No cast precedes these lookups, so a missing child is reported even when the root is not a
      // ConstraintLayout.
      id = R.id.cc_dialong;
      ConstraintLayout ccDialong = rootView.findViewById(id);
      if (ccDialong == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The only cast of the root; with all eight children present but a root of another type,
      // bind throws ClassCastException here rather than the missing-view error.
      return new DialogGetCouponBinding((ConstraintLayout) rootView, ccDialong, ivClose, tvDate,
          tvNote, tvPrice, tvSuccess, tvType, tvUse);
    }
    // With cc_dialong, iv_close and tv_date found but tv_note absent, id is R.id.tv_note here and
    // the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
