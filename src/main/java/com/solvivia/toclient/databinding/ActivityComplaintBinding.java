/*
 * Binds the sixteen required views of the activity_complaint layout, among them an EditTextField,
 * a RecyclerView and an included title bar, under a ConstraintLayout root. Callers get an instance
 * from either inflate overload, which inflates the layout and then calls bind, or from bind with
 * an existing root. bind checks each id in a fixed order and wraps the include in its own binding.
 * Only when every lookup succeeds does it build the binding; otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccNotice;

  /**
   * Typed as the app's own EditTextField widget, so the view with id et_reason must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final EditTextField etReason;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final ImageView ivUnhappy;

  @NonNull
  public final LinearLayoutCompat llHappy;

  @NonNull
  public final LinearLayoutCompat llUnhappy;

  /**
   * Only the RecyclerView reference is bound here; its adapter and layout manager must be set by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView rvComplaint;

  /**
   * A nested binding for the included title bar rather than the raw included view.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnhappy;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccNotice,
      @NonNull EditTextField etReason, @NonNull ImageView ivHappy, @NonNull ImageView ivLine,
      @NonNull ImageView ivPersion, @NonNull ImageView ivUnhappy,
      @NonNull LinearLayoutCompat llHappy, @NonNull LinearLayoutCompat llUnhappy,
      @NonNull RecyclerView rvComplaint, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvChoose, @NonNull TextView tvHappy, @NonNull TextView tvName,
      @NonNull TextView tvUnhappy) {
    this.rootView = rootView;
    this.btn = btn;
    this.ccBottom = ccBottom;
    this.ccNotice = ccNotice;
    this.etReason = etReason;
    this.ivHappy = ivHappy;
    this.ivLine = ivLine;
    this.ivPersion = ivPersion;
    this.ivUnhappy = ivUnhappy;
    this.llHappy = llHappy;
    this.llUnhappy = llUnhappy;
    this.rvComplaint = rvComplaint;
    this.topBg = topBg;
    this.tvChoose = tvChoose;
    this.tvHappy = tvHappy;
    this.tvName = tvName;
    this.tvUnhappy = tvUnhappy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attaching is deferred to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set. For example,
    // with btn, cc_bottom and cc_notice present but et_reason absent, the error names et_reason
    // and the later ids are never checked.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_notice;
      ConstraintLayout ccNotice = rootView.findViewById(id);
      if (ccNotice == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // findViewById is generic, so the result is cast to EditTextField at assignment; a view of
      // another class under this id throws ClassCastException.
      EditTextField etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_happy;
      ImageView ivHappy = rootView.findViewById(id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.iv_unhappy;
      ImageView ivUnhappy = rootView.findViewById(id);
      if (ivUnhappy == null) {
        break missingId;
      }

      id = R.id.ll_happy;
      LinearLayoutCompat llHappy = rootView.findViewById(id);
      if (llHappy == null) {
        break missingId;
      }

      id = R.id.ll_unhappy;
      LinearLayoutCompat llUnhappy = rootView.findViewById(id);
      if (llUnhappy == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = rootView.findViewById(id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The include is fetched as a plain View and converted to its binding just below, before the
      // remaining text views are looked up.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_happy;
      TextView tvHappy = rootView.findViewById(id);
      if (tvHappy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unhappy;
      TextView tvUnhappy = rootView.findViewById(id);
      if (tvUnhappy == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, btn, ccBottom, ccNotice,
          etReason, ivHappy, ivLine, ivPersion, ivUnhappy, llHappy, llUnhappy, rvComplaint,
          binding_topBg, tvChoose, tvHappy, tvName, tvUnhappy);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no partially filled binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
