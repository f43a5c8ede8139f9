/*
 * Binds an inflated item_product_list_in_order_detail layout to typed fields for an add2cart view,
 * an image and three TextViews. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind. bind finds each child by id in declaration order, then casts the root and
 * constructs the binding. On the first absent child it throws with that child's resource name.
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

public final class ItemProductListInOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * add2cart is typed as plain View, so any kind of view carrying the add2cart id satisfies the
   * lookup.
   */
  @NonNull
  public final View add2cart;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  private ItemProductListInOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View add2cart, @NonNull TextView price, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productType) {
    this.rootView = rootView;
    this.add2cart = add2cart;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.productType = productType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListInOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListInOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent makes the inflater build layout params for the
    // root without adding it to the parent.
    View root = inflater.inflate(R.layout.item_product_list_in_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListInOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // add2cart is checked first. If it is absent, the exception names add2cart even when later
    // views are missing too.
    missingId: {
      id = R.id.add2cart;
      // With a View local, the lookup fails only on absence, never on the view's type, unlike the
      // typed lookups that follow.
      View add2cart = rootView.findViewById(id);
      if (add2cart == null) {
        break missingId;
      }

      id = R.id.price;
      // A view under the price id that is not a TextView throws a ClassCastException on
      // assignment, not the missing-view exception.
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.productType;
      TextView productType = rootView.findViewById(id);
      if (productType == null) {
        break missingId;
      }

      // All five children are non-null here. The root must still be a ConstraintLayout for this
      // cast to succeed.
      return new ItemProductListInOrderDetailBinding((ConstraintLayout) rootView, add2cart, price,
          productImage, productName, productType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
