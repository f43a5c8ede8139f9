/*
 * Binds the item_good_img layout, which requires one ImageView with ID image under a
 * ConstraintLayout root. inflate creates the view and optionally attaches it, then bind finds the
 * image and returns the wrapper, or throws a NullPointerException naming the ID.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemGoodImgBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;

    private ItemGoodImgBinding(final ConstraintLayout rootView, final ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGoodImgBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodImgBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                             final boolean attachToParent) {
        // The parent, when given, is used only for layout params; the view is added to it below,
        // and only when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_good_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodImgBinding bind(final View rootView) {
        int id;
        {
            id = R.id.image;
            // If a view with this ID exists but is not an ImageView, the cast throws a
            // ClassCastException rather than the missing-view exception.
            final ImageView image = (ImageView) rootView.findViewById(id);
            if (image != null) {
                return new ItemGoodImgBinding((ConstraintLayout) rootView, image);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
