/*
 * Wraps the inflated commit_activity_image_and_text_read03 layout in an object that holds one
 * typed, non-null reference for each required child view, so callers don't repeat findViewById
 * calls. Both inflate overloads inflate the layout and pass the root to bind. bind looks up 35
 * views by ID in a fixed order. It then either builds the binding through the private constructor
 * or throws an exception naming the first ID it could not find. Every reference is final and is
 * set once, when bind runs.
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
 * Instances come only from bind, so every field below is non-null by the time the constructor
 * runs.
 */
public final class CommitActivityImageAndTextRead03Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to ConstraintLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  /**
   * Looked up as a plain View, so only View methods are available without a cast. The same holds
   * for line, logo, problemBodyLogo and problemLogo.
   */
  @NonNull
  public final View allLogo;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here. The caller must
   * set them before any items can appear.
   */
  @NonNull
  public final RecyclerView allSelectImageRecy;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final View line;

  @NonNull
  public final View logo;

  @NonNull
  public final View problemBodyLogo;

  @NonNull
  public final TextView problemEditDetailInfo;

  @NonNull
  public final View problemLogo;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPhoto;

  @NonNull
  public final TextView tvBodyProblem;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEditDetailInfo;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemBodyPhoto;

  @NonNull
  public final TextView tvProblemDis;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it,
   * because bind has already rejected nulls.
   */
  private CommitActivityImageAndTextRead03Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull View allLogo, @NonNull RecyclerView allSelectImageRecy,
      @NonNull TextView editDetailInfo, @NonNull View line, @NonNull View logo,
      @NonNull View problemBodyLogo, @NonNull TextView problemEditDetailInfo,
      @NonNull View problemLogo, @NonNull RecyclerView rvDes, @NonNull RecyclerView rvProblemBody,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tvAll, @NonNull TextView tvAllPhoto,
      @NonNull TextView tvBodyProblem, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvContent6, @NonNull TextView tvDes, @NonNull TextView tvEditDetailInfo,
      @NonNull TextView tvProblem, @NonNull TextView tvProblemBodyPhoto,
      @NonNull TextView tvProblemDis, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTips5,
      @NonNull TextView tvTips6) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.allLogo = allLogo;
    this.allSelectImageRecy = allSelectImageRecy;
    this.editDetailInfo = editDetailInfo;
    this.line = line;
    this.logo = logo;
    this.problemBodyLogo = problemBodyLogo;
    this.problemEditDetailInfo = problemEditDetailInfo;
    this.problemLogo = problemLogo;
    this.rvDes = rvDes;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvAll = tvAll;
    this.tvAllPhoto = tvAllPhoto;
    this.tvBodyProblem = tvBodyProblem;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvDes = tvDes;
    this.tvEditDetailInfo = tvEditDetailInfo;
    this.tvProblem = tvProblem;
    this.tvProblemBodyPhoto = tvProblemBodyPhoto;
    this.tvProblemDis = tvProblemDis;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
  }

  /**
   * Returns the exact view that was passed to bind, which is the view callers attach to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextRead03Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextRead03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate but attaching is always false here. The parent lets the
    // root's layout parameters be generated, and attaching is done by hand below, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read03, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout that lacks any required view fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static CommitActivityImageAndTextRead03Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // A labeled block used as a single exit. Each failed lookup breaks out while id still holds
    // that lookup's ID, so the error below names the first missing view in this order.
    missingId: {
      id = R.id.ImageTip;
      // findViewById searches rootView and all its descendants. The generic return type is cast to
      // TextView on assignment, so a view of another class under this ID throws ClassCastException
      // here and never reaches the null check.
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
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

      id = R.id.problem_body_logo;
      View problemBodyLogo = rootView.findViewById(id);
      if (problemBodyLogo == null) {
        break missingId;
      }

      id = R.id.problem_editDetailInfo;
      TextView problemEditDetailInfo = rootView.findViewById(id);
      if (problemEditDetailInfo == null) {
        break missingId;
      }

      id = R.id.problem_logo;
      View problemLogo = rootView.findViewById(id);
      if (problemLogo == null) {
        break missingId;
      }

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

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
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

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_editDetailInfo;
      TextView tvEditDetailInfo = rootView.findViewById(id);
      if (tvEditDetailInfo == null) {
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

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = rootView.findViewById(id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tvTips4 = rootView.findViewById(id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tvTips5 = rootView.findViewById(id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips6;
      TextView tvTips6 = rootView.findViewById(id);
      if (tvTips6 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The cast of rootView is the last point
      // where the wrong layout can fail.
      return new CommitActivityImageAndTextRead03Binding((ConstraintLayout) rootView, ImageTip,
          allLogo, allSelectImageRecy, editDetailInfo, line, logo, problemBodyLogo,
          problemEditDetailInfo, problemLogo, rvDes, rvProblemBody, selectImageRecy, tip, tip2,
          tip3, tvAll, tvAllPhoto, tvBodyProblem, tvContent1, tvContent2, tvContent3, tvContent4,
          tvContent5, tvContent6, tvDes, tvEditDetailInfo, tvProblem, tvProblemBodyPhoto,
          tvProblemDis, tvTips1, tvTips2, tvTips3, tvTips4, tvTips5, tvTips6);
    }
    // Turns the numeric ID left by the break into its full resource name, which makes the error
    // readable. For example, if tv_tips3 was the first view missing, the message ends with
    // com.solvivia.toclient:id/tv_tips3.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
