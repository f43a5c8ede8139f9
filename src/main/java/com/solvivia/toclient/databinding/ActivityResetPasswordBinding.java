/*
 * Gives typed, non-null references to the views of the activity_reset_password layout. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required child
 * by id, wraps the included title bar in its own binding, and hands everything to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that resource
 * instead of returning a partly filled object.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText opt;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * Reached only from bind after every direct lookup has succeeded, so none of the looked-up views
   * stored here can be null.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull LinearLayout contentBg, @NonNull TextView getVerificationCode,
      @NonNull EditText mobile, @NonNull EditText newPassword, @NonNull EditText opt,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.contentBg = contentBg;
    this.getVerificationCode = getVerificationCode;
    this.mobile = mobile;
    this.newPassword = newPassword;
    this.opt = opt;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent. Attaching is done below and needs a non-null parent when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set, so the error names the first
    // absent view in this order. For example, if btnReset and mobile are both absent, only
    // btnReset is reported.
    missingId: {
      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.opt;
      EditText opt = rootView.findViewById(id);
      if (opt == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnReset, contentBg,
          getVerificationCode, mobile, newPassword, opt, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
