/*
 * Binds the fragment_repair_record_list layout: inflate builds the tree, and bind resolves its
 * image views, LinearLayoutCompat containers, RecyclerView, SwipeRefreshLayout and text views by
 * id into final fields. The view with id topBg is not stored directly; it is wrapped in a
 * NormalTitleBarF8f9fdBinding, so callers reach its children through that nested binding. bind
 * throws a NullPointerException naming the first id it cannot find, and the root must be a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentRepairRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llPersion;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swRefush;

  /**
   * Nested binding over the view found at R.id.topBg, not that view itself; its own children are
   * reached through it.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private FragmentRepairRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull ImageView ivType2, @NonNull ImageView ivType3,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llPersion, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView recy, @NonNull SwipeRefreshLayout swRefush,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvDate,
      @NonNull TextView tvOriginatorId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.recy = recy;
    this.swRefush = swRefush;
    this.topBg = topBg;
    this.tvDate = tvDate;
    this.tvOriginatorId = tvOriginatorId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not the topBg view.
    return rootView;
  }

  @NonNull
  public static FragmentRepairRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root itself; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_repair_record_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id naming the view that was
      // absent.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_persion;
      LinearLayoutCompat llPersion = rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sw_refush;
      SwipeRefreshLayout swRefush = rootView.findViewById(id);
      if (swRefush == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before tv_date, tv_originatorId and tv_type are looked up, so any exception from the
      // nested bind surfaces ahead of a missing-view error for those ids.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, and only after
      // every lookup has passed.
      return new FragmentRepairRecordListBinding((ConstraintLayout) rootView, ivType, ivType2,
          ivType3, llChoose, llDate, llPersion, llType, recy, swRefush, binding_topBg, tvDate,
          tvOriginatorId, tvType);
    }
    // Example: if sw_refush is absent, the break leaves id at R.id.sw_refush and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
