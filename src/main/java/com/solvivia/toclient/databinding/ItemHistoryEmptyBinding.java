/*
 * Binds the item_history_empty layout, exposing its ConstraintLayout root both as rootView and as
 * container, along with the required ImageView iv_empty. inflate builds the view, adds it to a
 * parent only when asked, and calls bind, which does the cast and the single lookup.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemHistoryEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; no separate child is looked up for it.
     */
    public final ConstraintLayout container;

    public final ImageView ivEmpty;

    private ItemHistoryEmptyBinding(final ConstraintLayout rootView,
                                    final ConstraintLayout container, final ImageView ivEmpty) {
        this.rootView = rootView;
        this.container = container;
        this.ivEmpty = ivEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHistoryEmptyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryEmptyBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_history_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryEmptyBinding bind(final View rootView) {
        // A root of another type throws a ClassCastException here, before any lookup, while a null
        // root gets through this cast and fails at findViewById below.
        final ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        {
            id = R.id.iv_empty;
            final ImageView ivEmpty = (ImageView) rootView.findViewById(id);
            if (ivEmpty != null) {
                return new ItemHistoryEmptyBinding((ConstraintLayout) rootView, container,
                        ivEmpty);
            }
        }
        // Only iv_empty can be missing at this point, so the message always names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
