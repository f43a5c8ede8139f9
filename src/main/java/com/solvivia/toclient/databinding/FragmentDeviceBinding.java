/*
 * Binds the device screen layout: a LinearLayoutCompat root holding a refresh layout, a search row
 * made up of a container, an EditTextField and an icon, and a list. Both inflate overloads lead to
 * bind. bind checks the five children in the order easylayout, et_search, iv_search, ll_search,
 * recy. It returns a binding only when every one is found, and otherwise throws with the name of
 * the first one missing.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class FragmentDeviceBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type fixes what bind will accept as a root.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EasyRefreshLayout easylayout;

    @NonNull
    public final EditTextField etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView recy;

    /**
     * Private, so instances come only from bind after every view has been checked for null.
     */
    private FragmentDeviceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EasyRefreshLayout easylayout, @NonNull EditTextField etSearch,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView recy) {
        this.rootView = rootView;
        this.easylayout = easylayout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.recy = recy;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params suited to it without attaching
        // the root; the attach happens below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.easylayout;
            EasyRefreshLayout easylayout = rootView.findViewById(id);
            if (easylayout == null) {
                break missingId;
            }

            // The search field is looked up with its custom type, so a plain EditText under this
            // id would fail the assignment with a ClassCastException rather than return null.
            id = R.id.et_search;
            EditTextField etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.recy;
            RecyclerView recy = rootView.findViewById(id);
            if (recy == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new FragmentDeviceBinding((LinearLayoutCompat) rootView, easylayout, etSearch,
                    ivSearch, llSearch, recy);
        }
        // Example: if et_search and recy are both missing, the break happens at et_search, so only
        // et_search is named and recy is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
