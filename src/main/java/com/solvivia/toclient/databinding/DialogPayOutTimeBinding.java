/*
 * Wraps the dialog_pay_out_time layout, giving typed access to its root ConstraintLayout, a
 * background view, a close image and three text views. inflate builds the view tree, can attach it
 * to a parent, and passes the root to bind. bind finds each child by ID and throws with the ID of
 * the first one it cannot find. Unlike the other dialogs here, the first lookup happens before the
 * root is cast.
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

public final class DialogPayOutTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogPayOutTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose, @NonNull TextView tvHLine,
      @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.tvHLine = tvHLine;
    this.tvTitle = tvTitle;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so this method can attach separately; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_out_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOutTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentBg is checked before the root cast, so a missing contentBg raises the missing-view
      // error even for a root that is not a ConstraintLayout; only after it is found can the cast
      // throw ClassCastException.
      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // The root serves as dialogBg, so dialogBg and rootView are the same object.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogPayOutTimeBinding((ConstraintLayout) rootView, contentBg, dialogBg, ivClose,
          tvHLine, tvTitle, tvVeritl);
    }
    // id holds the ID of the lookup that failed, for example tv_h_line if that is the first absent
    // view; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
