/*
 * Binds the item_goods_parmas layout, a key text view and a value text view under a
 * ConstraintLayout root. inflate builds the view and delegates to bind, which checks tv_key before
 * tv_value and builds the binding only once both are found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemGoodsParmasBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvKey;

    public final TextView tvValue;

    private ItemGoodsParmasBinding(final ConstraintLayout rootView, final TextView tvKey,
                                   final TextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGoodsParmasBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsParmasBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_goods_parmas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsParmasBinding bind(final View rootView) {
        // If tv_key exists but tv_value is missing, id has already moved to R.id.tv_value, so the
        // exception names tv_value and not tv_key.
        int id;
        {
            id = R.id.tv_key;
            final TextView tvKey = (TextView) rootView.findViewById(id);
            if (tvKey != null) {
                id = R.id.tv_value;
                final TextView tvValue = (TextView) rootView.findViewById(id);
                if (tvValue != null) {
                    // tvKey and tvValue have the same type, so swapping these arguments would
                    // compile but point each field at the other view.
                    return new ItemGoodsParmasBinding((ConstraintLayout) rootView, tvKey, tvValue);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
