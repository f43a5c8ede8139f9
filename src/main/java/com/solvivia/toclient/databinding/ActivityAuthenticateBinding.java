/*
 * Gives typed access to the views of the activity_authenticate layout. The topBg title bar is held
 * as a nested NormalTitleBarBlueBinding rather than a raw view. inflate produces the view tree and
 * hands it to bind. bind looks up each view by id in order and builds the object only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityAuthenticateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView belemBg;

  @NonNull
  public final ImageView belemImg;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout cardBg;

  @NonNull
  public final EditText editIdentity;

  @NonNull
  public final EditText editName;

  @NonNull
  public final CardView infoBg;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final LinearLayout tipBg;

  @NonNull
  public final LinearLayout tipBg2;

  /**
   * Unlike the other fields this is a binding, not a view, and the title bar's views are reached
   * through it. It is built by passing the view found under R.id.topBg to
   * NormalTitleBarBlueBinding.bind.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityAuthenticateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView belemBg, @NonNull ImageView belemImg, @NonNull Button btnCommit,
      @NonNull ConstraintLayout cardBg, @NonNull EditText editIdentity,
      @NonNull EditText editName, @NonNull CardView infoBg, @NonNull ImageView infoImg,
      @NonNull LinearLayout tipBg, @NonNull LinearLayout tipBg2,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.belemBg = belemBg;
    this.belemImg = belemImg;
    this.btnCommit = btnCommit;
    this.cardBg = cardBg;
    this.editIdentity = editIdentity;
    this.editName = editName;
    this.infoBg = infoBg;
    this.infoImg = infoImg;
    this.tipBg = tipBg;
    this.tipBg2 = tipBg2;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout's own root, which bind casts to ConstraintLayout;
    // attaching, when asked, happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id, so later views are not looked up. The root must itself be a
   * ConstraintLayout for the cast in the return to succeed.
   */
  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.belemBg;
      CardView belemBg = rootView.findViewById(id);
      if (belemBg == null) {
        break missingId;
      }

      id = R.id.belemImg;
      ImageView belemImg = rootView.findViewById(id);
      if (belemImg == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardBg;
      ConstraintLayout cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.editIdentity;
      EditText editIdentity = rootView.findViewById(id);
      if (editIdentity == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.infoBg;
      CardView infoBg = rootView.findViewById(id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = rootView.findViewById(id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.tipBg;
      LinearLayout tipBg = rootView.findViewById(id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tipBg2;
      LinearLayout tipBg2 = rootView.findViewById(id);
      if (tipBg2 == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because only its binding is stored. The null check here runs
      // before the nested bind, so a missing topBg is reported under R.id.topBg.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs only after the other ten lookups and the topBg check have succeeded.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      return new ActivityAuthenticateBinding((ConstraintLayout) rootView, belemBg, belemImg,
          btnCommit, cardBg, editIdentity, editName, infoBg, infoImg, tipBg, tipBg2, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
