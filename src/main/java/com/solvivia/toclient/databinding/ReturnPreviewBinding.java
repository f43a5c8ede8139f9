/*
 * Binds the return_preview layout: it inflates the layout or accepts an inflated root, then
 * resolves six child views by id into public final fields. bind checks the ids in declaration
 * order, stops at the first one it cannot find and throws, so callers never receive a partly bound
 * object. getRoot hands back the ConstraintLayout root.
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

public final class ReturnPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ImageView logoDelivery;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private ReturnPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etPhone,
      @NonNull ImageView ivSign, @NonNull LinearLayoutCompat llInput,
      @NonNull ImageView logoDelivery, @NonNull TextView tip, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivSign = ivSign;
    this.llInput = llInput;
    this.logoDelivery = logoDelivery;
    this.tip = tip;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.return_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnPreviewBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // For a root that lacks only tv_phone, the first five lookups pass and the final break leaves
    // id at R.id.tv_phone.
    missingId: {
      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      // The same R.id.tip constant appears in other bindings, but this lookup is scoped to this
      // root, so it finds only the view in this tree.
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other type
      // raises ClassCastException.
      return new ReturnPreviewBinding((ConstraintLayout) rootView, etPhone, ivSign, llInput,
          logoDelivery, tip, tvPhone);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
