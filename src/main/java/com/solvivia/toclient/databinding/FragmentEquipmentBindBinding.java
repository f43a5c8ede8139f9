/*
 * Binds a layout whose ConstraintLayout root holds a single included block. The block is exposed
 * as a NormalSwipeRefreshRecyBinding rather than as a raw view. bind finds the block's root by id,
 * passes it to that class's bind, and wraps the resulting binding together with the root. inflate
 * builds the tree and follows the same path.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentEquipmentBindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included block; its own child views are reached through this object, not
     * through fields here.
     */
    @NonNull
    public final NormalSwipeRefreshRecyBinding normalSwipe;

    private FragmentEquipmentBindBinding(@NonNull ConstraintLayout rootView,
            @NonNull NormalSwipeRefreshRecyBinding normalSwipe) {
        this.rootView = rootView;
        this.normalSwipe = normalSwipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEquipmentBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEquipmentBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; the root is attached below when asked to,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_equipment_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEquipmentBindBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.normalSwipe;
            // Fetched as a plain View because only its presence is checked here; typing its
            // children is left to the nested binding.
            View normalSwipe = rootView.findViewById(id);
            if (normalSwipe == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives an existing view;
            // anything it throws passes straight out, past the missingId handling below.
            NormalSwipeRefreshRecyBinding binding_normalSwipe = NormalSwipeRefreshRecyBinding.bind(normalSwipe);

            // The root must be a ConstraintLayout, or this cast throws.
            return new FragmentEquipmentBindBinding((ConstraintLayout) rootView, binding_normalSwipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
