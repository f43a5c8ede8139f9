/*
 * Binds the activity_pay_order layout: two choice rows with their icons, money and time rows,
 * three time texts, a button, and a title bar held as a nested NormalTitleBarF8f9fdBinding. The
 * inflate overloads produce a detached view tree and hand its root to bind. bind resolves twelve
 * ids in the same order the fields are declared and builds one instance whose fields never change,
 * or throws naming the first id that is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityPayOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ImageView iconChooseWehcat;

    @NonNull
    public final ImageView iconChooseZhifubao;

    @NonNull
    public final LinearLayout itemChooseWechat;

    @NonNull
    public final LinearLayout itemChooseZhifubao;

    @NonNull
    public final LinearLayoutCompat llMoney;

    @NonNull
    public final LinearLayoutCompat llTime;

    /**
     * Same nested title bar type as the bill screen binding, bound from the view with id
     * title_layout.
     */
    @NonNull
    public final NormalTitleBarF8f9fdBinding titleLayout;

    /**
     * A TextView here, whereas tv_money in activity_pay_bill_v2 is an EditText; each binding casts
     * to its own type, so the two layouts must match their own declarations.
     */
    @NonNull
    public final TextView tvMoney;

    /**
     * bind requires all three time ids, so a layout that drops any one of them fails at bind time
     * rather than when the text is set.
     */
    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    /**
     * Private and fed only by bind. Several arguments share the TextView, ImageView or
     * LinearLayout types, so reordering parameters would compile but swap views.
     */
    private ActivityPayOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
            @NonNull ImageView iconChooseWehcat, @NonNull ImageView iconChooseZhifubao,
            @NonNull LinearLayout itemChooseWechat, @NonNull LinearLayout itemChooseZhifubao,
            @NonNull LinearLayoutCompat llMoney, @NonNull LinearLayoutCompat llTime,
            @NonNull NormalTitleBarF8f9fdBinding titleLayout, @NonNull TextView tvMoney,
            @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
        this.rootView = rootView;
        this.btn = btn;
        this.iconChooseWehcat = iconChooseWehcat;
        this.iconChooseZhifubao = iconChooseZhifubao;
        this.itemChooseWechat = itemChooseWechat;
        this.itemChooseZhifubao = itemChooseZhifubao;
        this.llMoney = llMoney;
        this.llTime = llTime;
        this.titleLayout = titleLayout;
        this.tvMoney = tvMoney;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root bind received, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the root is the layout's own top view. Adding it to parent
        // afterwards requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null and the block exits with that id. For example, if
        // tv_time2 is missing, tv_money and tv_time1 have already been found, id is R.id.tv_time2
        // at exit, and tv_time3 is never looked up.
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iconChooseWehcat;
            ImageView iconChooseWehcat = rootView.findViewById(id);
            if (iconChooseWehcat == null) {
                break missingId;
            }

            id = R.id.iconChooseZhifubao;
            ImageView iconChooseZhifubao = rootView.findViewById(id);
            if (iconChooseZhifubao == null) {
                break missingId;
            }

            id = R.id.itemChooseWechat;
            LinearLayout itemChooseWechat = rootView.findViewById(id);
            if (itemChooseWechat == null) {
                break missingId;
            }

            id = R.id.itemChooseZhifubao;
            LinearLayout itemChooseZhifubao = rootView.findViewById(id);
            if (itemChooseZhifubao == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayoutCompat llMoney = rootView.findViewById(id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayoutCompat llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Found as a plain View and checked for null before being wrapped, so the nested bind
            // never receives null.
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // The nested bind runs before tv_money is looked up, and anything it throws leaves
            // this method uncaught.
            NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time1;
            TextView tvTime1 = rootView.findViewById(id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_time3;
            TextView tvTime3 = rootView.findViewById(id);
            if (tvTime3 == null) {
                break missingId;
            }

            // rootView is cast without a check, so a non-ConstraintLayout root throws
            // ClassCastException here after all lookups succeed.
            return new ActivityPayOrderBinding((ConstraintLayout) rootView, btn, iconChooseWehcat,
                    iconChooseZhifubao, itemChooseWechat, itemChooseZhifubao, llMoney, llTime,
                    binding_titleLayout, tvMoney, tvTime1, tvTime2, tvTime3);
        }
        // Converts the failing id into its resource name for the exception message; this line runs
        // only when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
