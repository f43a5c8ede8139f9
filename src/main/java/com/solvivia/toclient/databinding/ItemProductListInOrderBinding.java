/*
 * Binds an inflated item_product_list_in_order layout to typed fields for an ImageView and three
 * TextViews. Both inflate overloads build the tree and end in bind. bind finds the four children
 * by id, starting with price, and only then casts the root and builds the binding. Any absent
 * child stops it with a NullPointerException carrying that child's resource name.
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
 * Fields are assigned once by the private constructor, and bind reaches the constructor only when
 * all lookups succeeded, so none of them is null.
 */
public final class ItemProductListInOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  private ItemProductListInOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productType) {
    this.rootView = rootView;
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
  public static ItemProductListInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; the parent only supplies layout params, and
    // attaching is the job of the branch below.
    View root = inflater.inflate(R.layout.item_product_list_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and by callers that already have an inflated view, so
    // the lookup checks run the same way for all of them.
    return bind(root);
  }

  @NonNull
  public static ItemProductListInOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as price, productImage, productName, productType. If productImage and
    // productType are both absent, the exception names productImage.
    missingId: {
      id = R.id.price;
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

      // The root cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type is.
      return new ItemProductListInOrderBinding((ConstraintLayout) rootView, price, productImage,
          productName, productType);
    }
    // id is the last value assigned before the break, so the resource name matches the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
