/*
 * Binds the item_footer_bottom layout, which requires the single text view tv_bottom under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the view up under the
 * root and throws a NullPointerException naming the ID if it is absent, so a returned binding
 * always holds a non-null tvBottom.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemFooterBottomBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvBottom;

    private ItemFooterBottomBinding(final ConstraintLayout rootView, final TextView tvBottom) {
        this.rootView = rootView;
        this.tvBottom = tvBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFooterBottomBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFooterBottomBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false; when
        // attachToParent is true the view is added right after, and that step needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.item_footer_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFooterBottomBinding bind(final View rootView) {
        int id;
        {
            id = R.id.tv_bottom;
            final TextView tvBottom = (TextView) rootView.findViewById(id);
            if (tvBottom != null) {
                return new ItemFooterBottomBinding((ConstraintLayout) rootView, tvBottom);
            }
        }
        // Reached only when tv_bottom was not found; getResourceName turns the integer ID into its
        // full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
