/*
 * Wraps the dialog_parmars layout, giving typed access to its root ConstraintLayout, a close
 * image, a RecyclerView and a title text. inflate builds the tree, can attach it to a parent, and
 * then calls bind. bind casts the root and finds the three children by ID in a fixed order. Any
 * missing child ends the process with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogParmarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvTitle;

  private DialogParmarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.rvMoney = rvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParmarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParmarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a non-null parent
    // only shapes layout params here; true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_parmars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParmarsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // first missing view in the order iv_close, rv_money, tv_title is the one reported.
    missingId: {
      // The root itself serves as dialogBg; a root of any other type throws ClassCastException
      // here.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = rootView.findViewById(id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogParmarsBinding((ConstraintLayout) rootView, dialogBg, ivClose, rvMoney,
          tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
