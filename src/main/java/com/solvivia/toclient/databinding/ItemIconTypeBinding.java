/*
 * Binds the item_icon_type layout, an ImageView tip_icon and a text view tv_type under a
 * ConstraintLayout root. inflate creates the view, adds it to the parent only when asked, and
 * passes it to bind, which requires both children and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemIconTypeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView tipIcon;

    public final TextView tvType;

    private ItemIconTypeBinding(final ConstraintLayout rootView, final ImageView tipIcon,
                                final TextView tvType) {
        this.rootView = rootView;
        this.tipIcon = tipIcon;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemIconTypeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIconTypeBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                              final boolean attachToParent) {
        // The parent only supplies layout params here; a true attachToParent with a null parent
        // fails at the addView call that follows.
        final View root = inflater.inflate(R.layout.item_icon_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIconTypeBinding bind(final View rootView) {
        // Set to tip_icon first and to tv_type only after tip_icon is found, so when both are
        // missing the message names tip_icon.
        int id;
        {
            id = R.id.tip_icon;
            final ImageView tipIcon = (ImageView) rootView.findViewById(id);
            if (tipIcon != null) {
                id = R.id.tv_type;
                final TextView tvType = (TextView) rootView.findViewById(id);
                if (tvType != null) {
                    return new ItemIconTypeBinding((ConstraintLayout) rootView, tipIcon, tvType);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
