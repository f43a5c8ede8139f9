/*
 * Binds item_receive_consumable to typed references. inflate builds the view tree and forwards the
 * root to bind. bind finds attr, numCount, productImage and productName by id, in that order, and
 * wraps them together with the ConstraintLayout root. If a child is missing, binding ends with a
 * NullPointerException naming its resource; on success every field is final and non-null.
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
import com.solvivia.toclient.ui.widgets.CustomeCounter2Count;

public final class ItemReceiveConsumableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attr;

  @NonNull
  public final CustomeCounter2Count numCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  private ItemReceiveConsumableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attr,
      @NonNull CustomeCounter2Count numCount, @NonNull ImageView productImage,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.attr = attr;
    this.numCount = numCount;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveConsumableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than parent; the manual attach below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_consumable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveConsumableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attr;
      TextView attr = rootView.findViewById(id);
      if (attr == null) {
        break missingId;
      }

      id = R.id.numCount;
      // The generic findViewById result is assigned as CustomeCounter2Count. A view with this id
      // but of another class therefore fails with ClassCastException, not with the missing-view
      // error.
      CustomeCounter2Count numCount = rootView.findViewById(id);
      if (numCount == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing id.
      return new ItemReceiveConsumableBinding((ConstraintLayout) rootView, attr, numCount,
          productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
