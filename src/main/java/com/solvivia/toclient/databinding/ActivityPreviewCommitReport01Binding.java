/*
 * Binds the first report preview screen: a ConstraintLayout root holding three included sections,
 * each wrapped in its own binding class, plus one plain divider view. inflate builds
 * R.layout.activity_preview_commit_report_01 and defers to bind. bind searches IDs in a fixed
 * order and stops at the first one not found. Callers reach the included sections' children
 * through the nested binding fields.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityPreviewCommitReport01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the include under R.id.commit_image_and_text.
   */
  @NonNull
  public final CommitActivityRepairReport01Binding commitImageAndText;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final NormalTitleBarWhiteBinding topPreview;

  /**
   * A plain View with no wrapper. It is looked up last, so it is only checked once all three
   * includes have been found and wrapped.
   */
  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport01Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitActivityRepairReport01Binding commitImageAndText,
      @NonNull ReturnPreviewBinding delivery, @NonNull NormalTitleBarWhiteBinding topPreview,
      @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImageAndText = commitImageAndText;
    this.delivery = delivery;
    this.topPreview = topPreview;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the tree stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below, so a null parent combined with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_preview_commit_report_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport01Binding bind(@NonNull View rootView) {
    int id;
    // Each include is wrapped right after its lookup succeeds, so the nested bind calls run in the
    // order commit_image_and_text, delivery, top_preview. If top_preview is absent, for example,
    // the first two nested bindings are built and then thrown away, and the exception names
    // top_preview.
    missingId: {
      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      CommitActivityRepairReport01Binding binding_commitImageAndText = CommitActivityRepairReport01Binding.bind(commitImageAndText);

      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.top_preview;
      View topPreview = rootView.findViewById(id);
      if (topPreview == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topPreview = NormalTitleBarWhiteBinding.bind(topPreview);

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityPreviewCommitReport01Binding((ConstraintLayout) rootView,
          binding_commitImageAndText, binding_delivery, binding_topPreview, vvLine);
    }
    // id holds the last searched ID, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
