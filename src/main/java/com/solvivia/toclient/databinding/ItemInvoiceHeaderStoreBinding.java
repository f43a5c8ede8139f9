/*
 * Binds the item_invoice_header_store layout, a LinearLayoutCompat root with two TextViews, to
 * final typed fields. inflate creates the tree and calls bind. bind looks up tv_address and
 * tv_store_name by ID and passes them to the private constructor. If either is missing, bind
 * throws a NullPointerException naming the first absent ID instead of returning a binding.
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

public final class ItemInvoiceHeaderStoreBinding  implements ViewBinding {
     private final LinearLayoutCompat rootView;

     public final TextView tvAddress;

     public final TextView tvStoreName;

     private ItemInvoiceHeaderStoreBinding(
         LinearLayoutCompat rootView,
         TextView tvAddress,
         TextView tvStoreName
     ) {
         this.rootView = rootView;
             this.tvAddress = tvAddress;
             this.tvStoreName = tvStoreName;
     }

     @NonNull
     @Override
     public LinearLayoutCompat getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInvoiceHeaderStoreBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     /**
      * Attaching is deferred to the addView call below so that inflate returns the item root for
      * bind; passing attachToParent as true therefore needs a non-null parent.
      */
     @NonNull
     public static ItemInvoiceHeaderStoreBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
           View root = inflater.inflate(R.layout.item_invoice_header_store, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInvoiceHeaderStoreBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // tv_address is tried first, so it is the one reported if both views are missing.
              missingId: {
                    id = R.id.tv_address;
                    TextView tvAddress = rootView.findViewById(id);
                    if (tvAddress == null) {
                        break missingId;
                    }

                    id = R.id.tv_store_name;
                    TextView tvStoreName = rootView.findViewById(id);
                    if (tvStoreName == null) {
                        break missingId;
                    }

                    // The root must be a LinearLayoutCompat, because it is cast here rather than
                    // looked up.
                    return new ItemInvoiceHeaderStoreBinding(((LinearLayoutCompat) rootView), tvAddress, tvStoreName
                    );
                }
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
