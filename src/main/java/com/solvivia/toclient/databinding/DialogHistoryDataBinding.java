/*
 * Wraps the dialog_history_data layout so callers can reach its root ConstraintLayout and five
 * child views through typed final fields instead of repeated lookups. inflate builds the view tree
 * from the layout resource, can attach it to a parent, and hands the root to bind. bind finds each
 * child by ID and throws if one is absent. An instance exists only after bind succeeds, so every
 * public field is non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogHistoryDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final LinearLayoutCompat llWeb;

  @NonNull
  public final WebView myWeb;

  @NonNull
  public final TextView tvTitle;

  private DialogHistoryDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivCancel, @NonNull ImageView ivWeek,
      @NonNull LinearLayoutCompat llWeb, @NonNull WebView myWeb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.ivCancel = ivCancel;
    this.ivWeek = ivWeek;
    this.llWeb = llWeb;
    this.myWeb = myWeb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here so that attaching stays under this method's control, while a
    // non-null parent still supplies layout params; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_history_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early at the first missing view, and id still holds that view's ID
    // for the message below. For example, if iv_week and tv_title are both absent, the search
    // stops at iv_week and only that name is reported.
    missingId: {
      // dialogBg is the root itself, not a child lookup, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before any ID is checked.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_week;
      ImageView ivWeek = rootView.findViewById(id);
      if (ivWeek == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayoutCompat llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.my_web;
      WebView myWeb = rootView.findViewById(id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHistoryDataBinding((ConstraintLayout) rootView, dialogBg, ivCancel, ivWeek,
          llWeb, myWeb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
