/*
 * Binds an inflated item_product_in_cart layout to typed fields for its eight child views, under a
 * CardView root. The inflate overloads create the tree and delegate to bind. bind finds each child
 * by id in declaration order, casts the root to CardView, and passes everything to the private
 * constructor. If any child is absent, bind throws for the first one it misses.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.CustomeCounter;

/**
 * Every field is final, non-null and set once, because the private constructor is reached only
 * after bind has found every view.
 */
public final class ItemProductInCartBinding implements ViewBinding {
  /**
   * The root is typed CardView because bind casts to it; a layout whose top element is not a
   * CardView fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout attrBg;

  @NonNull
  public final ImageView chooseIcon;

  /**
   * The view under numCount must be a CustomeCounter. A view of another type with that id throws a
   * ClassCastException on assignment instead of reaching the missing-view check.
   */
  @NonNull
  public final CustomeCounter numCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productAttr;

  @NonNull
  public final ImageView productImage;

  /**
   * productImageBg is a CardView found by id among the descendants, separate from the root
   * CardView.
   */
  @NonNull
  public final CardView productImageBg;

  @NonNull
  public final TextView productName;

  private ItemProductInCartBinding(@NonNull CardView rootView, @NonNull LinearLayout attrBg,
      @NonNull ImageView chooseIcon, @NonNull CustomeCounter numCount, @NonNull TextView price,
      @NonNull TextView productAttr, @NonNull ImageView productImage,
      @NonNull CardView productImageBg, @NonNull TextView productName) {
    this.rootView = rootView;
    this.attrBg = attrBg;
    this.chooseIcon = chooseIcon;
    this.numCount = numCount;
    this.price = price;
    this.productAttr = productAttr;
    this.productImage = productImage;
    this.productImageBg = productImageBg;
    this.productName = productName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false keeps the inflater from attaching,
    // which the branch below does on request.
    View root = inflater.inflate(R.layout.item_product_in_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The eight lookups run in a fixed order, from attrBg to productName. If only price and
    // productName are absent, the exception names price, because the block is left at the first
    // null.
    missingId: {
      id = R.id.attrBg;
      LinearLayout attrBg = rootView.findViewById(id);
      if (attrBg == null) {
        break missingId;
      }

      id = R.id.chooseIcon;
      ImageView chooseIcon = rootView.findViewById(id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.numCount;
      CustomeCounter numCount = rootView.findViewById(id);
      if (numCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productAttr;
      TextView productAttr = rootView.findViewById(id);
      if (productAttr == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageBg;
      CardView productImageBg = rootView.findViewById(id);
      if (productImageBg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemProductInCartBinding((CardView) rootView, attrBg, chooseIcon, numCount, price,
          productAttr, productImage, productImageBg, productName);
    }
    // getResourceName gives the full package:type/entry form of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
