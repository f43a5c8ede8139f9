/*
 * Holds typed references to eight child views of the item_paid_bill_detail layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes it to bind; bind also accepts a view
 * inflated elsewhere. bind looks up each ID once, in a fixed order, and builds the instance only
 * if all eight are found, so every public field is non-null. On the first miss it throws a
 * NullPointerException naming that ID, and the lookups after it are skipped.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemPaidBillDetailBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ccInvoice;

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

  private ItemPaidBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ccInvoice, @NonNull TextView lineBottom,
      @NonNull TextView tvBottom, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccInvoice = ccInvoice;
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
  public static ItemPaidBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below; parent is passed only so the root gets
    // LayoutParams suited to it. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_paid_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the ID whose lookup returned null, which the code after the block turns
    // into the exception message.
    missingId: {
      id = R.id.cc_invoice;
      LinearLayoutCompat ccInvoice = rootView.findViewById(id);
      if (ccInvoice == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // lineBottom is fetched as a TextView, so the layout view with this ID must be a TextView or
      // the assignment throws ClassCastException.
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

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPaidBillDetailBinding((ConstraintLayout) rootView, ccInvoice, lineBottom,
          tvBottom, tvDate, tvDays, tvPrice, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
