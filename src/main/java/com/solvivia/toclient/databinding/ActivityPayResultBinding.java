/*
 * Binds the activity_pay_result layout, whose title bar is wrapped in a NormalTitleBarWhiteBinding
 * rather than the NormalTitleBarF8f9fdBinding the other pay bindings use. inflate builds the tree
 * detached and passes its root to bind. bind checks ten ids in turn and either returns a complete
 * binding whose fields never change or throws naming the first missing id.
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

public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivResult;

    /**
     * Typed as LinearLayoutCompat, so the layout's ll_btn must be that class or a subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final LinearLayoutCompat llBtn;

    /**
     * Different nested title bar type from the other pay screens, though the id is the same
     * title_layout; swapping the layout's title bar include without changing this type would break
     * the nested bind.
     */
    @NonNull
    public final NormalTitleBarWhiteBinding titleLayout;

    @NonNull
    public final TextView tvBill;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayFinish;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; only bind calls it, after all ten lookups and the nested bind succeed. Seven
     * arguments are TextViews, so their order must match the call in bind.
     */
    private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivResult, @NonNull LinearLayoutCompat llBtn,
            @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvBill,
            @NonNull TextView tvMoney, @NonNull TextView tvPay, @NonNull TextView tvPayFinish,
            @NonNull TextView tvPayTime, @NonNull TextView tvResult, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.llBtn = llBtn;
        this.titleLayout = titleLayout;
        this.tvBill = tvBill;
        this.tvMoney = tvMoney;
        this.tvPay = tvPay;
        this.tvPayFinish = tvPayFinish;
        this.tvPayTime = tvPayTime;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params have no parent to resolve against
        // and the caller attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the layout itself; with attachToParent true
        // the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        // Only the successful path returns from inside the block. For example, a missing tv_pay
        // leaves id at R.id.tv_pay, and the later lookups never run.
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

            id = R.id.title_layout;
            // Kept as a plain View, then checked for null before it is wrapped in the nested
            // binding.
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out unchanged, before tv_bill is
            // looked up.
            NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

            id = R.id.tv_bill;
            TextView tvBill = rootView.findViewById(id);
            if (tvBill == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_finish;
            TextView tvPayFinish = rootView.findViewById(id);
            if (tvPayFinish == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = rootView.findViewById(id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast without a check, so the layout's top element must be a
            // ConstraintLayout or this throws ClassCastException.
            return new ActivityPayResultBinding((ConstraintLayout) rootView, ivResult, llBtn,
                    binding_titleLayout, tvBill, tvMoney, tvPay, tvPayFinish, tvPayTime, tvResult,
                    tvTime);
        }
        // Reached only after a null lookup; the full resource name of the failing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
