/*
 * Wraps the dialog_pause_date layout: a root ConstraintLayout holding a button row, two button
 * texts, a content text and a title. The single-argument inflate forwards to the three-argument
 * form with no parent. That form inflates the layout, optionally adds the result to parent, and
 * passes the root to bind. bind checks that all five children exist before it calls the private
 * constructor.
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

public final class DialogPauseDateBinding implements ViewBinding {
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

  private DialogPauseDateBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPauseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPauseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so when parent is null and attachToParent is true,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pause_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPauseDateBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw below with id still naming the failed lookup; checks run
    // ll_btn, tv_cancel, tv_content, tv_go, tv_title, so if tv_cancel and tv_go are both missing,
    // only tv_cancel is named.
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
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

      return new DialogPauseDateBinding((ConstraintLayout) rootView, dialogBg, llBtn, tvCancel,
          tvContent, tvGo, tvTitle);
    }
    // getResourceName gives the readable package:type/entry form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
