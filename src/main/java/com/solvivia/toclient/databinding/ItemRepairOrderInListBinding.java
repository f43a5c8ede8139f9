/*
 * Binds item_repair_order_in_list to typed references for fifteen child views under a
 * LinearLayoutCompat root. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up each child by id in field order and hands all of them to the private
 * constructor, which stores each in a final field. The first child that is missing stops binding
 * with a NullPointerException naming that resource, so a finished binding never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemRepairOrderInListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayoutCompat to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three btnBottom fields are TextViews, so views with these ids must be TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnBottom2;

  @NonNull
  public final TextView btnBottom3;

  /**
   * ccPrice is a ConstraintLayout nested inside the LinearLayoutCompat root; callers reach its
   * children only through its own findViewById, since this binding holds no fields for them.
   */
  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView ivNum;

  /**
   * line is a TextView here, not a plain View, so the layout must declare it as a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the lookup order in bind; adding a view means
   * changing all three together.
   */
  private ItemRepairOrderInListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBottom, @NonNull TextView btnBottom2, @NonNull TextView btnBottom3,
      @NonNull ConstraintLayout ccPrice, @NonNull TextView createTime, @NonNull ImageView ivNum,
      @NonNull TextView line, @NonNull TextView status, @NonNull ImageView storeImage,
      @NonNull TextView tvLine, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvRefound, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnBottom2 = btnBottom2;
    this.btnBottom3 = btnBottom3;
    this.ccPrice = ccPrice;
    this.createTime = createTime;
    this.ivNum = ivNum;
    this.line = line;
    this.status = status;
    this.storeImage = storeImage;
    this.tvLine = tvLine;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRefound = tvRefound;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairOrderInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairOrderInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; the addView call below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_order_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairOrderInListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fifteen lookups run in order, and the first null breaks out. If tv_phone and tv_title are
    // both absent, the error names tv_phone, because it is checked eleventh and tv_title
    // fifteenth.
    missingId: {
      id = R.id.btnBottom;
      TextView btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnBottom2;
      TextView btnBottom2 = rootView.findViewById(id);
      if (btnBottom2 == null) {
        break missingId;
      }

      id = R.id.btnBottom3;
      TextView btnBottom3 = rootView.findViewById(id);
      if (btnBottom3 == null) {
        break missingId;
      }

      id = R.id.cc_price;
      // The generic lookup is assigned as ConstraintLayout, so a view with id cc_price of another
      // class throws ClassCastException rather than the missing-view error.
      ConstraintLayout ccPrice = rootView.findViewById(id);
      if (ccPrice == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = rootView.findViewById(id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refound;
      TextView tvRefound = rootView.findViewById(id);
      if (tvRefound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens only after every child was found; a different
      // root type throws ClassCastException here.
      return new ItemRepairOrderInListBinding((LinearLayoutCompat) rootView, btnBottom, btnBottom2,
          btnBottom3, ccPrice, createTime, ivNum, line, status, storeImage, tvLine, tvPhone,
          tvPrice, tvRefound, tvTime, tvTitle);
    }
    // id holds the id set just before the failing lookup, since no later assignment runs after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
