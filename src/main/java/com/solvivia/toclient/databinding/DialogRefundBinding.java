/*
 * Binds the dialog_refund layout to typed fields for a close image and four text views under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks up each
 * child by id. bind returns the full binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first missing id. dialogBg and getRoot share the root object.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root cast to ConstraintLayout in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  /**
   * Fields are set positionally from the arguments, and four of them are TextViews. Reordering
   * those arguments would compile but would mismatch the views.
   */
  private DialogRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result comes back detached, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only guides layout params. The addView
    // below attaches when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first and throws ClassCastException unless the root is a ConstraintLayout.
   * Lookups then run in the order iv_close, tv_cancel, tv_content, tv_title, tv_veritl.
   */
  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      return new DialogRefundBinding((ConstraintLayout) rootView, dialogBg, ivClose, tvCancel,
          tvContent, tvTitle, tvVeritl);
    }
    // id holds whichever lookup broke out first. For example, with tv_content and tv_veritl
    // missing, the error names tv_content, as the full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
