/*
 * Holds typed references to nine child views of the item_pay_bill_detail layout under a
 * ConstraintLayout root. It binds the same eight IDs as ItemPaidBillDetailBinding plus iv_choose,
 * which is checked second. inflate builds the layout and hands it to bind; bind looks up each ID
 * once and returns an instance only when all nine are found. Otherwise it throws, naming the first
 * ID that could not be found, and does not check the rest.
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

public final class ItemPayBillDetailBinding implements ViewBinding {
  /**
   * Top-level view; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ccInvoice;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemPayBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ccInvoice, @NonNull ImageView ivChoose,
      @NonNull TextView lineBottom, @NonNull TextView tvBottom, @NonNull TextView tvDate,
      @NonNull TextView tvDays, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccInvoice = ccInvoice;
    this.ivChoose = ivChoose;
    this.lineBottom = lineBottom;
    this.tvBottom = tvBottom;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater: the view is inflated unattached and
    // added below. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pay_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id equal to the first ID not found; for
    // example, if cc_invoice is found but iv_choose is not, id is iv_choose.
    missingId: {
      id = R.id.cc_invoice;
      LinearLayoutCompat ccInvoice = rootView.findViewById(id);
      if (ccInvoice == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      // findViewById searches rootView and its children; a view with this ID that is not an
      // ImageView throws ClassCastException here.
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      TextView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemPayBillDetailBinding((ConstraintLayout) rootView, ccInvoice, ivChoose,
          lineBottom, tvBottom, tvDate, tvDays, tvPrice, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, built by getResourceName from
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
