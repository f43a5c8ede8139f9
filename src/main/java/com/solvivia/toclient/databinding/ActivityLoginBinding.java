/*
 * Binds the login layout to typed fields: the login button, a content container, two clickable
 * text views, a TabLayout, mobile and password inputs, and a title bar. Both inflate overloads
 * inflate R.layout.activity_login and pass the root to bind. Bind looks up the eight ids in order
 * and creates the binding only if every one is found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * This is the Material Components TabLayout, so the layout must declare that class for this id;
   * findViewById returns it without any type check here.
   */
  @NonNull
  public final TabLayout loginTypeTab;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  /**
   * This field holds a nested binding built in bind from the view with id topBg, giving access to
   * the bar's own children.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * Fields are assigned unchecked; only bind calls this, after every lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout contentBg, @NonNull TextView forgetPassword,
      @NonNull TextView getVerificationCode, @NonNull TabLayout loginTypeTab,
      @NonNull EditText mobile, @NonNull EditText password,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.forgetPassword = forgetPassword;
    this.getVerificationCode = getVerificationCode;
    this.loginTypeTab = loginTypeTab;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true value calls parent.addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root. With true, LayoutInflater would return
    // the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Each step records its id before searching. For example, if password is absent, id equals
    // R.id.password, the break skips the topBg lookup, and the message names password.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.loginTypeTab;
      TabLayout loginTypeTab = rootView.findViewById(id);
      if (loginTypeTab == null) {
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
      // NormalTitleBarBlueBinding.bind is given the found view and handles the bar's inner views.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // This line is reached only after all eight lookups succeed; a root that is not a
      // ConstraintLayout makes the cast throw.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, contentBg,
          forgetPassword, getVerificationCode, loginTypeTab, mobile, password, binding_topBg);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
