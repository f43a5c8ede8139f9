/*
 * Binds the item_invoice_empty layout, whose ConstraintLayout root holds an ImageView and a
 * TextView. inflate builds the tree and hands the root to bind. bind looks up iv_empty and
 * tv_empty by ID and passes them to the private constructor. Unlike the other fields, container is
 * not searched for: bind passes the root itself, so container and getRoot() return the same view.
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

public final class ItemInvoiceEmptyBinding  implements ViewBinding {
     private final ConstraintLayout rootView;

     /**
      * Same object as rootView, so anything changed through container applies to the root.
      */
     public final ConstraintLayout container;

     public final ImageView ivEmpty;

     public final TextView tvEmpty;

     private ItemInvoiceEmptyBinding(
         ConstraintLayout rootView,
         ConstraintLayout container,
         ImageView ivEmpty,
         TextView tvEmpty
     ) {
         this.rootView = rootView;
             this.container = container;
             this.ivEmpty = ivEmpty;
             this.tvEmpty = tvEmpty;
     }

     @NonNull
     @Override
     public ConstraintLayout getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInvoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     @NonNull
     public static ItemInvoiceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
           View root = inflater.inflate(R.layout.item_invoice_empty, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInvoiceEmptyBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // Only two IDs are checked, and a missing iv_empty is reported before tv_empty is
              // tried.
              missingId: {
                    id = R.id.iv_empty;
                    ImageView ivEmpty = rootView.findViewById(id);
                    if (ivEmpty == null) {
                        break missingId;
                    }

                    id = R.id.tv_empty;
                    TextView tvEmpty = rootView.findViewById(id);
                    if (tvEmpty == null) {
                        break missingId;
                    }

                    // The root is cast twice, once for rootView and once for container, so a root
                    // that is not a ConstraintLayout fails here.
                    return new ItemInvoiceEmptyBinding(((ConstraintLayout) rootView), ((ConstraintLayout) rootView), ivEmpty, tvEmpty
                    );
                }
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
