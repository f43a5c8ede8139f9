/*
 * Binds the dialog_permission_video layout to typed view fields. The inflate overloads create the
 * view tree, and bind checks that every required child exists before it builds an immutable
 * binding. If a child is missing, bind throws a NullPointerException that names the first missing
 * id. dialogBg is the root itself, not a separate child view.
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

public final class DialogPermissionVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same ConstraintLayout as rootView, because bind casts the root into it instead
   * of calling findViewById.
   */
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

  private DialogPermissionVideoBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Delegates with a null parent and attachToParent false, so no parent supplies layout params and
   * the root stays detached.
   */
  @NonNull
  public static DialogPermissionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only guides layout params, and the addView below
    // attaches the root when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root happens first and throws ClassCastException if the root is not a
   * ConstraintLayout. The lookups then run in the order ll_btn, tv_cancel, tv_content, tv_go,
   * tv_title, and findViewById searches the root and its descendants.
   */
  @NonNull
  public static DialogPermissionVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      return new DialogPermissionVideoBinding((ConstraintLayout) rootView, dialogBg, llBtn,
          tvCancel, tvContent, tvGo, tvTitle);
    }
    // Only a break reaches this line, so id is the earliest failed lookup in the order above. For
    // example, with tv_go and tv_title both missing, only tv_go is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
