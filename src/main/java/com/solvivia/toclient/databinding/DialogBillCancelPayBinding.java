/*
 * Binds the dialog_bill_cancel_pay layout. inflate builds the view tree and hands the root to
 * bind. bind uses the root itself as dialogBg and looks up four text views by id, throwing on the
 * first that is absent. getRoot and dialogBg return the same ConstraintLayout.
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

public final class DialogBillCancelPayBinding implements ViewBinding {
  /**
   * Same view as dialogBg; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogBillCancelPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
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
  public static DialogBillCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent but is not attached here. Attachment is a separate
    // addView, which throws if it is asked for with a null parent.
    View root = inflater.inflate(R.layout.dialog_bill_cancel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillCancelPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails with ClassCastException before any
      // lookup.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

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

      // Built only after tvCancel, tvContent, tvTitle and tvVeritl were all found.
      return new DialogBillCancelPayBinding((ConstraintLayout) rootView, dialogBg, tvCancel,
          tvContent, tvTitle, tvVeritl);
    }
    // id still holds the lookup that broke out, so the message names exactly that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
