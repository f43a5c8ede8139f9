/*
 * Wraps one inflated instance of the commit_activity_image_and_text_read layout and exposes its
 * views as typed public fields, so callers reach them without repeated findViewById calls. A
 * caller gets an instance in one of two ways: inflate builds the view tree from the layout
 * resource and then delegates to bind, or bind is called directly on a tree that already exists.
 * bind looks up every required id under the root in a fixed order. If an id is absent, it throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null field. Instances do not change after creation, because the private constructor only stores
 * the references it is given.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Holds only final references; the constructor is private, so the two static factories are the
 * only way to get an instance, and both go through bind.
 */
public final class CommitActivityImageAndTextReadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, with underscores removed and the next letter capitalised:
   * fix_result_Image becomes fixResultImage and tv_ImageTip1 becomes tvImageTip1. ImageTip keeps
   * its leading capital because its id starts with one.
   */
  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView ImageTip2;

  /**
   * Declared as plain View, so callers get only the View API for it whatever widget the layout
   * uses; the same holds for the other View-typed fields such as fixLine, logo and
   * problemPhotoLine.
   */
  @NonNull
  public final View allLogo;

  /**
   * This class sets no adapter or layout manager on this or the other RecyclerView fields; that
   * setup is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView allSelectImageRecy;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final TextView fixEditDetailInfo;

  @NonNull
  public final View fixLine;

  @NonNull
  public final View fixLogo;

  @NonNull
  public final TextView fixResult;

  @NonNull
  public final RecyclerView fixResultImage;

  @NonNull
  public final TextView fixResultImageTip;

  @NonNull
  public final TextView fixTip;

  @NonNull
  public final View line;

  @NonNull
  public final View logo;

  @NonNull
  public final View prepare;

  @NonNull
  public final View problemBodyLogo;

  @NonNull
  public final View problemBodyPhotoLine;

  @NonNull
  public final TextView problemEditDetailInfo;

  @NonNull
  public final View problemLine;

  @NonNull
  public final View problemLogo;

  @NonNull
  public final View problemPhotoLine;

  @NonNull
  public final RecyclerView problemSelectImageRecy;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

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
  public final TextView tvImageTip1;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemBodyPhoto;

  @NonNull
  public final TextView tvProblemDis;

  @NonNull
  public final TextView tvProblemImageTip;

  @NonNull
  public final TextView tvProblemPhoto;

  @NonNull
  public final TextView tvProblemRequest;

  private CommitActivityImageAndTextReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView ImageTip2, @NonNull View allLogo,
      @NonNull RecyclerView allSelectImageRecy, @NonNull TextView editDetailInfo,
      @NonNull TextView fixEditDetailInfo, @NonNull View fixLine, @NonNull View fixLogo,
      @NonNull TextView fixResult, @NonNull RecyclerView fixResultImage,
      @NonNull TextView fixResultImageTip, @NonNull TextView fixTip, @NonNull View line,
      @NonNull View logo, @NonNull View prepare, @NonNull View problemBodyLogo,
      @NonNull View problemBodyPhotoLine, @NonNull TextView problemEditDetailInfo,
      @NonNull View problemLine, @NonNull View problemLogo, @NonNull View problemPhotoLine,
      @NonNull RecyclerView problemSelectImageRecy, @NonNull RecyclerView rvProblemBody,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tvAll, @NonNull TextView tvAllPhoto, @NonNull TextView tvBodyProblem,
      @NonNull TextView tvImageTip1, @NonNull TextView tvPrepare, @NonNull TextView tvProblem,
      @NonNull TextView tvProblemBodyPhoto, @NonNull TextView tvProblemDis,
      @NonNull TextView tvProblemImageTip, @NonNull TextView tvProblemPhoto,
      @NonNull TextView tvProblemRequest) {
    // Plain assignments only; no view is modified, so creating a binding has no side effect on the
    // tree.
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.allLogo = allLogo;
    this.allSelectImageRecy = allSelectImageRecy;
    this.editDetailInfo = editDetailInfo;
    this.fixEditDetailInfo = fixEditDetailInfo;
    this.fixLine = fixLine;
    this.fixLogo = fixLogo;
    this.fixResult = fixResult;
    this.fixResultImage = fixResultImage;
    this.fixResultImageTip = fixResultImageTip;
    this.fixTip = fixTip;
    this.line = line;
    this.logo = logo;
    this.prepare = prepare;
    this.problemBodyLogo = problemBodyLogo;
    this.problemBodyPhotoLine = problemBodyPhotoLine;
    this.problemEditDetailInfo = problemEditDetailInfo;
    this.problemLine = problemLine;
    this.problemLogo = problemLogo;
    this.problemPhotoLine = problemPhotoLine;
    this.problemSelectImageRecy = problemSelectImageRecy;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvAll = tvAll;
    this.tvAllPhoto = tvAllPhoto;
    this.tvBodyProblem = tvBodyProblem;
    this.tvImageTip1 = tvImageTip1;
    this.tvPrepare = tvPrepare;
    this.tvProblem = tvProblem;
    this.tvProblemBodyPhoto = tvProblemBodyPhoto;
    this.tvProblemDis = tvProblemDis;
    this.tvProblemImageTip = tvProblemImageTip;
    this.tvProblemPhoto = tvProblemPhoto;
    this.tvProblemRequest = tvProblemRequest;
  }

  /**
   * Gets the root ConstraintLayout view of this binding.
   * @return root ConstraintLayout view
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; the reference is fixed at construction.
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater LayoutInflater for creation.
   * @return binding instance for the inflated layout
   */
  @NonNull
  public static CommitActivityImageAndTextReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams until
    // the view is later added to some parent.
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
  public static CommitActivityImageAndTextReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching. The parent is still passed so
    // LayoutInflater builds LayoutParams for the root from it, and the call returns the inflated
    // view itself rather than the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // attachToParent false, parent is only used for LayoutParams and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so any id absent from the layout file surfaces here as bind's
    // NullPointerException, passed on to the caller.
    return bind(root);
  }

  /**
   * Binds given root View with views defined in the layout file.
   * @param rootView the given root view.
   * @return binding holding the found views.
   */
  @NonNull
  public static CommitActivityImageAndTextReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labelled block is a single exit for all failed lookups. Each break leaves id holding the
    // id that just failed, and the code after the block runs only on failure because the success
    // path returns from inside it.
    missingId: {
      id = R.id.ImageTip;
      // findViewById searches rootView and all its descendants, and the result is checked against
      // the declared type only at this assignment. A view with this id but of another class
      // therefore fails with ClassCastException rather than the missing-view error.
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.ImageTip2;
      TextView ImageTip2 = rootView.findViewById(id);
      if (ImageTip2 == null) {
        break missingId;
      }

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

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_editDetailInfo;
      TextView fixEditDetailInfo = rootView.findViewById(id);
      if (fixEditDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_line;
      View fixLine = rootView.findViewById(id);
      if (fixLine == null) {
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

      // The id keeps its mixed case while the field drops the underscores; renaming the id in the
      // layout means updating this R.id reference too, or the class stops compiling.
      id = R.id.fix_result_Image;
      RecyclerView fixResultImage = rootView.findViewById(id);
      if (fixResultImage == null) {
        break missingId;
      }

      id = R.id.fix_result_ImageTip;
      TextView fixResultImageTip = rootView.findViewById(id);
      if (fixResultImageTip == null) {
        break missingId;
      }

      id = R.id.fix_tip;
      TextView fixTip = rootView.findViewById(id);
      if (fixTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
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

      id = R.id.problem_body_photo_line;
      View problemBodyPhotoLine = rootView.findViewById(id);
      if (problemBodyPhotoLine == null) {
        break missingId;
      }

      id = R.id.problem_editDetailInfo;
      TextView problemEditDetailInfo = rootView.findViewById(id);
      if (problemEditDetailInfo == null) {
        break missingId;
      }

      id = R.id.problem_line;
      View problemLine = rootView.findViewById(id);
      if (problemLine == null) {
        break missingId;
      }

      id = R.id.problem_logo;
      View problemLogo = rootView.findViewById(id);
      if (problemLogo == null) {
        break missingId;
      }

      id = R.id.problem_photo_line;
      View problemPhotoLine = rootView.findViewById(id);
      if (problemPhotoLine == null) {
        break missingId;
      }

      id = R.id.problem_selectImageRecy;
      RecyclerView problemSelectImageRecy = rootView.findViewById(id);
      if (problemSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.rv_problem_body;
      RecyclerView rvProblemBody = rootView.findViewById(id);
      if (rvProblemBody == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both tip and tv_all were absent, only tip would be
      // named in the exception.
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

      id = R.id.tv_ImageTip1;
      TextView tvImageTip1 = rootView.findViewById(id);
      if (tvImageTip1 == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = rootView.findViewById(id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem_body_photo;
      TextView tvProblemBodyPhoto = rootView.findViewById(id);
      if (tvProblemBodyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_problem_dis;
      TextView tvProblemDis = rootView.findViewById(id);
      if (tvProblemDis == null) {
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

      // Last lookup. A view added to this binding needs its own block before the return, plus a
      // matching field and constructor parameter.
      id = R.id.tv_problem_request;
      TextView tvProblemRequest = rootView.findViewById(id);
      if (tvProblemRequest == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast assumes the layout's top
      // element is a ConstraintLayout, and the arguments must follow the constructor's parameter
      // order.
      return new CommitActivityImageAndTextReadBinding((ConstraintLayout) rootView, ImageTip,
          ImageTip2, allLogo, allSelectImageRecy, editDetailInfo, fixEditDetailInfo, fixLine,
          fixLogo, fixResult, fixResultImage, fixResultImageTip, fixTip, line, logo, prepare,
          problemBodyLogo, problemBodyPhotoLine, problemEditDetailInfo, problemLine, problemLogo,
          problemPhotoLine, problemSelectImageRecy, rvProblemBody, selectImageRecy, tip, tip2,
          tvAll, tvAllPhoto, tvBodyProblem, tvImageTip1, tvPrepare, tvProblem, tvProblemBodyPhoto,
          tvProblemDis, tvProblemImageTip, tvProblemPhoto, tvProblemRequest);
    }
    // getResourceName turns the integer id into its package:type/entry form; for example, a
    // missing tip view gives a message ending in the app package followed by ":id/tip".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either an instance with every field set
    // or this exception, which both inflate overloads also let through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
