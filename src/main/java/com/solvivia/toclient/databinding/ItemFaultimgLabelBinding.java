/*
 * Wraps one item_faultimg_label view, holding its root together with the required image view
 * iv_lable and text view tv_detile. Both inflate overloads create the view and pass it to bind,
 * and bind is where every lookup and check happens. A binding is therefore only built when both
 * children were found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemFaultimgLabelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivLable;

    public final TextView tvDetile;

    private ItemFaultimgLabelBinding(final ConstraintLayout rootView,
                                     final AppCompatImageView ivLable, final TextView tvDetile) {
        this.rootView = rootView;
        this.ivLable = ivLable;
        this.tvDetile = tvDetile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFaultimgLabelBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFaultimgLabelBinding inflate(final LayoutInflater inflater,
                                                   final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the parent, when given, only supplies layout params; attaching
        // is done just below, and attachToParent true with a null parent fails there with a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.item_faultimg_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaultimgLabelBinding bind(final View rootView) {
        // id always holds the ID looked up last, so the exception names the first missing view;
        // with iv_lable found but tv_detile absent, the message names tv_detile.
        int id;
        {
            id = R.id.iv_lable;
            final AppCompatImageView ivLable = (AppCompatImageView) rootView.findViewById(id);
            if (ivLable != null) {
                id = R.id.tv_detile;
                final TextView tvDetile = (TextView) rootView.findViewById(id);
                if (tvDetile != null) {
                    return new ItemFaultimgLabelBinding((ConstraintLayout) rootView, ivLable, tvDetile);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
