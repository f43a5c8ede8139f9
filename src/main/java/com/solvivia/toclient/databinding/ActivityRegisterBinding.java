/*
 * Gives typed, non-null access to the six views of the register screen layout, after confirming
 * that each one exists. The inflate overloads inflate R.layout.activity_register and pass the
 * result to bind; bind can also be called directly on an inflated view. bind looks ids up in a
 * fixed order and throws naming the first one missing, so an instance exists only when all six
 * were found. The view under R.id.topBg is wrapped in a NormalTitleBarBlueBinding.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  /**
   * Nested binding built from the view under R.id.topBg, giving access to views inside that
   * subtree.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * Private, so only bind creates instances and every field is non-null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull LinearLayout contentBg, @NonNull TextView getVerificationCode,
      @NonNull EditText mobile, @NonNull EditText password,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.contentBg = contentBg;
    this.getVerificationCode = getVerificationCode;
    this.mobile = mobile;
    this.password = password;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned for bind. parent
    // only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still holding that lookup's id. For example, if
    // mobile and password were both absent, the message would name mobile.
    missingId: {
      id = R.id.btnRegister;
      // The assignment casts the found view, so a non-Button under this id throws
      // ClassCastException instead of the missing-view error.
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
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

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind searches only within the topBg subtree, and it runs only after the null
      // check above.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, contentBg,
          getVerificationCode, mobile, password, binding_topBg);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
