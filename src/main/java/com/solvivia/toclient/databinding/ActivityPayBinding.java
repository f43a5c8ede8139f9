/*
 * Holds typed references to the eight named views of the activity_pay layout, plus its
 * ConstraintLayout root. Both inflate overloads build the tree detached, optionally add it to a
 * parent, and pass its root to bind. bind looks up each id in turn and either returns a fully
 * filled binding or throws naming the first id it could not find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ConstraintLayout contentBg;

    /**
     * These two choice icons are RadioButtons here, unlike the ImageViews of the same ids in the
     * other pay bindings; the layout must declare them as RadioButton or a subclass, or the
     * assignment in bind fails.
     */
    @NonNull
    public final RadioButton iconChooseWehcat;

    @NonNull
    public final RadioButton iconChooseZhifubao;

    @NonNull
    public final LinearLayout itemChooseWechat;

    @NonNull
    public final LinearLayout itemChooseZhifubao;

    @NonNull
    public final LinearLayout itemPay2Public;

    /**
     * Typed as plain View, so any widget class under outSide is accepted without a cast failure.
     */
    @NonNull
    public final View outSide;

    /**
     * Private, and called only from bind after all eight lookups succeed.
     */
    private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
            @NonNull ConstraintLayout contentBg, @NonNull RadioButton iconChooseWehcat,
            @NonNull RadioButton iconChooseZhifubao, @NonNull LinearLayout itemChooseWechat,
            @NonNull LinearLayout itemChooseZhifubao, @NonNull LinearLayout itemPay2Public,
            @NonNull View outSide) {
        this.rootView = rootView;
        this.btn = btn;
        this.contentBg = contentBg;
        this.iconChooseWehcat = iconChooseWehcat;
        this.iconChooseZhifubao = iconChooseZhifubao;
        this.itemChooseWechat = itemChooseWechat;
        this.itemChooseZhifubao = itemChooseZhifubao;
        this.itemPay2Public = itemPay2Public;
        this.outSide = outSide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params have no parent to resolve against; the
        // caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned root is the layout itself. When attachToParent is
        // true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        // A null lookup leaves the block with id still set to that lookup's id and skips the
        // return. For example, a missing outSide reports R.id.outSide after the seven earlier
        // lookups succeed.
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.contentBg;
            ConstraintLayout contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.iconChooseWehcat;
            RadioButton iconChooseWehcat = rootView.findViewById(id);
            if (iconChooseWehcat == null) {
                break missingId;
            }

            id = R.id.iconChooseZhifubao;
            RadioButton iconChooseZhifubao = rootView.findViewById(id);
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

            id = R.id.itemPay2Public;
            LinearLayout itemPay2Public = rootView.findViewById(id);
            if (itemPay2Public == null) {
                break missingId;
            }

            id = R.id.outSide;
            View outSide = rootView.findViewById(id);
            if (outSide == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root of another class fails here with
            // ClassCastException.
            return new ActivityPayBinding((ConstraintLayout) rootView, btn, contentBg,
                    iconChooseWehcat, iconChooseZhifubao, itemChooseWechat, itemChooseZhifubao,
                    itemPay2Public, outSide);
        }
        // Runs only on the failure path; the resource name in the message identifies which id was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
