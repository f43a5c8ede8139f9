/*
 * Binds the views of the activity_login_pre layout to typed final fields, so callers can use them
 * without their own lookups. Both inflate methods end in bind, and a caller can also pass bind a
 * root it inflated itself. bind looks up each required id under the root in a fixed order and
 * wraps the topBg view in a NormalTitleBarBlueBinding. Only then does it run the private
 * constructor, so a returned instance has every field set. If an id is missing, the call ends in a
 * NullPointerException and no partly filled binding is made.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityLoginPreBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast there to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreemnet;

  @NonNull
  public final LinearLayout agreenmentTip;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoBg;

  @NonNull
  public final TextView privacy;

  /**
   * Held as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View selectAgreement;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Not the raw view found under R.id.topBg but the NormalTitleBarBlueBinding that bind builds
   * from it, so callers reach the title bar through that binding.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final View wechatLogin;

  /**
   * Private, so instances come only from bind, after bind has checked each argument for null.
   */
  private ActivityLoginPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreemnet, @NonNull LinearLayout agreenmentTip, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull ImageView logo, @NonNull CardView logoBg,
      @NonNull TextView privacy, @NonNull View selectAgreement, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull View wechatLogin) {
    this.rootView = rootView;
    this.agreemnet = agreemnet;
    this.agreenmentTip = agreenmentTip;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.logo = logo;
    this.logoBg = logoBg;
    this.privacy = privacy;
    this.selectAgreement = selectAgreement;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.topBg = topBg;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to produce params and the root is
   * attached nowhere; the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityLoginPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params; adding the root by hand means bind gets the inflated root instead of the parent that
   * inflate would return with true. A non-null parent is needed when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityLoginPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, past the return, to the throw below,
    // with id still set to the id that was not found.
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

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoBg;
      CardView logoBg = rootView.findViewById(id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.selectAgreement;
      View selectAgreement = rootView.findViewById(id);
      if (selectAgreement == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // This runs before the wechatLogin lookup, so the nested bind on topBg happens even when
      // wechatLogin later turns out to be missing.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.wechatLogin;
      View wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the layout's own ConstraintLayout
      // root, so a parent that only contains it will not do.
      return new ActivityLoginPreBinding((ConstraintLayout) rootView, agreemnet, agreenmentTip,
          btnLogin, btnRegister, logo, logoBg, privacy, selectAgreement, tip1, tip2, tip3,
          binding_topBg, wechatLogin);
    }
    // getResourceName returns the package:type/entry form; for example, a missing btnLogin gives a
    // message ending in ":id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
