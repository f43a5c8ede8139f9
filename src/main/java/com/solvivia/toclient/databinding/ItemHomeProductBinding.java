/*
 * Binds the item_home_product layout: a flag text view, an image, and name and price text views,
 * all required under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * the four views in the order flag, img, productName, productPrice. It returns the binding only
 * after all four are found, and the first missing one stops the chain and is named in a
 * NullPointerException.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemHomeProductBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView flag;

    public final ImageView img;

    public final TextView productName;

    public final TextView productPrice;

    private ItemHomeProductBinding(final ConstraintLayout rootView, final TextView flag,
                                   final ImageView img, final TextView productName, final TextView productPrice) {
        this.rootView = rootView;
        this.flag = flag;
        this.img = img;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeProductBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeProductBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params, and the view is
        // attached below only when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_home_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeProductBinding bind(final View rootView) {
        // Traces the chain: with flag and img present but productName absent, id holds
        // R.id.productName at the throw, productPrice is never looked up, and the message names
        // productName.
        int id;
        {
            id = R.id.flag;
            final TextView flag = (TextView) rootView.findViewById(id);
            if (flag != null) {
                id = R.id.img;
                final ImageView img = (ImageView) rootView.findViewById(id);
                if (img != null) {
                    id = R.id.productName;
                    final TextView productName = (TextView) rootView.findViewById(id);
                    if (productName != null) {
                        id = R.id.productPrice;
                        final TextView productPrice = (TextView) rootView.findViewById(id);
                        if (productPrice != null) {
                            // flag, productName and productPrice are all TextViews, so this
                            // argument order is the only thing tying each field to its view.
                            return new ItemHomeProductBinding((ConstraintLayout) rootView, flag, img,
                                    productName, productPrice);
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
