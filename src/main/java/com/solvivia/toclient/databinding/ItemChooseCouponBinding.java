/*
 * Wraps one inflated row layout with typed handles to its background container, two images and
 * five texts. inflate builds the tree and delegates to bind, and bind can also be called on a root
 * inflated elsewhere. The container field here is a child found by id rather than the root. As a
 * result bind checks eight ids in order and stops at the first one absent, reporting it through a
 * NullPointerException.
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

public final class ItemChooseCouponBinding implements ViewBinding {
  /**
   * The layout root, a different object from ccBg; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final ImageView ivChoose;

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
  public final TextView tvValue;

  private ItemChooseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull ImageView ivChoose, @NonNull ImageView ivState,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ivChoose = ivChoose;
    this.ivState = ivState;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater, which uses the parent only for layout params.
   * Attaching happens in the addView step, which requires a non-null parent.
   */
  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ccBg can be missing, unlike a root-derived field: if the layout lacks cc_bg, the block
      // exits here with id set to R.id.cc_bg.
      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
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

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups pass, so a root of another type
      // throws ClassCastException even when every id was found.
      return new ItemChooseCouponBinding((ConstraintLayout) rootView, ccBg, ivChoose, ivState,
          tvDate, tvDesc, tvDetail, tvLine, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
