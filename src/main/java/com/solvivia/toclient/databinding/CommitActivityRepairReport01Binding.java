/*
 * Wraps one inflated instance of the commit_activity_repair_report_01 layout and exposes its views
 * as typed final fields, including the nested ConstraintLayouts ccDetail and ccRepair and the
 * ImageView logo7. inflate builds the tree from the layout resource and hands it to bind, and bind
 * can also be called on a tree that already exists. bind resolves each id beneath the root in a
 * fixed sequence and throws a NullPointerException naming the first id it cannot resolve, so a
 * returned instance has no null fields.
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

/**
 * Several ids here, such as all_logo, tip and tv_prepare, are also looked up by
 * CommitActivityImageAndTextReadBinding. R.id values are shared across layouts, but each binding
 * searches only its own root, so neither picks up the other's views.
 */
public final class CommitActivityRepairReport01Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind after a cast to ConstraintLayout,
   * so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allLogo;

  @NonNull
  public final RecyclerView allSelectImageRecy;

  /**
   * Typed as ConstraintLayout, so callers can work with its children directly. It is part of
   * rootView's tree, so bind's findViewById calls for other ids also search inside it.
   */
  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccRepair;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final View fixLogo;

  @NonNull
  public final TextView fixResult;

  @NonNull
  public final View logo;

  /**
   * The only ImageView field, so callers can set its drawable without a cast; bind fails with
   * ClassCastException if the layout's logo7 is some other view class.
   */
  @NonNull
  public final ImageView logo7;

  @NonNull
  public final View prepare;

  @NonNull
  public final View problemBodyLogo;

  @NonNull
  public final RecyclerView problemSelectImageRecy;

  /**
   * This class sets no adapter or layout manager on rvFault or the other RecyclerView fields.
   */
  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPhoto;

  @NonNull
  public final TextView tvBodyProblem;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDismantle;

  @NonNull
  public final TextView tvDismantleDetail;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvProblemBodyPhoto;

  @NonNull
  public final TextView tvProblemImageTip;

  @NonNull
  public final TextView tvProblemPhoto;

  @NonNull
  public final TextView tvTab7;

  /**
   * Called only from bind once every lookup has succeeded. Most parameters share the types View,
   * TextView or RecyclerView, so the call in bind must follow this order exactly; swapping two of
   * them would still compile but bind the wrong views.
   */
  private CommitActivityRepairReport01Binding(@NonNull ConstraintLayout rootView,
      @NonNull View allLogo, @NonNull RecyclerView allSelectImageRecy,
      @NonNull ConstraintLayout ccDetail, @NonNull ConstraintLayout ccRepair,
      @NonNull TextView editDetailInfo, @NonNull View fixLogo, @NonNull TextView fixResult,
      @NonNull View logo, @NonNull ImageView logo7, @NonNull View prepare,
      @NonNull View problemBodyLogo, @NonNull RecyclerView problemSelectImageRecy,
      @NonNull RecyclerView rvFault, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tvAll, @NonNull TextView tvAllPhoto, @NonNull TextView tvBodyProblem,
      @NonNull TextView tvChoose, @NonNull TextView tvDismantle,
      @NonNull TextView tvDismantleDetail, @NonNull TextView tvParts, @NonNull TextView tvPrepare,
      @NonNull TextView tvProblemBodyPhoto, @NonNull TextView tvProblemImageTip,
      @NonNull TextView tvProblemPhoto, @NonNull TextView tvTab7) {
    this.rootView = rootView;
    this.allLogo = allLogo;
    this.allSelectImageRecy = allSelectImageRecy;
    this.ccDetail = ccDetail;
    this.ccRepair = ccRepair;
    this.editDetailInfo = editDetailInfo;
    this.fixLogo = fixLogo;
    this.fixResult = fixResult;
    this.logo = logo;
    this.logo7 = logo7;
    this.prepare = prepare;
    this.problemBodyLogo = problemBodyLogo;
    this.problemSelectImageRecy = problemSelectImageRecy;
    this.rvFault = rvFault;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvAll = tvAll;
    this.tvAllPhoto = tvAllPhoto;
    this.tvBodyProblem = tvBodyProblem;
    this.tvChoose = tvChoose;
    this.tvDismantle = tvDismantle;
    this.tvDismantleDetail = tvDismantleDetail;
    this.tvParts = tvParts;
    this.tvPrepare = tvPrepare;
    this.tvProblemBodyPhoto = tvProblemBodyPhoto;
    this.tvProblemImageTip = tvProblemImageTip;
    this.tvProblemPhoto = tvProblemPhoto;
    this.tvTab7 = tvTab7;
  }

  /**
   * Gets the root ConstraintLayout view of this binding.
   * @return root ConstraintLayout view
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object on every call, fixed at construction.
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater LayoutInflater for creation.
   * @return binding instance for the inflated layout
   */
  @NonNull
  public static CommitActivityRepairReport01Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams until
    // the view is added to some parent later.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a binding for it.
   * @param inflater LayoutInflater for creation.
   * @param parent ViewGroup for the inflated view
   * @param attachToParent true to attach the inflated view to parent.
   * @return new binding instance
   */
  @NonNull
  public static CommitActivityRepairReport01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view itself rather
    // than the parent; the parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.commit_activity_repair_report_01, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds given root View with views defined in the layout file.
   * @param rootView the given root view.
   * @return binding holding the found views.
   */
  @NonNull
  public static CommitActivityRepairReport01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Every break exits this block with id set to the lookup that just failed; the statements
    // after the block run only on that path, because success returns from within it.
    missingId: {
      id = R.id.all_logo;
      View allLogo = rootView.findViewById(id);
      if (allLogo == null) {
        break missingId;
      }

      id = R.id.all_selectImageRecy;
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      // The found view is checked against ConstraintLayout only at this assignment, so a cc_detail
      // view of another class throws ClassCastException instead of the missing-view error.
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_repair;
      ConstraintLayout ccRepair = rootView.findViewById(id);
      if (ccRepair == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_logo;
      View fixLogo = rootView.findViewById(id);
      if (fixLogo == null) {
        break missingId;
      }

      id = R.id.fix_result;
      TextView fixResult = rootView.findViewById(id);
      if (fixResult == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo7;
      ImageView logo7 = rootView.findViewById(id);
      if (logo7 == null) {
        break missingId;
      }

      id = R.id.prepare;
      View prepare = rootView.findViewById(id);
      if (prepare == null) {
        break missingId;
      }

      id = R.id.problem_body_logo;
      View problemBodyLogo = rootView.findViewById(id);
      if (problemBodyLogo == null) {
        break missingId;
      }

      id = R.id.problem_selectImageRecy;
      RecyclerView problemSelectImageRecy = rootView.findViewById(id);
      if (problemSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.rv_fault;
      RecyclerView rvFault = rootView.findViewById(id);
      if (rvFault == null) {
        break missingId;
      }

      // The sequence stops at the first miss, so a layout lacking both tip and tv_tab7 reports
      // only tip.
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_photo;
      TextView tvAllPhoto = rootView.findViewById(id);
      if (tvAllPhoto == null) {
        break missingId;
      }

      id = R.id.tv_body_problem;
      TextView tvBodyProblem = rootView.findViewById(id);
      if (tvBodyProblem == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_dismantle;
      TextView tvDismantle = rootView.findViewById(id);
      if (tvDismantle == null) {
        break missingId;
      }

      id = R.id.tv_dismantle_detail;
      TextView tvDismantleDetail = rootView.findViewById(id);
      if (tvDismantleDetail == null) {
        break missingId;
      }

      id = R.id.tv_parts;
      TextView tvParts = rootView.findViewById(id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = rootView.findViewById(id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_problem_body_photo;
      TextView tvProblemBodyPhoto = rootView.findViewById(id);
      if (tvProblemBodyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_problem_ImageTip;
      TextView tvProblemImageTip = rootView.findViewById(id);
      if (tvProblemImageTip == null) {
        break missingId;
      }

      id = R.id.tv_problem_photo;
      TextView tvProblemPhoto = rootView.findViewById(id);
      if (tvProblemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = rootView.findViewById(id);
      if (tvTab7 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null, as the
      // constructor's annotations state.
      return new CommitActivityRepairReport01Binding((ConstraintLayout) rootView, allLogo,
          allSelectImageRecy, ccDetail, ccRepair, editDetailInfo, fixLogo, fixResult, logo, logo7,
          prepare, problemBodyLogo, problemSelectImageRecy, rvFault, tip, tip2, tvAll, tvAllPhoto,
          tvBodyProblem, tvChoose, tvDismantle, tvDismantleDetail, tvParts, tvPrepare,
          tvProblemBodyPhoto, tvProblemImageTip, tvProblemPhoto, tvTab7);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_tab7 is reported as the
    // app package followed by ":id/tv_tab7".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads receive either a complete instance or this
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
