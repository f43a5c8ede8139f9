/*
 * Binds the activity_msg_login layout: a phone EditText, several text and image views, two linear
 * containers, and a title-bar include wrapped in NormalTitleBarWhiteBinding. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up thirteen IDs in the same order
 * as the fields. It either returns a binding holding all of them or throws naming the first absent
 * one. The binding holds references only; entered text and selection state live in the views
 * themselves.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMsgLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreemnet;

  @NonNull
  public final LinearLayout agreenmentTip;

  /**
   * The view under et_phone is assigned with an implicit cast in bind, so a view of another type
   * at that ID throws ClassCastException.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the AndroidX LinearLayoutCompat, not the framework LinearLayout used for
   * agreenmentTip; the layout must declare each with its matching class.
   */
  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ImageView selectAgreement;

  /**
   * Title-bar include; its children are reached through this nested binding, not directly on this
   * class.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneclickLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWelcome;

  private ActivityMsgLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreemnet,
      @NonNull LinearLayout agreenmentTip, @NonNull EditText etPhone, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat llPhone, @NonNull TextView privacy,
      @NonNull ImageView selectAgreement, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvLogin, @NonNull TextView tvOneclickLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.agreemnet = agreemnet;
    this.agreenmentTip = agreenmentTip;
    this.etPhone = etPhone;
    this.ivIcon = ivIcon;
    this.llPhone = llPhone;
    this.privacy = privacy;
    this.selectAgreement = selectAgreement;
    this.topBg = topBg;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLogin = tvLogin;
    this.tvOneclickLogin = tvOneclickLogin;
    this.tvPhone = tvPhone;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgLoginBinding bind(@NonNull View rootView) {
    // A break from any check leaves id at the failing ID, and the code after the block turns it
    // into a readable resource name.
    int id;
    missingId: {
      id = R.id.agreemnet;
      TextView agreemnet = rootView.findViewById(id);
      if (agreemnet == null) {
        break missingId;
      }

      id = R.id.agreenmentTip;
      LinearLayout agreenmentTip = rootView.findViewById(id);
      if (agreenmentTip == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.selectAgreement;
      ImageView selectAgreement = rootView.findViewById(id);
      if (selectAgreement == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs the nested binding's lookups at once, so a view missing inside the title bar surfaces
      // here, before tv_code_login is checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_oneclick_Login;
      TextView tvOneclickLogin = rootView.findViewById(id);
      if (tvOneclickLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. The root cast still throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityMsgLoginBinding((ConstraintLayout) rootView, agreemnet, agreenmentTip,
          etPhone, ivIcon, llPhone, privacy, selectAgreement, binding_topBg, tvCodeLogin, tvLogin,
          tvOneclickLogin, tvPhone, tvWelcome);
    }
    // Example: if both privacy and tv_welcome are missing, privacy is checked first. The block
    // breaks there, so the message names only privacy, in package:id/privacy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
