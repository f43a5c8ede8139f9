/*
 * Binds the layout activity_sign_write: three Buttons, a TextView and the app's
 * HandwritingBoardView, all under a ConstraintLayout root. The inflate overloads build the view
 * tree and hand it to bind. bind resolves each child by id in order and either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.HandwritingBoardView;

public final class ActivitySignWriteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnRedo;

  public final Button btnSignCancel;

  public final Button btnSignConfirm;

  public final HandwritingBoardView llSignPanel;

  public final TextView tvNote;

  private ActivitySignWriteBinding(ConstraintLayout rootView, Button btnRedo, Button btnSignCancel,
      Button btnSignConfirm, HandwritingBoardView llSignPanel, TextView tvNote) {
    this.rootView = rootView;
    this.btnRedo = btnRedo;
    this.btnSignCancel = btnSignCancel;
    this.btnSignConfirm = btnSignConfirm;
    this.llSignPanel = llSignPanel;
    this.tvNote = tvNote;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySignWriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent with attach set to false, so only its layout params are used.
   * A true attachToParent then calls addView, which requires a non-null parent.
   */
  public static ActivitySignWriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignWriteBinding bind(View rootView) {
    int id;
    // Exiting this block by break is the only route to the throw. Since each step assigns id
    // first, a missing ll_sign_panel, for example, produces a message naming ll_sign_panel rather
    // than an earlier view.
    missingId: {
      id = R.id.btn_redo;
      Button btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_sign_cancel;
      Button btnSignCancel = rootView.findViewById(id);
      if (btnSignCancel == null) {
        break missingId;
      }

      id = R.id.btn_sign_confirm;
      Button btnSignConfirm = rootView.findViewById(id);
      if (btnSignConfirm == null) {
        break missingId;
      }

      id = R.id.ll_sign_panel;
      // HandwritingBoardView is this app's own widget from ui.widgets; the lookup fails with a
      // ClassCastException if the view under that id has another type.
      HandwritingBoardView llSignPanel = rootView.findViewById(id);
      if (llSignPanel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivitySignWriteBinding((ConstraintLayout) rootView, btnRedo, btnSignCancel,
          btnSignConfirm, llSignPanel, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
