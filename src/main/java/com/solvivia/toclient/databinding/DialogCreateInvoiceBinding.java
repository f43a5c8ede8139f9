/*
 * Binds the views of the dialog_create_invoice layout to typed final fields. The inflate overloads
 * parse the layout and hand the root to bind. bind casts the root, then looks up five children by
 * id in order. It returns the holder when all five are present and throws as soon as one is
 * missing.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogCreateInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, reached through a cast in bind; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  /**
   * Typed as LinearLayoutCompat, so the view at ll_btn must be that class or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull LinearLayoutCompat llBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvGo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by hand below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_create_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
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

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateInvoiceBinding((ConstraintLayout) rootView, dialogBg, llBtn, tvCancel,
          tvContent, tvGo, tvTitle);
    }
    // If ll_btn and tv_cancel exist but tv_content does not, id is R.id.tv_content here and the
    // message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
