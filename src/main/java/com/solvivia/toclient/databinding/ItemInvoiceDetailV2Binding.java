/*
 * Binds the item_invoice_detail_v2 layout, a LinearLayoutCompat root holding three TextViews, to
 * final typed fields. inflate creates the view tree and passes its root to bind. bind finds
 * tv_name, tv_right and tv_tab1 by ID and builds the binding with the private constructor. Any
 * missing view makes bind throw a NullPointerException naming the first absent ID.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemInvoiceDetailV2Binding  implements ViewBinding {
     private final LinearLayoutCompat rootView;

     public final TextView tvName;

     public final TextView tvRight;

     public final TextView tvTab1;

     private ItemInvoiceDetailV2Binding(
         LinearLayoutCompat rootView,
         TextView tvName,
         TextView tvRight,
         TextView tvTab1
     ) {
         this.rootView = rootView;
             this.tvName = tvName;
             this.tvRight = tvRight;
             this.tvTab1 = tvTab1;
     }

     @NonNull
     @Override
     public LinearLayoutCompat getRoot() {
          // Returns the LinearLayoutCompat that was passed to bind, which is the view to place in
          // a list or container.
          return rootView;
     }

     @NonNull
     public static ItemInvoiceDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     /**
      * Callers passing attachToParent as true must supply a parent, because addView is called on
      * it directly; inflating with attach false keeps the item root as the value handed to bind.
      */
     @NonNull
     public static ItemInvoiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
           View root = inflater.inflate(R.layout.item_invoice_detail_v2, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInvoiceDetailV2Binding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // Lookups stop at the first null, so if tv_right and tv_tab1 are both absent the
              // message names tv_right.
              missingId: {
                    id = R.id.tv_name;
                    TextView tvName = rootView.findViewById(id);
                    if (tvName == null) {
                        break missingId;
                    }

                    id = R.id.tv_right;
                    TextView tvRight = rootView.findViewById(id);
                    if (tvRight == null) {
                        break missingId;
                    }

                    id = R.id.tv_tab1;
                    TextView tvTab1 = rootView.findViewById(id);
                    if (tvTab1 == null) {
                        break missingId;
                    }

                    // The root is cast to LinearLayoutCompat, so a view of another type fails here
                    // even when all three children exist.
                    return new ItemInvoiceDetailV2Binding(((LinearLayoutCompat) rootView), tvName, tvRight, tvTab1
                    );
                }
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
