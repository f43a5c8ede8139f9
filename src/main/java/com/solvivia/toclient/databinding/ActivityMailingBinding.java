/*
 * Binds the views of the activity_mailing layout, four of them EditTextField widgets, to typed
 * final fields under a LinearLayoutCompat root. The inflate overloads inflate the layout and pass
 * the result to bind. bind walks twelve ids in a fixed order, wraps the topBg view in a
 * NormalTitleBarWhiteBinding as soon as it is found, and builds the binding only when every lookup
 * succeeds. A missing id raises a NullPointerException that names that id, and no instance is
 * returned.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityMailingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * findViewById is generic, so the cast to EditTextField is unchecked and takes place at the
   * assignment in bind: a view of another class under this id throws ClassCastException there
   * instead of counting as missing.
   */
  @NonNull
  public final EditTextField etArea;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llLocation;

  /**
   * Holds the NormalTitleBarWhiteBinding that bind builds around the R.id.topBg view, not that
   * view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final EditTextField tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvInvoiceAddress;

  @NonNull
  public final TextView tvInvoiceAddressDetail;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditTextField tvReceiverName;

  @NonNull
  public final EditTextField tvReceiverPhone;

  /**
   * Private, so bind is the only way in, and bind passes only values it has checked for null.
   */
  private ActivityMailingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextField etArea, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llLocation, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull EditTextField tvAddress, @NonNull TextView tvAgree,
      @NonNull TextView tvInvoiceAddress, @NonNull TextView tvInvoiceAddressDetail,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvPhone,
      @NonNull EditTextField tvReceiverName, @NonNull EditTextField tvReceiverPhone) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.llBottom = llBottom;
    this.llLocation = llLocation;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvInvoiceAddressDetail = tvInvoiceAddressDetail;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvPhone = tvPhone;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params; the caller has to add getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent, which bind
    // needs; addView then attaches the root when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves the labeled block, skips the return, and lands on the throw with id
    // holding the id that was not found.
    missingId: {
      id = R.id.et_area;
      EditTextField etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      // topBg is fourth in the order, so NormalTitleBarWhiteBinding.bind runs before tv_address
      // and the later ids are checked.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      EditTextField tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address;
      TextView tvInvoiceAddress = rootView.findViewById(id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address_detail;
      TextView tvInvoiceAddressDetail = rootView.findViewById(id);
      if (tvInvoiceAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      EditTextField tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      EditTextField tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayoutCompat root itself, or this cast throws
      // ClassCastException.
      return new ActivityMailingBinding((LinearLayoutCompat) rootView, etArea, llBottom, llLocation,
          binding_topBg, tvAddress, tvAgree, tvInvoiceAddress, tvInvoiceAddressDetail,
          tvInvoiceHeader, tvPhone, tvReceiverName, tvReceiverPhone);
    }
    // For example, if only tv_phone is absent, the checks before it pass and the message ends in
    // ":id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
