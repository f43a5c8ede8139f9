/*
 * Wraps the dialog_permission_manager layout: a root ConstraintLayout with a button row, two
 * button texts, a content text and a title. The no-parent inflate forwards to the full form, which
 * inflates the resource, attaches only on request, and binds the root. bind resolves the five
 * children by ID in a fixed sequence. It throws at the first one missing, so callers never see a
 * half-filled binding.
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

public final class DialogPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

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

  private DialogPermissionManagerBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does, and with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionManagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID it sought. For example, if ll_btn is
    // absent, the error names ll_btn and the other four lookups are skipped.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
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

      return new DialogPermissionManagerBinding((ConstraintLayout) rootView, dialogBg, llBtn,
          tvCancel, tvContent, tvGo, tvTitle);
    }
    // getResourceName renders the failed ID as its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
