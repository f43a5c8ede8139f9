/*
 * Binds the item_footer layout, whose root is also its only exposed view: text and rootView refer
 * to the same ConstraintLayout. inflate builds the view and optionally attaches it, then bind
 * wraps it without any child lookup.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemFooterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, set from the single cast in bind.
     */
    public final ConstraintLayout text;

    private ItemFooterBinding(final ConstraintLayout rootView, final ConstraintLayout text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFooterBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFooterBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFooterBinding bind(final View rootView) {
        // A null root is rejected here with a message naming the argument; a root that is not a
        // ConstraintLayout fails in the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final ConstraintLayout text = (ConstraintLayout) rootView;
        return new ItemFooterBinding((ConstraintLayout) rootView, text);
    }
}
