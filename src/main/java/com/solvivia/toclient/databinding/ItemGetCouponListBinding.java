/*
 * Binds the item_get_coupon_list layout, which requires a background ConstraintLayout, a
 * ContentLoadingProgressBar and five text views. The inflate overloads build the view and hand it
 * to bind, which looks up each child in a fixed order and stops at the first one missing. Every
 * field is final and set once in the private constructor, so callers get either a fully populated
 * binding or an exception, never a partly filled one.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemGetCouponListBinding implements ViewBinding {
    /**
     * Comes from casting the inflated root in bind; a root of any other type makes that cast throw
     * a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout ccBg;

    public final ContentLoadingProgressBar progressBar;

    public final TextView tvDate;

    public final TextView tvDesc;

    public final TextView tvLine;

    public final TextView tvProgress;

    public final TextView tvValue;

    private ItemGetCouponListBinding(final ConstraintLayout rootView, final ConstraintLayout ccBg,
                                     final ContentLoadingProgressBar progressBar, final TextView tvDate, final TextView tvDesc,
                                     final TextView tvLine, final TextView tvProgress, final TextView tvValue) {
        this.rootView = rootView;
        this.ccBg = ccBg;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvLine = tvLine;
        this.tvProgress = tvProgress;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemGetCouponListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGetCouponListBinding inflate(final LayoutInflater inflater,
                                                   final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so the inflater never adds the view itself; a non-null
        // parent only supplies layout params, and the explicit addView below does any attaching.
        final View root = inflater.inflate(R.layout.item_get_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGetCouponListBinding bind(final View rootView) {
        // Updated before each lookup. For example, if cc_bg, progress_bar, tv_date and tv_desc are
        // found but tv_line is not, id still holds R.id.tv_line at the throw, and tv_progress and
        // tv_value are never looked up.
        int id;
        {
            id = R.id.cc_bg;
            final ConstraintLayout ccBg = (ConstraintLayout) rootView.findViewById(id);
            if (ccBg != null) {
                id = R.id.progress_bar;
                final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) rootView.findViewById(id);
                if (progressBar != null) {
                    id = R.id.tv_date;
                    final TextView tvDate = (TextView) rootView.findViewById(id);
                    if (tvDate != null) {
                        id = R.id.tv_desc;
                        final TextView tvDesc = (TextView) rootView.findViewById(id);
                        if (tvDesc != null) {
                            id = R.id.tv_line;
                            final TextView tvLine = (TextView) rootView.findViewById(id);
                            if (tvLine != null) {
                                id = R.id.tv_progress;
                                final TextView tvProgress = (TextView) rootView.findViewById(id);
                                if (tvProgress != null) {
                                    id = R.id.tv_value;
                                    final TextView tvValue = (TextView) rootView.findViewById(id);
                                    if (tvValue != null) {
                                        // Five of the arguments are TextViews, so swapping them
                                        // would still compile; the order must match the
                                        // constructor's parameter list.
                                        return new ItemGetCouponListBinding((ConstraintLayout) rootView, ccBg, progressBar, tvDate, tvDesc, tvLine, tvProgress, tvValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Gives the package-qualified resource name, ending in id/ and the view's entry name,
        // instead of the raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
