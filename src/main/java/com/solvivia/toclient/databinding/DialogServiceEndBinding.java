/*
 * Binds the dialog_service_end layout to typed fields for three text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which checks each child by id
 * and returns the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. dialogBg is the root itself.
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

public final class DialogServiceEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is filled by casting the root in bind, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogServiceEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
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
  public static DialogServiceEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only guides layout params, and the addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast throws ClassCastException for a non-ConstraintLayout root. Lookups then run as
   * tv_content, tv_title, tv_veritl.
   */
  @NonNull
  public static DialogServiceEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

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

      return new DialogServiceEndBinding((ConstraintLayout) rootView, dialogBg, tvContent, tvTitle,
          tvVeritl);
    }
    // id is the first failed lookup. With tv_title and tv_veritl both absent, only tv_title is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
