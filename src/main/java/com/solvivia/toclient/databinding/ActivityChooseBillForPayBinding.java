/*
 * Holds typed references to the views of the activity_choose_bill_for_pay layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. Bind looks up each required id under the root, wraps the title_layout subtree in its own
 * NormalTitleBarWhiteBinding, and passes everything to the private constructor. All references are
 * final and set once, so a binding always matches the tree it was built from. Bind fails at the
 * first absent id with an exception naming it, and never returns a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseBillForPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llPersion;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding rather than a view: it wraps the subtree found under title_layout, and the
   * title bar's inner views are reached through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each
   * argument was found and is non-null.
   */
  private ActivityChooseBillForPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull ImageView ivType, @NonNull ImageView ivType2,
      @NonNull ImageView ivType3, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llPersion, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvAgree, @NonNull TextView tvCheckAll, @NonNull TextView tvDate,
      @NonNull TextView tvLine, @NonNull TextView tvOriginatorId, @NonNull TextView tvPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llBottom = llBottom;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.tvAgree = tvAgree;
    this.tvCheckAll = tvCheckAll;
    this.tvDate = tvDate;
    this.tvLine = tvLine;
    this.tvOriginatorId = tvOriginatorId;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityChooseBillForPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBillForPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left false and done by hand below, because with true the inflater would return the parent,
    // and bind would then search and cast the parent instead of this layout's own root.
    View root = inflater.inflate(R.layout.activity_choose_bill_for_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBillForPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before checking for null, so after a break, id holds exactly the
    // first id not found. The checks run in a fixed order: if tv_agree and tv_price were both
    // missing, the message would name tv_agree.
    missingId: {
      id = R.id.iv_check_all;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      // A view of the wrong class under this id fails with a ClassCastException on assignment, not
      // with the missing-id message.
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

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

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the nested title bar before the remaining views are checked. If a later id is
      // missing, this nested binding is discarded when the exception is thrown.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityChooseBillForPayBinding((ConstraintLayout) rootView, ivCheckAll, ivType,
          ivType2, ivType3, llBottom, llChoose, llDate, llPersion, llType, rv, binding_titleLayout,
          tvAgree, tvCheckAll, tvDate, tvLine, tvOriginatorId, tvPrice, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
