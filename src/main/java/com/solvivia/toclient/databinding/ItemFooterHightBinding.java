/*
 * Binds the item_footer_hight layout, exposing the root ConstraintLayout twice, as rootView and as
 * text, along with the required text view tv_more. The inflate overloads create the view,
 * optionally attach it to a parent and pass it to bind, which does the cast and the single lookup.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemFooterHightBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, not to a child view.
     */
    public final ConstraintLayout text;

    public final TextView tvMore;

    private ItemFooterHightBinding(final ConstraintLayout rootView, final ConstraintLayout text,
                                   final TextView tvMore) {
        this.rootView = rootView;
        this.text = text;
        this.tvMore = tvMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFooterHightBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFooterHightBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_footer_hight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFooterHightBinding bind(final View rootView) {
        // The cast runs before the lookup, so a root of the wrong type throws a ClassCastException
        // even when tv_more exists, while a null root gets through the cast and fails at
        // findViewById.
        final ConstraintLayout text = (ConstraintLayout) rootView;

        int id;
        {
            id = R.id.tv_more;
            final TextView tvMore = (TextView) rootView.findViewById(id);
            if (tvMore != null) {
                return new ItemFooterHightBinding((ConstraintLayout) rootView, text, tvMore);
            }
        }
        // Only tv_more can be missing at this point, so the message always names that ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
