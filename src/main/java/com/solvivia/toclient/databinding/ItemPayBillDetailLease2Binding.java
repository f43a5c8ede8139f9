/*
 * Holds typed references to three child views of the item_pay_bill_detail_lease2 layout: one
 * ImageView and two TextViews under a ConstraintLayout root. inflate creates the layout and passes
 * it to bind, which looks up iv_device, tv_name and tv_price once each, in that order. If any of
 * them is missing, bind throws and no binding is created.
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

public final class ItemPayBillDetailLease2Binding implements ViewBinding {
  /**
   * Top-level view, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemPayBillDetailLease2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBillDetailLease2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBillDetailLease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_bill_detail_lease2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBillDetailLease2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so after a break it names the first missing view; for
    // example, if tv_name is absent, tv_price is never checked.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemPayBillDetailLease2Binding((ConstraintLayout) rootView, ivDevice, tvName,
          tvPrice);
    }
    // Turns the int ID into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
