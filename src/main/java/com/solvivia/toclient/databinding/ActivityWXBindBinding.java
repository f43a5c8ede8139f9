/*
 * Binds the activity_w_x_bind layout: the mobile and opt edit fields, the getVerificationCode
 * text, the btnBind button, the headBg card with headImage and nameText, and a topBg title bar.
 * inflate creates the tree, and bind resolves each view by ID in a fixed order. bind then wraps
 * topBg in NormalTitleBarBlueBinding and hands everything to the private constructor. Callers keep
 * the result and reach every view through its final fields.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityWXBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final CardView headBg;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText opt;

  /**
   * This holds a nested binding rather than the raw view, so the title bar's own children are
   * reached through topBg.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * The constructor is private, so every instance comes from bind, where each argument has already
   * been checked for null.
   */
  private ActivityWXBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull LinearLayout contentBg, @NonNull TextView getVerificationCode,
      @NonNull CardView headBg, @NonNull ImageView headImage, @NonNull EditText mobile,
      @NonNull TextView nameText, @NonNull EditText opt, @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.contentBg = contentBg;
    this.getVerificationCode = getVerificationCode;
    this.headBg = headBg;
    this.headImage = headImage;
    this.mobile = mobile;
    this.nameText = nameText;
    this.opt = opt;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWXBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWXBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root, not the parent.
    // Attaching happens below only when asked, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_w_x_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWXBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the message names the
      // first, e.g. btnBind before mobile.
      id = R.id.btnBind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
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

      id = R.id.headBg;
      CardView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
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

      return new ActivityWXBindBinding((ConstraintLayout) rootView, btnBind, contentBg,
          getVerificationCode, headBg, headImage, mobile, nameText, opt, binding_topBg);
    }
    // Control reaches this point only through a break, so id is the first missing view's ID;
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
