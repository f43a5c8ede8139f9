/*
 * Gives typed access to the views of the item_invoice_header layout: two inner ConstraintLayouts,
 * an ImageView and four TextViews under a LinearLayoutCompat root. The inflate overloads build the
 * tree and call bind. bind finds the seven children by ID in field order and passes them, with the
 * cast root, to the private constructor. bind returns only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first ID not found. The fields are final, so a
 * binding always refers to the views of the one tree it was made from.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemInvoiceHeaderBinding  implements ViewBinding {
     private final LinearLayoutCompat rootView;

     public final ConstraintLayout ccBottom;

     public final ConstraintLayout ccTop;

     public final ImageView ivEdit;

     public final TextView tvCompany;

     public final TextView tvLine;

     public final TextView tvTaxy;

     public final TextView tvTitle;

     /**
      * Private, so instances come only from bind, which has already checked each child for null.
      */
     private ItemInvoiceHeaderBinding(
         LinearLayoutCompat rootView,
         ConstraintLayout ccBottom,
         ConstraintLayout ccTop,
         ImageView ivEdit,
         TextView tvCompany,
         TextView tvLine,
         TextView tvTaxy,
         TextView tvTitle
     ) {
         this.rootView = rootView;
             this.ccBottom = ccBottom;
             this.ccTop = ccTop;
             this.ivEdit = ivEdit;
             this.tvCompany = tvCompany;
             this.tvLine = tvLine;
             this.tvTaxy = tvTaxy;
             this.tvTitle = tvTitle;
     }

     @NonNull
     @Override
     public LinearLayoutCompat getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     /**
      * Inflating with attach false keeps the return value as the header's own root, which bind
      * casts. Passing attachToParent as true requires a non-null parent for the addView call.
      */
     @NonNull
     public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
           View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // Lookups run in the order cc_bottom, cc_top, iv_edit, tv_company, tv_line, tv_taxy,
              // tv_title. For example, a layout missing iv_edit and tv_title fails at iv_edit and
              // names only that ID.
              missingId: {
                    id = R.id.cc_bottom;
                    ConstraintLayout ccBottom = rootView.findViewById(id);
                    if (ccBottom == null) {
                        break missingId;
                    }

                    id = R.id.cc_top;
                    ConstraintLayout ccTop = rootView.findViewById(id);
                    if (ccTop == null) {
                        break missingId;
                    }

                    id = R.id.iv_edit;
                    ImageView ivEdit = rootView.findViewById(id);
                    if (ivEdit == null) {
                        break missingId;
                    }

                    id = R.id.tv_company;
                    TextView tvCompany = rootView.findViewById(id);
                    if (tvCompany == null) {
                        break missingId;
                    }

                    id = R.id.tv_line;
                    TextView tvLine = rootView.findViewById(id);
                    if (tvLine == null) {
                        break missingId;
                    }

                    id = R.id.tv_taxy;
                    TextView tvTaxy = rootView.findViewById(id);
                    if (tvTaxy == null) {
                        break missingId;
                    }

                    id = R.id.tv_title;
                    TextView tvTitle = rootView.findViewById(id);
                    if (tvTitle == null) {
                        break missingId;
                    }

                    // Reached only after all seven lookups returned views; the LinearLayoutCompat
                    // cast is the only check on the root's type.
                    return new ItemInvoiceHeaderBinding(((LinearLayoutCompat) rootView), ccBottom, ccTop, ivEdit, tvCompany, tvLine, tvTaxy, tvTitle
                    );
                }
              // getResourceName turns the failing numeric ID into a readable resource name for the
              // exception message.
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
