/*
 * Binds the views of the dialog_delete_msg layout, its root plus four TextViews, to final fields.
 * The inflate overloads parse the layout and call bind. bind casts the root first, then looks up
 * each TextView in order. It returns the holder when all four TextViews are found and throws
 * naming the first missing one.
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

public final class DialogDeleteMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached by casting the root in bind rather than by id.
   */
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

  private DialogDeleteMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDeleteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_delete_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any TextView is
      // checked.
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

      return new DialogDeleteMsgBinding((ConstraintLayout) rootView, dialogBg, tvCancel, tvContent,
          tvTitle, tvVeritl);
    }
    // If tv_cancel and tv_content exist but tv_title does not, id is R.id.tv_title and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
