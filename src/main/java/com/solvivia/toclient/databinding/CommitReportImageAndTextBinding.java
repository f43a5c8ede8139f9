/*
 * Binds the commit_report_image_and_text layout, exposing its six children and its
 * ConstraintLayout root as final fields. inflate creates the tree and delegates to bind; bind
 * searches the root for each ID in turn and either builds the instance or throws, naming the first
 * ID it could not find. Nothing here changes the views, so callers work on them through the
 * fields.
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
 * View binding for
 *
 * <pre>
 * R.layout.commit_report_image_and_text
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.editDetailInfo -> editDetailInfo
 * R.id.logo -> logo
 * R.id.rv_des -> rvDes
 * R.id.tip -> tip
 * R.id.tv_des -> tvDes
 * R.id.tv_problem_dis -> tvProblemDis
 * </pre>
 */
public final class CommitReportImageAndTextBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView editDetailInfo;

  public final @NonNull View logo;

  public final @NonNull RecyclerView rvDes;

  public final @NonNull TextView tip;

  public final @NonNull TextView tvDes;

  public final @NonNull TextView tvProblemDis;

  private CommitReportImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editDetailInfo, @NonNull View logo, @NonNull RecyclerView rvDes,
      @NonNull TextView tip, @NonNull TextView tvDes, @NonNull TextView tvProblemDis) {
    this.rootView = rootView;
    this.editDetailInfo = editDetailInfo;
    this.logo = logo;
    this.rvDes = rvDes;
    this.tip = tip;
    this.tvDes = tvDes;
    this.tvProblemDis = tvProblemDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitReportImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitReportImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call and handled by addView below, so bind still
    // receives the layout's own root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.commit_report_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitReportImageAndTextBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw; the
    // label and the String below share a name but live in separate namespaces.
    missingId: {
      id = R.id.editDetailInfo;
      // findViewById checks the root and its descendants; its generic result is cast to TextView
      // at this assignment, so a same-ID view of another class throws ClassCastException instead
      // of reaching the null check.
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_des;
      RecyclerView rvDes = rootView.findViewById(id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_problem_dis;
      TextView tvProblemDis = rootView.findViewById(id);
      if (tvProblemDis == null) {
        break missingId;
      }

      return new CommitReportImageAndTextBinding((ConstraintLayout) rootView, editDetailInfo, logo,
          rvDes, tip, tvDes, tvProblemDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
