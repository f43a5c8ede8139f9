/*
 * Binds the invoice list screen layout, R.layout.activity_invoice_v2, to typed fields: three image
 * views, five LinearLayoutCompat containers, a RecyclerView, a white title bar and four text
 * views. Both inflate overloads inflate the layout and pass its root to bind. Bind looks up each
 * of the fourteen ids in order and, if all are found, builds the binding through the private
 * constructor. The first id that is absent makes bind throw with that id's resource name.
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

public final class ActivityInvoiceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llInvoice;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field holds a nested binding rather than the bare title bar view. It is built inside bind
   * from the view with id topBg.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvType;

  /**
   * This constructor only assigns fields; bind is its one caller and passes only non-null views.
   */
  private ActivityInvoiceV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull ImageView ivType2, @NonNull ImageView ivType3, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llInvoice, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvDate, @NonNull TextView tvLine2, @NonNull TextView tvOriginatorId,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llBottom = llBottom;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llInvoice = llInvoice;
    this.llType = llType;
    this.rv = rv;
    this.topBg = topBg;
    this.tvDate = tvDate;
    this.tvLine2 = tvLine2;
    this.tvOriginatorId = tvOriginatorId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no parent-derived layout parameters
   * until something adds it.
   */
  @NonNull
  public static ActivityInvoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityInvoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so that inflate returns the layout's root rather than the
    // parent. That root is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_invoice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each of the fourteen ids must appear somewhere in its
   * subtree.
   */
  @NonNull
  public static ActivityInvoiceV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out of the block. For
    // example, if ll_date is missing, id equals R.id.ll_date, and the views from ll_invoice onward
    // are never looked up.
    missingId: {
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
      LinearLayoutCompat llBottom = rootView.findViewById(id);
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

      id = R.id.ll_invoice;
      LinearLayoutCompat llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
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

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // NormalTitleBarWhiteBinding.bind receives the found view and does its own handling of the
      // bar's contents.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if the root is some other view
      // type.
      return new ActivityInvoiceV2Binding((ConstraintLayout) rootView, ivType, ivType2, ivType3,
          llBottom, llChoose, llDate, llInvoice, llType, rv, binding_topBg, tvDate, tvLine2,
          tvOriginatorId, tvType);
    }
    // The id is resolved to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
