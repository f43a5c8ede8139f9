/*
 * Gives typed access to the views of the item_in_temperature_list layout: a LinearLayout named bg
 * and two TextViews under a ConstraintLayout root. inflate builds the tree and defers to bind.
 * bind finds the three children by ID in field order and builds the binding through the private
 * constructor. Because bind throws a NullPointerException at the first absent ID, every field of a
 * returned binding is non-null and fixed for its lifetime.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemInTemperatureListBinding  implements ViewBinding {
     private final ConstraintLayout rootView;

     public final LinearLayout bg;

     public final TextView tip1;

     public final TextView tip2;

     private ItemInTemperatureListBinding(
         ConstraintLayout rootView,
         LinearLayout bg,
         TextView tip1,
         TextView tip2
     ) {
         this.rootView = rootView;
             this.bg = bg;
             this.tip1 = tip1;
             this.tip2 = tip2;
     }

     @NonNull
     @Override
     public ConstraintLayout getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInTemperatureListBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     /**
      * Inflates with attach false and adds the view afterwards, so the return value is the item
      * root that bind expects rather than the parent. Passing attachToParent as true needs a
      * non-null parent.
      */
     @NonNull
     public static ItemInTemperatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
           View root = inflater.inflate(R.layout.item_in_temperature_list, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInTemperatureListBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // A break from here carries the failing ID to the message. With bg present but tip1
              // and tip2 missing, the message names tip1.
              missingId: {
                    id = R.id.bg;
                    LinearLayout bg = rootView.findViewById(id);
                    if (bg == null) {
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

                    // Casting the root ties bind to a ConstraintLayout root; any other type throws
                    // ClassCastException here.
                    return new ItemInTemperatureListBinding(((ConstraintLayout) rootView), bg, tip1, tip2
                    );
                }
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
