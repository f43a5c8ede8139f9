/*
 * Binds the dishwasher fragment layout: a LinearLayoutCompat root with a reset control, two
 * images, a ConstraintLayout container and three text views. inflate builds the tree and hands it
 * to bind. bind checks the seven ids in the order btnReset, iv_point, iv_right, ll_choose_goods,
 * tv_area, tv_name, tv_phone. A binding exists only if all seven are found; otherwise the first
 * missing id is reported in the thrown exception.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentDishwasherBinding implements ViewBinding {
    /**
     * Private root, handed out through getRoot with the narrowed LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ConstraintLayout llChooseGoods;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Only bind calls this constructor, after every argument has passed its null check, which is
     * what the NonNull annotations on the fields rely on.
     */
    private FragmentDishwasherBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnReset, @NonNull ImageView ivPoint, @NonNull ImageView ivRight,
            @NonNull ConstraintLayout llChooseGoods, @NonNull TextView tvArea,
            @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.ivPoint = ivPoint;
        this.ivRight = ivRight;
        this.llChooseGoods = llChooseGoods;
        this.tvArea = tvArea;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDishwasherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDishwasherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to produce matching layout params; attaching is a separate step
        // below that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dishwasher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDishwasherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before calling findViewById, so at any break id names exactly
            // the view that came back null.
            id = R.id.btnReset;
            TextView btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = rootView.findViewById(id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_choose_goods;
            // Looked up as a ConstraintLayout, so the view under this id must be one; a different
            // view type fails the assignment instead of returning null.
            ConstraintLayout llChooseGoods = rootView.findViewById(id);
            if (llChooseGoods == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root.
            return new FragmentDishwasherBinding((LinearLayoutCompat) rootView, btnReset, ivPoint,
                    ivRight, llChooseGoods, tvArea, tvName, tvPhone);
        }
        // Example: if iv_point and tv_phone are both absent, the break comes at iv_point, so the
        // message names iv_point and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
