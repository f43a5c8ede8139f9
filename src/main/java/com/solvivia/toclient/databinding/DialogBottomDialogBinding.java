/*
 * Gives typed view access for dialog_bottom_dialog. inflate produces the view tree, and bind maps
 * its root and five children into final fields. The five children are an ImageView, a
 * RecyclerView, an EditTextField from the app's widgets package and two TextViews. A child not
 * found by its id stops binding with a NullPointerException naming that id, so a returned binding
 * never holds a null view. dialogBg and getRoot refer to the same root ConstraintLayout.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class DialogBottomDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as dialogBg.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ConstraintLayout dialogBg;
    
    @NonNull
    public final ImageView ivClose;
    
    @NonNull
    public final RecyclerView rvMoney;
    
    /**
     * Typed as the app's EditTextField. bind assigns findViewById's generic result to this type,
     * so the view with this id must be that class or a subclass, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final EditTextField tvOtherMoney;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final TextView tvVeritl;
    
    private DialogBottomDialogBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout dialogBg,
                                      @NonNull ImageView ivClose,
                                      @NonNull RecyclerView rvMoney,
                                      @NonNull EditTextField tvOtherMoney,
                                      @NonNull TextView tvTitle,
                                      @NonNull TextView tvVeritl) {
        this.rootView = rootView;
        this.dialogBg = dialogBg;
        this.ivClose = ivClose;
        this.rvMoney = rvMoney;
        this.tvOtherMoney = tvOtherMoney;
        this.tvTitle = tvTitle;
        this.tvVeritl = tvVeritl;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root that parent's layout
        // params while keeping the return value the root. addView then attaches it only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static DialogBottomDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException ahead of any missing-id error.
            ConstraintLayout dialogBg = (ConstraintLayout) rootView;
            
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            
            id = R.id.rv_money;
            // The view found under rv_money must be a RecyclerView; a view of another class throws
            // ClassCastException rather than being reported as missing.
            RecyclerView rvMoney = rootView.findViewById(id);
            if (rvMoney == null) {
                break missingId;
            }
            
            id = R.id.tv_other_money;
            EditTextField tvOtherMoney = rootView.findViewById(id);
            if (tvOtherMoney == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            
            id = R.id.tv_veritl;
            TextView tvVeritl = rootView.findViewById(id);
            if (tvVeritl == null) {
                break missingId;
            }
            
            // Reached only when all five lookups returned views.
            return new DialogBottomDialogBinding((ConstraintLayout) rootView, dialogBg, ivClose, rvMoney, tvOtherMoney, tvTitle, tvVeritl);
        }
        // The message names the id set just before the failed lookup. For example, a missing
        // iv_close stops at the first check and reports iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
