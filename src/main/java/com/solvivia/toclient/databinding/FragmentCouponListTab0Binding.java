/*
 * Binds the coupon list tab layout: a ConstraintLayout root with a refresh layout and a list,
 * found under the same ids as the contract list tab but with the list typed as a plain
 * RecyclerView. inflate builds the tree and passes it to bind. bind returns a binding only when
 * both views are present and otherwise throws, naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;

public final class FragmentCouponListTab0Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EasyRefreshLayout easylayout;

    @NonNull
    public final RecyclerView rvLease;

    private FragmentCouponListTab0Binding(@NonNull ConstraintLayout rootView,
            @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvLease) {
        this.rootView = rootView;
        this.easylayout = easylayout;
        this.rvLease = rvLease;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponListTab0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponListTab0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root is added to it
        // afterwards, and only if attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_coupon_list_tab_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponListTab0Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // easylayout is looked up before rv_lease, so a layout missing both reports
            // easylayout.
            id = R.id.easylayout;
            EasyRefreshLayout easylayout = rootView.findViewById(id);
            if (easylayout == null) {
                break missingId;
            }

            id = R.id.rv_lease;
            RecyclerView rvLease = rootView.findViewById(id);
            if (rvLease == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type throws a ClassCastException at
            // this cast.
            return new FragmentCouponListTab0Binding((ConstraintLayout) rootView, easylayout,
                    rvLease);
        }
        // Example: with easylayout present and rv_lease absent, id holds R.id.rv_lease here, and
        // the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
