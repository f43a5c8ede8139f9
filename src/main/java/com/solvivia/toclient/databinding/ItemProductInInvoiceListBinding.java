/*
 * Binds an inflated item_product_in_invoice_list layout to typed fields for one ImageView and two
 * TextViews. inflate creates the tree and, when asked, attaches it, then hands it to bind. bind
 * resolves the three children by id and builds the binding, or throws a NullPointerException
 * naming the first child it cannot find.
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
 * Instances come only from bind, which calls the private constructor after every lookup has
 * returned non-null.
 */
public final class ItemProductInInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  private ItemProductInInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productType) {
    this.rootView = rootView;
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
  public static ItemProductInInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView branch below; the parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_product_in_invoice_list, parent, false);
    // A true flag with a null parent would call addView on null, so callers pass true only
    // together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInInvoiceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. If productName is absent, the break happens while id is
    // R.id.productName, and productType is never looked up.
    missingId: {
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

      // The cast requires the layout's top element to be a ConstraintLayout, the type that getRoot
      // returns.
      return new ItemProductInInvoiceListBinding((ConstraintLayout) rootView, productImage,
          productName, productType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
