/*
 * Binds the custom_port_dialog_action_bar layout, a ConstraintLayout holding the btnClose
 * ImageView and the tvTitle TextView. The inflate overloads produce the tree and bind resolves
 * btn_close then tv_title, so the first absent of the two is the one named in the thrown
 * NullPointerException.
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

/**
 * View binding for
 *
 * <pre>
 * R.layout.custom_port_dialog_action_bar
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.btn_close -> btnClose
 * R.id.tv_title -> tvTitle
 * </pre>
 */
public final class CustomPortDialogActionBarBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView btnClose;

  public final @NonNull TextView tvTitle;

  private CustomPortDialogActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so bind gets the bar's own root; inflate would otherwise
    // return parent. A true attachToParent calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      // btnClose is typed as ImageView, so a view under btn_close that is not an ImageView makes
      // this assignment throw ClassCastException.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after both lookups; a root of another class throws ClassCastException.
      return new CustomPortDialogActionBarBinding((ConstraintLayout) rootView, btnClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
