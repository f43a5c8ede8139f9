/*
 * Holds a typed reference to the one ImageView, iv_device, of the item_pay_bill_detail_lease1
 * layout, with a ConstraintLayout root. inflate builds the layout and passes it to bind, which
 * returns a binding only if iv_device is found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemPayBillDetailLease1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  private ItemPayBillDetailLease1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBillDetailLease1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so no LayoutParams are made for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBillDetailLease1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_pay_bill_detail_lease1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBillDetailLease1Binding bind(@NonNull View rootView) {
    // The label and the String are both named missingId; Java keeps labels and variables in
    // separate namespaces. The name is looked up only when iv_device is absent.
    String missingId;
    missingId: {
      ImageView ivDevice = rootView.findViewById(R.id.iv_device);
      if (ivDevice == null) {
        missingId = rootView.getResources().getResourceName(R.id.iv_device);
        break missingId;
      }
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPayBillDetailLease1Binding((ConstraintLayout) rootView, ivDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
