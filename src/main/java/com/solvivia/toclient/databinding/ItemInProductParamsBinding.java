/*
 * Binds the two TextViews of the item_in_product_params layout, textLeft and textRight, which sit
 * under a LinearLayout root. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up both views by ID and hands them to the private constructor. A layout missing
 * either view causes a NullPointerException naming that ID instead of a binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemInProductParamsBinding  implements ViewBinding {
     private final LinearLayout rootView;

     public final TextView textLeft;

     public final TextView textRight;

     private ItemInProductParamsBinding(
         LinearLayout rootView,
         TextView textLeft,
         TextView textRight
     ) {
         this.rootView = rootView;
             this.textLeft = textLeft;
             this.textRight = textRight;
     }

     @NonNull
     @Override
     public LinearLayout getRoot() {
          return rootView;
     }

     @NonNull
     public static ItemInProductParamsBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, null, false);
      }

     /**
      * When attachToParent is true the parent must not be null, because addView is called on it
      * after inflation. Inflating with attach false keeps the return value as the item root that
      * bind needs.
      */
     @NonNull
     public static ItemInProductParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
           View root = inflater.inflate(R.layout.item_in_product_params, parent, false);
              if (attachToParent) {
                  parent.addView(root);
               }
           return bind(root);
        }

     @NonNull
     public static ItemInProductParamsBinding bind(@NonNull View rootView) {
             // Look up each required view in turn; the first missing one is reported by its ID.
              int id;
              // textLeft is checked before textRight, so if both are absent only textLeft is named
              // in the exception.
              missingId: {
                    id = R.id.textLeft;
                    TextView textLeft = rootView.findViewById(id);
                    if (textLeft == null) {
                        break missingId;
                    }

                    id = R.id.textRight;
                    TextView textRight = rootView.findViewById(id);
                    if (textRight == null) {
                        break missingId;
                    }

                    // The root is cast, not looked up, so bind requires a LinearLayout root.
                    return new ItemInProductParamsBinding(((LinearLayout) rootView), textLeft, textRight
                    );
                }
              String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
           }
}
