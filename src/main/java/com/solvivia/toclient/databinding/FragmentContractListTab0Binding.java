/*
 * Binds the contract list tab layout: a ConstraintLayout root holding a refresh layout and a list
 * typed as RecyclerViewAtViewPager2. inflate builds the tree and calls bind. bind finds the two
 * children by id and returns a binding only if both exist; otherwise it throws with the resource
 * name of the missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.RecyclerViewAtViewPager2;

public final class FragmentContractListTab0Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EasyRefreshLayout easylayout;

    @NonNull
    public final RecyclerViewAtViewPager2 rvLease;

    private FragmentContractListTab0Binding(@NonNull ConstraintLayout rootView,
            @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerViewAtViewPager2 rvLease) {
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
    public static FragmentContractListTab0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractListTab0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only shapes the
        // layout params. addView then attaches the root when asked to, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_contract_list_tab_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContractListTab0Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.easylayout;
            EasyRefreshLayout easylayout = rootView.findViewById(id);
            if (easylayout == null) {
                break missingId;
            }

            // Checked after easylayout, so when both views are absent the message names
            // easylayout.
            id = R.id.rv_lease;
            RecyclerViewAtViewPager2 rvLease = rootView.findViewById(id);
            if (rvLease == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new FragmentContractListTab0Binding((ConstraintLayout) rootView, easylayout,
                    rvLease);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
