/*
 * Holds typed references to the views of the item_in_checkout layout so callers can fill a
 * checkout row without repeated lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind finds the sixteen child views by ID and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. Every field is final and set once there, so a
 * binding stays tied to one view tree for its whole life. If any child is absent, bind stops at
 * the first one it fails to find and throws a NullPointerException naming that ID, instead of
 * returning a partial binding.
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

public final class ItemInCheckoutBinding  implements ViewBinding {
     /**
      * Kept private and exposed only through getRoot, which the ViewBinding interface requires;
      * its type is ConstraintLayout because bind casts the passed root to it.
      */
     private final ConstraintLayout rootView;

     public final LinearLayout buyDetail;

     public final TextView buyTotalPrice;

     public final TextView deposite;

     public final ImageView productImage;

     public final TextView productName;

     public final TextView productType;

     public final LinearLayout rentDetail;

     public final TextView rentPriceUnitReal;

     public final TextView rentType;

     public final TextView rentUnitNum;

     public final TextView rentUnitPrice;

     public final TextView tip1;

     public final TextView tip2;

     public final TextView tip3;

     public final TextView totalPrice;

     public final LinearLayout totalPriceBg;

     /**
      * Private, so instances come only from bind, which has already checked every child view
      * argument for null; it only stores references and does no lookup of its own.
      */
     private ItemInCheckoutBinding(
         ConstraintLayout rootView,
         LinearLayout buyDetail,
         TextView buyTotalPrice,
         TextView deposite,
         ImageView productImage,
         TextView productName,
         TextView productType,
         LinearLayout rentDetail,
         TextView rentPriceUnitReal,
         TextView rentType,
         TextView rentUnitNum,
         TextView rentUnitPrice,
         TextView tip1,
         TextView tip2,
         TextView tip3,
         TextView totalPrice,
         LinearLayout totalPriceBg
     ) {
         this.rootView = rootView;
             this.buyDetail = buyDetail;
             this.buyTotalPrice = buyTotalPrice;
             this.deposite = deposite;
             this.productImage = productImage;
             this.productName = productName;
             this.productType = productType;
             this.rentDetail = rentDetail;
             this.rentPriceUnitReal = rentPriceUnitReal;
             this.rentType = rentType;
             this.rentUnitNum = rentUnitNum;
             this.rentUnitPrice = rentUnitPrice;
             this.tip1 = tip1;
             this.tip2 = tip2;
             this.tip3 = tip3;
             this.totalPrice = totalPrice;
             this.totalPriceBg = totalPriceBg;
     }

     @NonNull
     @Override
     public ConstraintLayout getRoot() {
          return rootView;
     }

     /**
      * Shorthand for inflating with no parent; with no container to build LayoutParams from, the
      * root's layout_width and layout_height attributes are not applied until the view is added
      * somewhere.
      */
     @NonNull
     public static ItemInCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     /**
      * Callers passing attachToParent as true must also pass a non-null parent, because addView is
      * called on it directly.
      */
     @NonNull
     public static ItemInCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
           // Attach stays false so that inflate returns the item's own root rather than the
           // parent, which is the view bind needs. A given parent still supplies LayoutParams for
           // the root's layout_ attributes, and attaching happens only afterwards.
           View root = inflater.inflate(R.layout.item_in_checkout, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     /**
      * Expects rootView to be the ConstraintLayout root of item_in_checkout; a root of any other
      * type fails with ClassCastException at the cast below, even when all sixteen children are
      * found.
      */
     @NonNull
     public static ItemInCheckoutBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // Breaking out of this labeled block skips the return and falls to the error path,
              // with id still holding the ID that failed. For example, if tip1 and tip3 are both
              // absent, the checks stop at tip1 and only that name is reported.
              missingId: {
                    id = R.id.buyDetail;
                    LinearLayout buyDetail = rootView.findViewById(id);
                    if (buyDetail == null) {
                        break missingId;
                    }

                    id = R.id.buyTotalPrice;
                    TextView buyTotalPrice = rootView.findViewById(id);
                    if (buyTotalPrice == null) {
                        break missingId;
                    }

                    id = R.id.deposite;
                    TextView deposite = rootView.findViewById(id);
                    if (deposite == null) {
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

                    id = R.id.rentDetail;
                    LinearLayout rentDetail = rootView.findViewById(id);
                    if (rentDetail == null) {
                        break missingId;
                    }

                    id = R.id.rentPriceUnitReal;
                    TextView rentPriceUnitReal = rootView.findViewById(id);
                    if (rentPriceUnitReal == null) {
                        break missingId;
                    }

                    id = R.id.rentType;
                    TextView rentType = rootView.findViewById(id);
                    if (rentType == null) {
                        break missingId;
                    }

                    id = R.id.rentUnitNum;
                    TextView rentUnitNum = rootView.findViewById(id);
                    if (rentUnitNum == null) {
                        break missingId;
                    }

                    id = R.id.rentUnitPrice;
                    TextView rentUnitPrice = rootView.findViewById(id);
                    if (rentUnitPrice == null) {
                        break missingId;
                    }

                    id = R.id.tip1;
                    TextView tip1 = rootView.findViewById(id);
                    if (tip1 == null) {
                        break missingId;
                    }

                    id = R.id.tip2;
                    TextView tip2 = rootView.findViewById(id);
                    if (tip2 == null) {
                        break missingId;
                    }

                    id = R.id.tip3;
                    TextView tip3 = rootView.findViewById(id);
                    if (tip3 == null) {
                        break missingId;
                    }

                    id = R.id.totalPrice;
                    TextView totalPrice = rootView.findViewById(id);
                    if (totalPrice == null) {
                        break missingId;
                    }

                    id = R.id.totalPriceBg;
                    LinearLayout totalPriceBg = rootView.findViewById(id);
                    if (totalPriceBg == null) {
                        break missingId;
                    }

                    // Reached only when all sixteen lookups succeeded; the root itself is cast
                    // rather than searched for.
                    return new ItemInCheckoutBinding(((ConstraintLayout) rootView), buyDetail, buyTotalPrice, deposite, productImage, productName, productType, rentDetail, rentPriceUnitReal, rentType, rentUnitNum, rentUnitPrice, tip1, tip2, tip3, totalPrice, totalPriceBg
                    );
                }
              // getResourceName turns the numeric ID into its full resource name (package, type
              // and entry), so the message names the missing view instead of giving a bare number.
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
