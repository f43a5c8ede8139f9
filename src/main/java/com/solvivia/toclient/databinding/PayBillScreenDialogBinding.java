/*
 * Holds typed references into the pay_bill_screen_dialog layout, whose root is a ConstraintLayout.
 * inflate builds the tree and hands its root to bind. bind looks up nine children by id: three
 * edit fields for city, district and state, the close image, the line text, the ll_address group,
 * and the address, agree and reject texts. The object is built only when all nine are found; the
 * first absent one, in lookup order, ends bind with an exception naming it.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class PayBillScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  private PayBillScreenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCity,
      @NonNull EditText etDistrict, @NonNull EditText etState, @NonNull ImageView ivClose,
      @NonNull TextView line, @NonNull LinearLayoutCompat llAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAgree, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etState = etState;
    this.ivClose = ivClose;
    this.line = line;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params. The attach is left to the
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_bill_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillScreenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments. If et_state and tv_agree are
      // both absent, id is left at et_state and the message names it.
      id = R.id.et_city;
      EditText etCity = (EditText) rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_district;
      EditText etDistrict = (EditText) rootView.findViewById(id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = (EditText) rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // A view with this id but another type, such as a plain LinearLayout, fails the cast with
      // ClassCastException rather than being reported as missing.
      LinearLayoutCompat llAddress = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // The root cast requires the view passed in to be a ConstraintLayout, so bind must get the
      // layout's root, not one of its children.
      return new PayBillScreenDialogBinding((ConstraintLayout) rootView, etCity, etDistrict, etState,
          ivClose, line, llAddress, tvAddress, tvAgree, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
