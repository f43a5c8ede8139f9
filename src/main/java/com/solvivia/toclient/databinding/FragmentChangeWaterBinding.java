/*
 * Holds typed references to the views of the change-water fragment layout: a NestedScrollView root
 * containing a banner, a list, three period text views and a tip. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and returns an
 * instance only when all six are found; otherwise it throws, naming the first id it could not
 * find. All fields are final, so a binding stays tied to the views it was built from.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.youth.banner.Banner;

public final class FragmentChangeWaterBinding implements ViewBinding {
    /**
     * Root of the layout, cast from the view given to bind and handed out through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView recy;

    @NonNull
    public final TextView textThisMonth;

    @NonNull
    public final TextView textThisWeek;

    @NonNull
    public final TextView textToday;

    @NonNull
    public final TextView tip;

    private FragmentChangeWaterBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
            @NonNull RecyclerView recy, @NonNull TextView textThisMonth,
            @NonNull TextView textThisWeek, @NonNull TextView textToday, @NonNull TextView tip) {
        this.rootView = rootView;
        this.banner = banner;
        this.recy = recy;
        this.textThisMonth = textThisMonth;
        this.textThisWeek = textThisWeek;
        this.textToday = textToday;
        this.tip = tip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentChangeWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can create layout params
        // that match that parent; attaching is done by hand below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_change_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeWaterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in the order banner, recy, textThisMonth, textThisWeek, textToday, tip,
            // and that order decides which id the error reports.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.recy;
            RecyclerView recy = rootView.findViewById(id);
            if (recy == null) {
                break missingId;
            }

            id = R.id.textThisMonth;
            TextView textThisMonth = rootView.findViewById(id);
            if (textThisMonth == null) {
                break missingId;
            }

            id = R.id.textThisWeek;
            TextView textThisWeek = rootView.findViewById(id);
            if (textThisWeek == null) {
                break missingId;
            }

            id = R.id.textToday;
            TextView textToday = rootView.findViewById(id);
            if (textToday == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; a view with another root
            // type fails here with a ClassCastException.
            return new FragmentChangeWaterBinding((NestedScrollView) rootView, banner, recy,
                    textThisMonth, textThisWeek, textToday, tip);
        }
        // Example: if banner is found but recy is not, id still holds R.id.recy at the break, so
        // the message ends with the full resource name of recy, in package:id/recy form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
