/*
 * Binds the item_xj_detail_list layout, a ConstraintLayout root with six required children: a
 * ConstraintLayout cc_tab1, an ImageView iv_persion, two RecyclerViews rv_imgs and rv_tips, and
 * two TextViews tv_name and tv_state. inflate builds the tree and passes it to bind. bind looks
 * the ids up in that order and builds the holder only when all six are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemXjDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccTab1;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemXjDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccTab1, @NonNull ImageView ivPersion,
      @NonNull RecyclerView rvImgs, @NonNull RecyclerView rvTips, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccTab1 = ccTab1;
    this.ivPersion = ivPersion;
    this.rvImgs = rvImgs;
    this.rvTips = rvTips;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params. addView runs only for attachToParent
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xj_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cc_tab1, iv_persion, rv_imgs, rv_tips, tv_name, tv_state, and the first null
    // breaks out with id still holding that value. If rv_tips is missing, the message names
    // rv_tips, and tv_name and tv_state are never searched.
    missingId: {
      id = R.id.cc_tab1;
      // findViewById is generic, so each lookup is typed by its target variable. A view with the
      // right id but the wrong class fails here with a ClassCastException rather than at the null
      // check.
      ConstraintLayout ccTab1 = rootView.findViewById(id);
      if (ccTab1 == null) {
        break missingId;
      }

      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemXjDetailListBinding((ConstraintLayout) rootView, ccTab1, ivPersion, rvImgs,
          rvTips, tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
