/*
 * Binds the dialog_cancel_order layout. inflate builds the tree and bind fills the fields: the
 * root as dialogBg, plus an ImageView, a RecyclerView and two TextViews found by id. Any missing
 * child ends binding with a NullPointerException naming its id. getRoot and dialogBg return the
 * same view.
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

public final class DialogCancelOrderBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as dialogBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.rvMoney = rvMoney;
    this.tvTitle = tvTitle;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, and attachment happens separately
    // below. That separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // looked up.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_money;
      // The view under rv_money must be a RecyclerView, or the assignment throws
      // ClassCastException.
      RecyclerView rvMoney = rootView.findViewById(id);
      if (rvMoney == null) {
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

      // Reached only when ivClose, rvMoney, tvTitle and tvVeritl were all found.
      return new DialogCancelOrderBinding((ConstraintLayout) rootView, dialogBg, ivClose, rvMoney,
          tvTitle, tvVeritl);
    }
    // id still holds the failed lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
