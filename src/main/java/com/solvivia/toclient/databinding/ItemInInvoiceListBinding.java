/*
 * Wraps the item_in_invoice_list layout, whose root is a CardView, and exposes a ConstraintLayout,
 * a RecyclerView and three TextViews as typed fields. inflate creates the tree and calls bind.
 * bind finds the five children by ID in field order and passes them to the private constructor. If
 * any is missing, bind throws a NullPointerException naming the first absent ID, so a returned
 * binding always has every field set.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemInInvoiceListBinding  implements ViewBinding {
     private final CardView rootView;

     public final ConstraintLayout ccItem;

     public final TextView createTime;

     /**
      * A RecyclerView nested inside this item's own tree; it is looked up like any other child,
      * and the binding does not configure it.
      */
     public final RecyclerView recy;

     public final TextView status;

     public final TextView tvBill;

     private ItemInInvoiceListBinding(
         CardView rootView,
         ConstraintLayout ccItem,
         TextView createTime,
         RecyclerView recy,
         TextView status,
         TextView tvBill
     ) {
         this.rootView = rootView;
             this.ccItem = ccItem;
             this.createTime = createTime;
             this.recy = recy;
             this.status = status;
             this.tvBill = tvBill;
     }

     @NonNull
     @Override
     public CardView getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     @NonNull
     public static ItemInInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
           // Attach is kept false here so that the returned view is the CardView root itself,
           // which bind casts; a given parent still supplies LayoutParams.
           View root = inflater.inflate(R.layout.item_in_invoice_list, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInInvoiceListBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // The lookups run in the order cc_item, createTime, recy, status, tv_bill. A break
              // leaves id at the failing one, so a layout lacking both recy and status reports
              // recy.
              missingId: {
                    id = R.id.cc_item;
                    ConstraintLayout ccItem = rootView.findViewById(id);
                    if (ccItem == null) {
                        break missingId;
                    }

                    id = R.id.createTime;
                    TextView createTime = rootView.findViewById(id);
                    if (createTime == null) {
                        break missingId;
                    }

                    id = R.id.recy;
                    RecyclerView recy = rootView.findViewById(id);
                    if (recy == null) {
                        break missingId;
                    }

                    id = R.id.status;
                    TextView status = rootView.findViewById(id);
                    if (status == null) {
                        break missingId;
                    }

                    id = R.id.tv_bill;
                    TextView tvBill = rootView.findViewById(id);
                    if (tvBill == null) {
                        break missingId;
                    }

                    // The root is cast to CardView rather than searched for, so passing any other
                    // view type to bind throws ClassCastException here.
                    return new ItemInInvoiceListBinding(((CardView) rootView), ccItem, createTime, recy, status, tvBill
                    );
                }
              // Resolves the numeric ID to its resource name for the message; this runs only after
              // a break.
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
