/*
 * Binds the item_image_list layout, which requires one ImageView with ID iv under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds iv and returns the
 * wrapper, or throws a NullPointerException naming the ID.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemImageListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iv;

    private ItemImageListBinding(final ConstraintLayout rootView, final ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemImageListBinding inflate(final LayoutInflater inflater) {
        // Passes a null parent and never attaches, so the inflated view gets no layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    public static ItemImageListBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                               final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImageListBinding bind(final View rootView) {
        int id;
        {
            id = R.id.iv;
            final ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv != null) {
                return new ItemImageListBinding((ConstraintLayout) rootView, iv);
            }
        }
        // Reached only when iv is absent; getResourceName gives the full resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
