/*
 * Binds the eleven child views of fragment_home_tab1 to typed final fields in one pass. inflate
 * creates the layout and forwards its root to bind. bind resolves each id in turn and either
 * builds the binding through the private constructor or, at the first id with no matching view,
 * throws a NullPointerException naming that id. The returned object therefore never contains a
 * null view, and getRoot returns the ConstraintLayout that bind was given.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentHomeTab1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llOrderRecord;

  @NonNull
  public final LinearLayout llPayBill;

  @NonNull
  public final LinearLayout llPayRepair;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvRent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each of the eleven fields
   * is assigned a non-null view exactly once.
   */
  private FragmentHomeTab1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBill,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivInvoice, @NonNull ImageView ivRecord,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llOrderRecord, @NonNull LinearLayout llPayBill,
      @NonNull LinearLayout llPayRepair, @NonNull LinearLayout llVideo, @NonNull TextView tvRent) {
    this.rootView = rootView;
    this.ivBill = ivBill;
    this.ivCustomer = ivCustomer;
    this.ivInvoice = ivInvoice;
    this.ivRecord = ivRecord;
    this.ivVideo = ivVideo;
    this.llInvoice = llInvoice;
    this.llOrderRecord = llOrderRecord;
    this.llPayBill = llPayBill;
    this.llPayRepair = llPayRepair;
    this.llVideo = llVideo;
    this.tvRent = tvRent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the inflated root even though the inflater does not
    // attach it.
    View root = inflater.inflate(R.layout.fragment_home_tab1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTab1Binding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, once the block is left early, it holds the id of the
    // view that failed.
    int id;
    missingId: {
      // Ids are checked in this order; if iv_bill and tv_rent are both absent, the exception names
      // iv_bill because the first failed lookup ends the block.
      id = R.id.iv_bill;
      ImageView ivBill = rootView.findViewById(id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_invoice;
      ImageView ivInvoice = rootView.findViewById(id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_order_record;
      LinearLayout llOrderRecord = rootView.findViewById(id);
      if (llOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_pay_bill;
      LinearLayout llPayBill = rootView.findViewById(id);
      if (llPayBill == null) {
        break missingId;
      }

      id = R.id.ll_pay_repair;
      LinearLayout llPayRepair = rootView.findViewById(id);
      if (llPayRepair == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed, in addition to
      // containing all eleven child ids.
      return new FragmentHomeTab1Binding((ConstraintLayout) rootView, ivBill, ivCustomer, ivInvoice,
          ivRecord, ivVideo, llInvoice, llOrderRecord, llPayBill, llPayRepair, llVideo, tvRent);
    }
    // The resource name in the message identifies the missing view, for example
    // "com.solvivia.toclient:id/tv_rent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
