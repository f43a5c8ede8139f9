/*
 * Binds the fifteen required views of the activity_complation_after_sale layout under a
 * ConstraintLayout root. The views include three RecyclerViews and an included title bar. Either
 * inflate overload inflates the layout, attaches it only on request, and calls bind; bind can also
 * be given an existing root. bind checks the ids in a fixed order and wraps the include in its own
 * binding. It builds the instance only when every view exists, and otherwise throws an exception
 * naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityComplationAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccTab1;

  @NonNull
  public final ImageView ivPersion;

  /**
   * Three separate RecyclerView fields are bound (rvComplaint, rvTab1 and rvTab2). Each is a
   * distinct view, and none gets an adapter here.
   */
  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab2;

  /**
   * Nested binding for the included title bar, built in bind from the view with id topBg.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTime;

  private ActivityComplationAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btn, @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccTab1,
      @NonNull ImageView ivPersion, @NonNull RecyclerView rvComplaint,
      @NonNull RecyclerView rvTab1, @NonNull RecyclerView rvTab2,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvContent,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.ccBottom = ccBottom;
    this.ccTab1 = ccTab1;
    this.ivPersion = ivPersion;
    this.rvComplaint = rvComplaint;
    this.rvTab1 = rvTab1;
    this.rvTab2 = rvTab2;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplationAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplationAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the addView call below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complation_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the same missing-view check applies to inflated and
    // supplied roots.
    return bind(root);
  }

  @NonNull
  public static ActivityComplationAfterSaleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Ids are checked in field order, and each failure breaks out with id still set. For example,
    // if btn, cc_bottom, cc_tab1 and iv_persion are present but rv_complaint is absent, the
    // message names rv_complaint.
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

      id = R.id.cc_tab1;
      ConstraintLayout ccTab1 = rootView.findViewById(id);
      if (ccTab1 == null) {
        break missingId;
      }

      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = rootView.findViewById(id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = rootView.findViewById(id);
      if (rvTab1 == null) {
        break missingId;
      }

      id = R.id.rv_tab2;
      RecyclerView rvTab2 = rootView.findViewById(id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because only its binding is stored, and that binding is created
      // on the next line.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Created before the remaining text views are checked. If a later lookup fails, this binding
      // is dropped along with everything else.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityComplationAfterSaleBinding((ConstraintLayout) rootView, btn, ccBottom,
          ccTab1, ivPersion, rvComplaint, rvTab1, rvTab2, binding_topBg, tvContent, tvLine, tvName,
          tvState, tvTab1, tvTab2, tvTime);
    }
    // Resolves the id of the failed lookup to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers always get a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
