/*
 * Binds the equipment bind list layout: a ConstraintLayout root holding a line text view, an
 * included swipe-refresh block, a store header container and two store text views. bind checks the
 * ids in the order line, normalSwipe, storeBg, storeName, storeNametip. It wraps the included
 * block in its own binding as soon as that block is found. A binding is returned only when every
 * lookup succeeds; otherwise the first missing id is named in the thrown exception.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentEquipmentBindListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView line;

    /**
     * Nested binding for the included block, built inside bind from the view found under
     * normalSwipe.
     */
    @NonNull
    public final NormalSwipeRefreshRecyBinding normalSwipe;

    @NonNull
    public final ConstraintLayout storeBg;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView storeNametip;

    private FragmentEquipmentBindListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView line, @NonNull NormalSwipeRefreshRecyBinding normalSwipe,
            @NonNull ConstraintLayout storeBg, @NonNull TextView storeName,
            @NonNull TextView storeNametip) {
        this.rootView = rootView;
        this.line = line;
        this.normalSwipe = normalSwipe;
        this.storeBg = storeBg;
        this.storeName = storeName;
        this.storeNametip = storeNametip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEquipmentBindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEquipmentBindListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done by hand below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_equipment_bind_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEquipmentBindListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.normalSwipe;
            // Found as a plain View because its typed children are handled by the nested binding.
            View normalSwipe = rootView.findViewById(id);
            if (normalSwipe == null) {
                break missingId;
            }
            // The nested binding is built before storeBg is looked up, so anything it throws
            // surfaces ahead of the checks on the later ids.
            NormalSwipeRefreshRecyBinding binding_normalSwipe = NormalSwipeRefreshRecyBinding.bind(normalSwipe);

            id = R.id.storeBg;
            ConstraintLayout storeBg = rootView.findViewById(id);
            if (storeBg == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = rootView.findViewById(id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.storeNametip;
            TextView storeNametip = rootView.findViewById(id);
            if (storeNametip == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new FragmentEquipmentBindListBinding((ConstraintLayout) rootView, line, binding_normalSwipe,
                    storeBg, storeName, storeNametip);
        }
        // Example: if storeBg and storeName are both missing, id holds R.id.storeBg at the break,
        // so only storeBg appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
