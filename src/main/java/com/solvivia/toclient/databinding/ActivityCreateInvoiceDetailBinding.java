/*
 * Binds the views of the invoice-detail layout to typed final fields, so callers use them without
 * doing their own lookups. Callers either inflate the layout through an inflate overload, which
 * hands the new root to bind, or call bind on a root they already have. bind looks up each
 * required id in a fixed order and wraps the included title bar in its own binding. It then either
 * returns one instance holding every reference or throws, naming the first id it could not find.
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

/**
 * Instances never change after construction: every reference is final and set once by the private
 * constructor, so bind is the only way to obtain one.
 */
public final class ActivityCreateInvoiceDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It stays private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSec;

  @NonNull
  public final ImageView iconThi;

  @NonNull
  public final View line;

  /**
   * Holds the title bar's own binding object rather than a View, because bind wraps the found
   * topBg view with that binding's bind.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSec;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * reaching here is null.
   */
  private ActivityCreateInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccInput, @NonNull ImageView icon, @NonNull ImageView iconSec,
      @NonNull ImageView iconThi, @NonNull View line, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvBill, @NonNull TextView tvBillNum, @NonNull TextView tvHeaderType,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceType, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTimeSec, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSec) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ccDetail = ccDetail;
    this.ccInput = ccInput;
    this.icon = icon;
    this.iconSec = iconSec;
    this.iconThi = iconThi;
    this.line = line;
    this.topBg = topBg;
    this.tvBill = tvBill;
    this.tvBillNum = tvBillNum;
    this.tvHeaderType = tvHeaderType;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceType = tvInvoiceType;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeSec = tvTimeSec;
    this.tvTitle = tvTitle;
    this.tvTitleSec = tvTitleSec;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_create_invoice_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. findViewById checks the view itself
   * and then its descendants and returns the first match, so if an id appears twice the earlier
   * view wins.
   */
  @NonNull
  public static ActivityCreateInvoiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are missing, the error names whichever
    // comes first here.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_input;
      ConstraintLayout ccInput = rootView.findViewById(id);
      if (ccInput == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_sec;
      ImageView iconSec = rootView.findViewById(id);
      if (iconSec == null) {
        break missingId;
      }

      id = R.id.icon_thi;
      ImageView iconThi = rootView.findViewById(id);
      if (iconThi == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and passed to its binding's bind, which
      // can throw in turn if the included layout lacks views of its own.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_bill;
      // The assignment casts findViewById's generic result, so a view with this id that is not a
      // TextView throws ClassCastException rather than breaking out.
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = rootView.findViewById(id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_header_type;
      TextView tvHeaderType = rootView.findViewById(id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_sec;
      TextView tvTimeSec = rootView.findViewById(id);
      if (tvTimeSec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sec;
      TextView tvTitleSec = rootView.findViewById(id);
      if (tvTitleSec == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Another root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityCreateInvoiceDetailBinding((ConstraintLayout) rootView, bottomLine,
          ccDetail, ccInput, icon, iconSec, iconThi, line, binding_topBg, tvBill, tvBillNum,
          tvHeaderType, tvInvoiceHeader, tvInvoiceType, tvPrice, tvTime, tvTimeSec, tvTitle,
          tvTitleSec);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_price is absent, id is R.id.tv_price and the message ends with that resource's full name
    // in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
