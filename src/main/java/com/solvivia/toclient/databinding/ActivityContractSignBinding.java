/*
 * Gives typed access to the views of the activity_contract_sign layout: three EditTextField
 * inputs, a next button, a notice, six row labels and a white title bar. inflate builds the view
 * tree and passes its root to bind. bind looks up all twelve children in a fixed order, wraps the
 * title bar in its nested binding and creates the object through the private constructor. The
 * object exists only if every view was found.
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
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityContractSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditTextField etCompany;

  @NonNull
  public final EditTextField etPersion;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final TextView notice;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvCloun1;

  @NonNull
  public final TextView tvCloun2;

  @NonNull
  public final TextView tvCloun3;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  /**
   * Takes the already checked views and keeps them; the nested title-bar binding arrives here
   * instead of its raw view.
   */
  private ActivityContractSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull EditTextField etCompany,
      @NonNull EditTextField etPersion, @NonNull EditTextField etPhone, @NonNull TextView notice,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvCloun1,
      @NonNull TextView tvCloun2, @NonNull TextView tvCloun3, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCompany = etCompany;
    this.etPersion = etPersion;
    this.etPhone = etPhone;
    this.notice = notice;
    this.topBg = topBg;
    this.tvCloun1 = tvCloun1;
    this.tvCloun2 = tvCloun2;
    this.tvCloun3 = tvCloun3;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than the parent, and that root is what
    // bind inspects.
    View root = inflater.inflate(R.layout.activity_contract_sign, parent, false);
    // When attaching, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups go btn_next, et_company, et_persion, et_phone, notice, topBg, the three
    // tv_cloun views and then the three tv_line views. id always holds the ID being tried, so a
    // break leaves it at the first absent one. For example, with tv_cloun2 missing, tv_cloun1 has
    // already been found and the exception names tv_cloun2.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_company;
      // findViewById infers its return type from the variable, so the view must really be an
      // EditTextField or a ClassCastException follows.
      EditTextField etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_persion;
      EditTextField etPersion = rootView.findViewById(id);
      if (etPersion == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Built right after the title-bar view is found; a view missing inside the bar throws here
      // before the tv_ lookups run.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_cloun1;
      TextView tvCloun1 = rootView.findViewById(id);
      if (tvCloun1 == null) {
        break missingId;
      }

      id = R.id.tv_cloun2;
      TextView tvCloun2 = rootView.findViewById(id);
      if (tvCloun2 == null) {
        break missingId;
      }

      id = R.id.tv_cloun3;
      TextView tvCloun3 = rootView.findViewById(id);
      if (tvCloun3 == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new ActivityContractSignBinding((ConstraintLayout) rootView, btnNext, etCompany,
          etPersion, etPhone, notice, binding_topBg, tvCloun1, tvCloun2, tvCloun3, tvLine1, tvLine2,
          tvLine3);
    }
    // Converts the failed numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
