/*
 * Binds the item_goods_gird layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout and must contain the text view tv_postname. Both inflate overloads build the
 * view, optionally attach it to a parent, and end in bind, which performs the lookup.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemGoodsGirdBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat, so getRoot returns that type, not the ConstraintLayout
     * that most bindings in this package return.
     */
    private final LinearLayoutCompat rootView;

    public final TextView tvPostname;

    private ItemGoodsGirdBinding(final LinearLayoutCompat rootView, final TextView tvPostname) {
        this.rootView = rootView;
        this.tvPostname = tvPostname;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ItemGoodsGirdBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsGirdBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                               final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_goods_gird, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsGirdBinding bind(final View rootView) {
        int id;
        {
            id = R.id.tv_postname;
            final TextView tvPostname = (TextView) rootView.findViewById(id);
            if (tvPostname != null) {
                // The cast throws a ClassCastException if the layout's root is not a
                // LinearLayoutCompat.
                return new ItemGoodsGirdBinding((LinearLayoutCompat) rootView, tvPostname);
            }
        }
        // Reached only when tv_postname is absent, so the message always names that ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
