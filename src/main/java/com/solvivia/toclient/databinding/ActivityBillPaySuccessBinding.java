/*
 * Wraps the inflated bill-pay-success layout so that callers reach its views through typed final
 * fields instead of repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and passes the resulting view to bind. A caller can also call bind directly on a view it
 * already has. bind looks up each required id in a fixed order and calls the private constructor
 * only when all of them are found; otherwise it throws with the first absent id's resource name.
 * The included title bar is held as its own nested binding.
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

/**
 * A view binding class for the layout R.layout.activity_bill_pay_success
 */
public final class ActivityBillPaySuccessBinding implements ViewBinding {

    /** The view hierarchy root that this binding inflated. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.iv_result. bind never returns without it, so callers can use it without a
     * null check.
     */
    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final LinearLayoutCompat llBtn;

    @NonNull
    public final LinearLayoutCompat llResult;

    /**
     * Holds the binding of an included layout, not a view: bind builds it by passing the view
     * found under R.id.title_layout to NormalTitleBarWhiteBinding.bind.
     */
    @NonNull
    public final NormalTitleBarWhiteBinding titleLayout;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyStart;

    @NonNull
    public final TextView tvResult;


    private ActivityBillPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResult,
            @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llResult,
            @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvBtn,
            @NonNull TextView tvMoney, @NonNull TextView tvMoneyStart, @NonNull TextView tvResult) {
        this.rootView = rootView;

        this.ivResult = ivResult;

        this.llBtn = llBtn;

        this.llResult = llResult;

        this.titleLayout = titleLayout;

        this.tvBtn = tvBtn;

        this.tvMoney = tvMoney;

        this.tvMoneyStart = tvMoneyStart;

        this.tvResult = tvResult;

    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received and cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityBillPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent to supply layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated layout root rather than
        // parent; parent, when given, only supplies layout params here.
        View view = inflater.inflate(R.layout.activity_bill_pay_success, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBillPaySuccessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, with id naming the missing view.
        int id;
        View view;

        // Lookups run in this order, so when several views are absent only the first one checked
        // is reported; for example, if both ll_btn and tv_money are missing, the message names
        // ll_btn.
        missingId: {
            id = R.id.iv_result;
            ImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayoutCompat llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayoutCompat llResult = rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Uses the untyped view local because this view is only checked for presence and then
            // wrapped in a nested binding.
            view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            // Any exception raised by NormalTitleBarWhiteBinding.bind passes straight out of this
            // method.
            NormalTitleBarWhiteBinding titleLayout = NormalTitleBarWhiteBinding.bind(view);

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_start;
            TextView tvMoneyStart = rootView.findViewById(id);
            if (tvMoneyStart == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other view class throws
            // ClassCastException here, even after every lookup has succeeded.
            return new ActivityBillPaySuccessBinding((ConstraintLayout) rootView, ivResult, llBtn,
                    llResult, titleLayout, tvBtn, tvMoney, tvMoneyStart, tvResult);
        }
        // getResourceName turns the numeric id still held in id into its package:type/entry name
        // for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
