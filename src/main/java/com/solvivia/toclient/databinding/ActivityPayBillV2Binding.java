/*
 * Binds the views of the activity_pay_bill_v2 layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout detached and pass its
 * root to bind. bind looks up all twenty-six required ids in a fixed order, wraps the title_layout
 * subtree in its own NormalTitleBarF8f9fdBinding, and builds one instance whose fields never
 * change. If an id is absent, bind stops at the first missing one and throws, so any binding it
 * returns has every field set. getRoot hands back the same root view that bind received, and the
 * caller attaches or installs it.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Holds only references: after construction nothing here creates, replaces or modifies a view, so
 * the views themselves keep all UI state.
 */
public final class ActivityPayBillV2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ConstraintLayout ccCoupon;

    @NonNull
    public final TextView currentMonery;

    @NonNull
    public final ImageView iconChooseBankPay;

    @NonNull
    public final ImageView iconChooseWehcat;

    @NonNull
    public final ImageView iconChooseZhifubao;

    @NonNull
    public final ConstraintLayout itemChooseBankPay;

    @NonNull
    public final LinearLayout itemChooseWechat;

    @NonNull
    public final LinearLayout itemChooseZhifubao;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView line3;

    @NonNull
    public final LinearLayoutCompat llMoney;

    /**
     * A nested binding rather than a raw view, built from the view with id title_layout, so the
     * title bar's children are reached through this object instead of by lookups of their own
     * here.
     */
    @NonNull
    public final NormalTitleBarF8f9fdBinding titleLayout;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvChooseType;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponValue;

    @NonNull
    public final TextView tvCurrentMonery;

    @NonNull
    public final TextView tvFunction;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvModify;

    /**
     * Declared as EditText despite the tv prefix; bind assigns the lookup result to an EditText,
     * so the layout must give tv_money an EditText or a subclass.
     */
    @NonNull
    public final EditText tvMoney;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so instances come only from bind, after every argument has been found. The
     * parameter order must match the call in bind exactly, because many neighbours share TextView
     * or ImageView and a swap would compile silently.
     */
    private ActivityPayBillV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
            @NonNull ConstraintLayout ccCoupon, @NonNull TextView currentMonery,
            @NonNull ImageView iconChooseBankPay, @NonNull ImageView iconChooseWehcat,
            @NonNull ImageView iconChooseZhifubao, @NonNull ConstraintLayout itemChooseBankPay,
            @NonNull LinearLayout itemChooseWechat, @NonNull LinearLayout itemChooseZhifubao,
            @NonNull ImageView ivBank, @NonNull ImageView ivRight, @NonNull TextView line3,
            @NonNull LinearLayoutCompat llMoney, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
            @NonNull TextView tvBank, @NonNull TextView tvChooseType, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponValue, @NonNull TextView tvCurrentMonery,
            @NonNull TextView tvFunction, @NonNull TextView tvLine, @NonNull TextView tvLine2,
            @NonNull TextView tvModify, @NonNull EditText tvMoney, @NonNull TextView tvPay,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btn = btn;
        this.ccCoupon = ccCoupon;
        this.currentMonery = currentMonery;
        this.iconChooseBankPay = iconChooseBankPay;
        this.iconChooseWehcat = iconChooseWehcat;
        this.iconChooseZhifubao = iconChooseZhifubao;
        this.itemChooseBankPay = itemChooseBankPay;
        this.itemChooseWechat = itemChooseWechat;
        this.itemChooseZhifubao = itemChooseZhifubao;
        this.ivBank = ivBank;
        this.ivRight = ivRight;
        this.line3 = line3;
        this.llMoney = llMoney;
        this.titleLayout = titleLayout;
        this.tvBank = tvBank;
        this.tvChooseType = tvChooseType;
        this.tvCoupon = tvCoupon;
        this.tvCouponValue = tvCouponValue;
        this.tvCurrentMonery = tvCurrentMonery;
        this.tvFunction = tvFunction;
        this.tvLine = tvLine;
        this.tvLine2 = tvLine2;
        this.tvModify = tvModify;
        this.tvMoney = tvMoney;
        this.tvPay = tvPay;
        this.tvTotal = tvTotal;
    }

    /**
     * Returns the exact view bind was given, with the narrower ConstraintLayout return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. With a null parent the inflater has no parent to resolve
     * the root's XML layout params against, so the caller attaches the result itself, for example
     * as activity content.
     */
    @NonNull
    public static ActivityPayBillV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; the root is added afterwards only when asked. When
     * attachToParent is true, parent must be non-null because addView is called on it; passing a
     * parent with false still lets the inflater use it for layout params.
     */
    @NonNull
    public static ActivityPayBillV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own top view rather than parent,
        // which is the root bind needs.
        View root = inflater.inflate(R.layout.activity_pay_bill_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not only one from inflate; findViewById searches the
     * whole subtree under rootView, so each id must appear somewhere below it.
     */
    @NonNull
    public static ActivityPayBillV2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        // Only the fully successful path reaches the return inside this labelled block, so leaving
        // it means id holds the lookup that failed. For example, if iv_bank is absent, the ten
        // lookups before it succeed, the block exits with id equal to R.id.iv_bank, and the error
        // names that resource.
        missingId: {
            id = R.id.btn;
            // findViewById's result is cast to the declared type on assignment. A view of another
            // class under this id throws ClassCastException here, not the missing-view error.
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cc_coupon;
            ConstraintLayout ccCoupon = rootView.findViewById(id);
            if (ccCoupon == null) {
                break missingId;
            }

            id = R.id.current_monery;
            TextView currentMonery = rootView.findViewById(id);
            if (currentMonery == null) {
                break missingId;
            }

            id = R.id.iconChooseBankPay;
            ImageView iconChooseBankPay = rootView.findViewById(id);
            if (iconChooseBankPay == null) {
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

            id = R.id.itemChooseBankPay;
            ConstraintLayout itemChooseBankPay = rootView.findViewById(id);
            if (itemChooseBankPay == null) {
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

            id = R.id.iv_bank;
            ImageView ivBank = rootView.findViewById(id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.line3;
            TextView line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayoutCompat llMoney = rootView.findViewById(id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Kept as a plain View and converted only after the null check, so the nested bind
            // always receives a real view.
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // Nothing here catches a failure inside the nested bind, so it propagates out of this
            // method before tv_bank is looked up.
            NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

            id = R.id.tv_bank;
            TextView tvBank = rootView.findViewById(id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_choose_type;
            TextView tvChooseType = rootView.findViewById(id);
            if (tvChooseType == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_value;
            TextView tvCouponValue = rootView.findViewById(id);
            if (tvCouponValue == null) {
                break missingId;
            }

            id = R.id.tv_current_monery;
            TextView tvCurrentMonery = rootView.findViewById(id);
            if (tvCurrentMonery == null) {
                break missingId;
            }

            id = R.id.tv_function;
            TextView tvFunction = rootView.findViewById(id);
            if (tvFunction == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_line2;
            TextView tvLine2 = rootView.findViewById(id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            TextView tvModify = rootView.findViewById(id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_money;
            EditText tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // rootView is cast without a check. A root of another class fails here with
            // ClassCastException, even though every lookup succeeded.
            return new ActivityPayBillV2Binding((ConstraintLayout) rootView, btn, ccCoupon,
                    currentMonery, iconChooseBankPay, iconChooseWehcat, iconChooseZhifubao,
                    itemChooseBankPay, itemChooseWechat, itemChooseZhifubao, ivBank, ivRight, line3,
                    llMoney, binding_titleLayout, tvBank, tvChooseType, tvCoupon, tvCouponValue,
                    tvCurrentMonery, tvFunction, tvLine, tvLine2, tvModify, tvMoney, tvPay,
                    tvTotal);
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its full
        // package:type/entry name for the message, and itself throws Resources.NotFoundException
        // if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true, and means no
        // partly filled binding ever exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
