/*
 * Binds the pay-to-public screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_pay_to_public and passes its root to bind. bind looks up each required
 * child by ID, wraps the topBg include in its own binding, and returns an instance holding every
 * reference. Callers use getRoot() as the content view and reach children through the public final
 * fields, which are set once and never reassigned. If any required ID is not found, bind throws
 * instead of returning a partly filled binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityPayToPublicBinding implements ViewBinding {
  /**
   * The same object bind received. getRoot returns it, so the inflated root must really be a
   * ConstraintLayout or bind fails on the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final View copyTip1;

  @NonNull
  public final View copyTip2;

  @NonNull
  public final View copyTip3;

  @NonNull
  public final LinearLayout infoBg;

  @NonNull
  public final LinearLayout infoBg2;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * The view under R.id.topBg is not exposed directly; this nested binding wraps it, and children
   * of that included bar are reached through it.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private ActivityPayToPublicBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull View copyTip1, @NonNull View copyTip2, @NonNull View copyTip3,
      @NonNull LinearLayout infoBg, @NonNull LinearLayout infoBg2, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title,
      @NonNull TextView title2, @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btn = btn;
    this.copyTip1 = copyTip1;
    this.copyTip2 = copyTip2;
    this.copyTip3 = copyTip3;
    this.infoBg = infoBg;
    this.infoBg2 = infoBg2;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
    this.title2 = title2;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayToPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root element's layout params from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayToPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent only lets the inflater build matching
    // layout params, and addView below does the attaching. With attachToParent true and a null
    // parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_to_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayToPublicBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error below names the exact
    // view that was not found.
    int id;
    // The first null lookup breaks out and the remaining ones are skipped. For example, if btn and
    // copyTip1 are found but copyTip2 is not, id is R.id.copyTip2 at the break and copyTip3 onward
    // are never searched.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.copyTip1;
      View copyTip1 = rootView.findViewById(id);
      if (copyTip1 == null) {
        break missingId;
      }

      id = R.id.copyTip2;
      View copyTip2 = rootView.findViewById(id);
      if (copyTip2 == null) {
        break missingId;
      }

      id = R.id.copyTip3;
      View copyTip3 = rootView.findViewById(id);
      if (copyTip3 == null) {
        break missingId;
      }

      id = R.id.infoBg;
      LinearLayout infoBg = rootView.findViewById(id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.infoBg2;
      LinearLayout infoBg2 = rootView.findViewById(id);
      if (infoBg2 == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Reached only after the topBg view exists; that view is handed to the nested binding's
      // bind.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPayToPublicBinding((ConstraintLayout) rootView, btn, copyTip1, copyTip2,
          copyTip3, infoBg, infoBg2, tip1, tip2, tip3, title, title2, binding_topBg);
    }
    // Only the path that broke out of the block reaches this point. It turns the numeric ID into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
