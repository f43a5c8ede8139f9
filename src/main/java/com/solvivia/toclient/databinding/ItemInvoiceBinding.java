/*
 * Holds typed references to the views of the item_invoice layout: an inner ConstraintLayout, a
 * RecyclerView and three TextViews under a ConstraintLayout root. The inflate overloads create the
 * tree and call bind. bind resolves each child by ID in field order and passes the results to the
 * private constructor. bind either returns a binding with all five fields non-null or throws a
 * NullPointerException naming the first ID it could not find, so callers never see a partly filled
 * binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemInvoiceBinding  implements ViewBinding {
     private final ConstraintLayout rootView;

     /**
      * Found by the cc_item ID inside the tree, unlike the root, which is passed to bind.
      * item_in_invoice_list uses the same ID, but each binding searches only its own tree, so the
      * shared ID does not clash.
      */
     public final ConstraintLayout ccItem;

     public final RecyclerView rvLists;

     public final TextView tvBottom;

     public final TextView tvInvoiceState;

     public final TextView tvTitle;

     private ItemInvoiceBinding(
         ConstraintLayout rootView,
         ConstraintLayout ccItem,
         RecyclerView rvLists,
         TextView tvBottom,
         TextView tvInvoiceState,
         TextView tvTitle
     ) {
         this.rootView = rootView;
             this.ccItem = ccItem;
             this.rvLists = rvLists;
             this.tvBottom = tvBottom;
             this.tvInvoiceState = tvInvoiceState;
             this.tvTitle = tvTitle;
     }

     @NonNull
     @Override
     public ConstraintLayout getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     @NonNull
     public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
           // Attach is false so that the inflater returns the item root for bind. An optional
           // parent only supplies LayoutParams, and addView below does the attaching.
           View root = inflater.inflate(R.layout.item_invoice, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInvoiceBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // On a break, id holds the failing ID. For example, with rv_lists missing, tv_bottom
              // and the later lookups are never tried, and rv_lists is reported.
              missingId: {
                    id = R.id.cc_item;
                    ConstraintLayout ccItem = rootView.findViewById(id);
                    if (ccItem == null) {
                        break missingId;
                    }

                    id = R.id.rv_lists;
                    RecyclerView rvLists = rootView.findViewById(id);
                    if (rvLists == null) {
                        break missingId;
                    }

                    id = R.id.tv_bottom;
                    TextView tvBottom = rootView.findViewById(id);
                    if (tvBottom == null) {
                        break missingId;
                    }

                    id = R.id.tv_invoice_state;
                    TextView tvInvoiceState = rootView.findViewById(id);
                    if (tvInvoiceState == null) {
                        break missingId;
                    }

                    id = R.id.tv_title;
                    TextView tvTitle = rootView.findViewById(id);
                    if (tvTitle == null) {
                        break missingId;
                    }

                    return new ItemInvoiceBinding(((ConstraintLayout) rootView), ccItem, rvLists, tvBottom, tvInvoiceState, tvTitle
                    );
                }
              // getResourceName produces the full resource name for the message; this path runs
              // only after a break, never after the return.
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
