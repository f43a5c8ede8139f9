/*
 * Binds the commit_activity_image_and_text_read02 layout to one object with a non-null field for
 * each of its twenty-eight named views: twelve text views, six plain views, four recycler views,
 * one LinearLayout, and five nested regions held as CommitImageBinding objects rather than raw
 * views. inflate builds the layout and passes its root to bind, which resolves every id under a
 * ConstraintLayout root in field order. A missing view stops the lookup at once and throws a
 * NullPointerException naming that id, so a partly filled instance is never returned.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class CommitActivityImageAndTextRead02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageTip and ImageTip2 keep the capitalised form of their ids, unlike the camel-cased fields
   * below.
   */
  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView ImageTip2;

  /**
   * Typed as plain View, so only View methods are available without a cast; logo and the other
   * logo and line fields are typed the same way.
   */
  @NonNull
  public final View allLogo;

  @NonNull
  public final RecyclerView allSelectImageRecy;

  /**
   * Holds the result of CommitImageBinding.bind on the view with id dkx_commit_report2, not the
   * view itself; fpqqlCommitReport, fpqqlCommitReport1, psjCommitReport4 and sxjrbCommitReport3
   * are held the same way.
   */
  @NonNull
  public final CommitImageBinding dkxCommitReport2;

  @NonNull
  public final TextView editDetailInfo;

  /**
   * Declared as android.widget.LinearLayout, not LinearLayoutCompat, so a view of an unrelated
   * type at fpqgl fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final LinearLayout fpqgl;

  @NonNull
  public final CommitImageBinding fpqqlCommitReport;

  @NonNull
  public final CommitImageBinding fpqqlCommitReport1;

  @NonNull
  public final View logo;

  @NonNull
  public final View problemBodyLogo;

  @NonNull
  public final View problemBodyPhotoLine;

  @NonNull
  public final View problemLogo;

  @NonNull
  public final View problemPhotoLine;

  @NonNull
  public final CommitImageBinding psjCommitReport4;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final CommitImageBinding sxjrbCommitReport3;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPhoto;

  @NonNull
  public final TextView tvBodyProblem;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvImageTip1;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemBodyPhoto;

  @NonNull
  public final TextView tvProblemRequest;

  /**
   * Only bind calls this, passing nested bindings already built and views already checked for
   * null; the argument order must match the call in bind, because many parameters share a type and
   * a swap would still compile.
   */
  private CommitActivityImageAndTextRead02Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView ImageTip2, @NonNull View allLogo,
      @NonNull RecyclerView allSelectImageRecy, @NonNull CommitImageBinding dkxCommitReport2,
      @NonNull TextView editDetailInfo, @NonNull LinearLayout fpqgl,
      @NonNull CommitImageBinding fpqqlCommitReport,
      @NonNull CommitImageBinding fpqqlCommitReport1, @NonNull View logo,
      @NonNull View problemBodyLogo, @NonNull View problemBodyPhotoLine, @NonNull View problemLogo,
      @NonNull View problemPhotoLine, @NonNull CommitImageBinding psjCommitReport4,
      @NonNull RecyclerView rvDes, @NonNull RecyclerView rvProblemBody,
      @NonNull RecyclerView selectImageRecy, @NonNull CommitImageBinding sxjrbCommitReport3,
      @NonNull TextView tip, @NonNull TextView tvAll, @NonNull TextView tvAllPhoto,
      @NonNull TextView tvBodyProblem, @NonNull TextView tvDes, @NonNull TextView tvImageTip1,
      @NonNull TextView tvProblem, @NonNull TextView tvProblemBodyPhoto,
      @NonNull TextView tvProblemRequest) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.allLogo = allLogo;
    this.allSelectImageRecy = allSelectImageRecy;
    this.dkxCommitReport2 = dkxCommitReport2;
    this.editDetailInfo = editDetailInfo;
    this.fpqgl = fpqgl;
    this.fpqqlCommitReport = fpqqlCommitReport;
    this.fpqqlCommitReport1 = fpqqlCommitReport1;
    this.logo = logo;
    this.problemBodyLogo = problemBodyLogo;
    this.problemBodyPhotoLine = problemBodyPhotoLine;
    this.problemLogo = problemLogo;
    this.problemPhotoLine = problemPhotoLine;
    this.psjCommitReport4 = psjCommitReport4;
    this.rvDes = rvDes;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
    this.sxjrbCommitReport3 = sxjrbCommitReport3;
    this.tip = tip;
    this.tvAll = tvAll;
    this.tvAllPhoto = tvAllPhoto;
    this.tvBodyProblem = tvBodyProblem;
    this.tvDes = tvDes;
    this.tvImageTip1 = tvImageTip1;
    this.tvProblem = tvProblem;
    this.tvProblemBodyPhoto = tvProblemBodyPhoto;
    this.tvProblemRequest = tvProblemRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextRead02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextRead02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root, the view bind expects; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitActivityImageAndTextRead02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view not found;
      // with ImageTip present and ImageTip2 absent, the message names ImageTip2 and nothing after
      // it is looked up.
      id = R.id.ImageTip;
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
      // Assigning to RecyclerView casts the found view; if the id belongs to a view of another
      // type this throws ClassCastException rather than the missing-view NullPointerException.
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.dkx_commit_report2;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View dkxCommitReport2 = rootView.findViewById(id);
      if (dkxCommitReport2 == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from CommitImageBinding.bind surfaces
      // before later ids are checked.
      CommitImageBinding binding_dkxCommitReport2 = CommitImageBinding.bind(dkxCommitReport2);

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.fpqgl;
      LinearLayout fpqgl = rootView.findViewById(id);
      if (fpqgl == null) {
        break missingId;
      }

      id = R.id.fpqql_commit_report;
      View fpqqlCommitReport = rootView.findViewById(id);
      if (fpqqlCommitReport == null) {
        break missingId;
      }
      CommitImageBinding binding_fpqqlCommitReport = CommitImageBinding.bind(fpqqlCommitReport);

      // fpqql_commit_report and fpqql_commit_report1 are distinct ids, each bound to its own
      // CommitImageBinding; swapping them in the constructor call would compile but mix up the two
      // regions.
      id = R.id.fpqql_commit_report1;
      View fpqqlCommitReport1 = rootView.findViewById(id);
      if (fpqqlCommitReport1 == null) {
        break missingId;
      }
      CommitImageBinding binding_fpqqlCommitReport1 = CommitImageBinding.bind(fpqqlCommitReport1);

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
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

      id = R.id.psj_commit_report4;
      View psjCommitReport4 = rootView.findViewById(id);
      if (psjCommitReport4 == null) {
        break missingId;
      }
      CommitImageBinding binding_psjCommitReport4 = CommitImageBinding.bind(psjCommitReport4);

      // rv_des, rv_problem_body and selectImageRecy come back as bare RecyclerViews; bind attaches
      // no adapter or layout manager, so the caller must set those.
      id = R.id.rv_des;
      RecyclerView rvDes = rootView.findViewById(id);
      if (rvDes == null) {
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

      id = R.id.sxjrb_commit_report3;
      View sxjrbCommitReport3 = rootView.findViewById(id);
      if (sxjrbCommitReport3 == null) {
        break missingId;
      }
      CommitImageBinding binding_sxjrbCommitReport3 = CommitImageBinding.bind(sxjrbCommitReport3);

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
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

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ImageTip1;
      TextView tvImageTip1 = rootView.findViewById(id);
      if (tvImageTip1 == null) {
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

      // tv_problem_request is the last id checked, so its absence is reported only when all
      // twenty-seven earlier lookups succeeded.
      id = R.id.tv_problem_request;
      TextView tvProblemRequest = rootView.findViewById(id);
      if (tvProblemRequest == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each lookup above breaks out on null; the five
      // nested regions go in as their CommitImageBinding objects, not the raw views.
      return new CommitActivityImageAndTextRead02Binding((ConstraintLayout) rootView, ImageTip,
          ImageTip2, allLogo, allSelectImageRecy, binding_dkxCommitReport2, editDetailInfo, fpqgl,
          binding_fpqqlCommitReport, binding_fpqqlCommitReport1, logo, problemBodyLogo,
          problemBodyPhotoLine, problemLogo, problemPhotoLine, binding_psjCommitReport4, rvDes,
          rvProblemBody, selectImageRecy, binding_sxjrbCommitReport3, tip, tvAll, tvAllPhoto,
          tvBodyProblem, tvDes, tvImageTip1, tvProblem, tvProblemBodyPhoto, tvProblemRequest);
    }
    // Reached only by a break; getResourceName expands the failing id into its full resource name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
