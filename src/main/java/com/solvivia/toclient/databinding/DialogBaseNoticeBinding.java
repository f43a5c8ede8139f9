/*
 * Gives typed access to the views of the dialog_base_notice layout. inflate turns the layout into
 * a view tree, adds it to a parent if asked, and passes the root to bind. bind finds seven
 * children by id and calls the private constructor with them only if none is missing. Otherwise it
 * throws a NullPointerException naming the first missing id. dialogBg is not a child but the root
 * itself, so it and getRoot return the same ConstraintLayout.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogBaseNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TextView content;
    
    @NonNull
    public final ConstraintLayout contentBg;
    
    @NonNull
    public final ConstraintLayout dialogBg;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvHLine;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final TextView tvVLine;
    
    @NonNull
    public final TextView tvVeritl;
    
    /**
     * Private, so instances come only from bind, which passes no null views.
     */
    private DialogBaseNoticeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView content,
                                    @NonNull ConstraintLayout contentBg,
                                    @NonNull ConstraintLayout dialogBg,
                                    @NonNull TextView tvCancel,
                                    @NonNull TextView tvHLine,
                                    @NonNull TextView tvTitle,
                                    @NonNull TextView tvVLine,
                                    @NonNull TextView tvVeritl) {
        this.rootView = rootView;
        this.content = content;
        this.contentBg = contentBg;
        this.dialogBg = dialogBg;
        this.tvCancel = tvCancel;
        this.tvHLine = tvHLine;
        this.tvTitle = tvTitle;
        this.tvVLine = tvVLine;
        this.tvVeritl = tvVeritl;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogBaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root comes back detached and with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogBaseNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for that
        // parent and still return the inflated root, not the parent. bind therefore always gets
        // the layout's own root.
        View root = inflater.inflate(R.layout.dialog_base_notice, parent, false);
        // Requires a non-null parent when true; a null parent here ends in a NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static DialogBaseNoticeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        // Each break leaves this labelled block and skips the return, so control reaches the throw
        // with id still set to the failed lookup.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            
            id = R.id.contentBg;
            ConstraintLayout contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }
            
            // The cast runs after content and contentBg are found, so a missing child among those
            // two is reported before a wrong root type surfaces as ClassCastException.
            ConstraintLayout dialogBg = (ConstraintLayout) rootView;
            
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            
            id = R.id.tv_h_line;
            TextView tvHLine = rootView.findViewById(id);
            if (tvHLine == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            
            id = R.id.tv_v_line;
            TextView tvVLine = rootView.findViewById(id);
            if (tvVLine == null) {
                break missingId;
            }
            
            id = R.id.tv_veritl;
            TextView tvVeritl = rootView.findViewById(id);
            if (tvVeritl == null) {
                break missingId;
            }
            
            // Reached only when all seven lookups returned non-null views, so every argument meets
            // its @NonNull mark.
            return new DialogBaseNoticeBinding((ConstraintLayout) rootView, content, contentBg, dialogBg, tvCancel, tvHLine, tvTitle, tvVLine, tvVeritl);
        }
        // For example, if tv_title is absent, id equals R.id.tv_title at this point, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
