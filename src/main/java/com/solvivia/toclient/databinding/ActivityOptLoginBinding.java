/*
 * Binds the activity_opt_login layout: a PasswordCode view, three text views, and a title-bar
 * include wrapped in NormalTitleBarWhiteBinding. inflate builds the tree and passes its root to
 * bind. bind looks up the five IDs in order, delegates the include to its own binding, and throws
 * naming the first missing ID. The binding stores view references only.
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
import com.solvivia.toclient.ui.widgets.PasswordCode;

public final class ActivityOptLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * PasswordCode is a project widget; the view under R.id.password must be of that class, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final PasswordCode password;

  /**
   * Same binding type as ActivityMsgLoginBinding.topBg, so both bindings expose an identical
   * title-bar structure.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNotice;

  private ActivityOptLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getVerificationCode, @NonNull PasswordCode password,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvInput,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.getVerificationCode = getVerificationCode;
    this.password = password;
    this.topBg = topBg;
    this.tvInput = tvInput;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is attached with addView
   * after inflation.
   */
  @NonNull
  public static ActivityOptLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opt_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordCode password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Nested lookups run immediately, so a view missing inside the title bar is reported before
      // tv_input is checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityOptLoginBinding((ConstraintLayout) rootView, getVerificationCode, password,
          binding_topBg, tvInput, tvNotice);
    }
    // Example: with tv_input missing, id holds R.id.tv_input when the block breaks. tv_notice is
    // then never looked up, and the message names tv_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
