/*
 * Binds the views of the dialog_delete_acconut layout, including two divider TextViews and an
 * inner container, to typed final fields. The inflate overloads parse the layout and call bind.
 * bind looks up the children by id in a fixed order, with the root cast placed third. It returns
 * the holder only when every lookup succeeds and throws at the first gap.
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

public final class DialogDeleteAcconutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Unlike dialogBg, this is a child found by its contentBg id, so the layout must hold a second
   * ConstraintLayout under the root.
   */
  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * Same object as rootView; taken by casting the root, not by lookup.
   */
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

  private DialogDeleteAcconutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull TextView tvCancel, @NonNull TextView tvHLine, @NonNull TextView tvTitle,
      @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAcconutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAcconutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only gives the root layout params; attaching is done separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_delete_acconut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAcconutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // content and contentBg are checked before the root is cast, so either one missing is
      // reported even if the root is not a ConstraintLayout.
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

      // Reached only once both earlier lookups succeed; a root of another type throws
      // ClassCastException here.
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

      // rootView and dialogBg both receive the same cast root, so the holder references the root
      // twice.
      return new DialogDeleteAcconutBinding((ConstraintLayout) rootView, content, contentBg,
          dialogBg, tvCancel, tvHLine, tvTitle, tvVLine, tvVeritl);
    }
    // With content and contentBg found but tv_cancel absent, id is R.id.tv_cancel and the message
    // names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
