/*
 * Binds the third report preview screen. inflate builds R.layout.activity_preview_commit_report03
 * and defers to bind. bind finds three included sections, a delivery section, a text-and-image
 * block and a title bar, and wraps each in its own binding, then finds a plain divider view. The
 * references are held in public final fields under a ConstraintLayout root. The first required ID
 * that is not found aborts with an exception naming it.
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

public final class ActivityPreviewCommitReport03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnPreviewBinding delivery;

  /**
   * Nested binding over the include under R.id.ll_text_image.
   */
  @NonNull
  public final CommitActivityImageAndTextRead03Binding llTextImage;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  /**
   * Stored as the raw view; it is searched last, after all three includes have been wrapped.
   */
  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnPreviewBinding delivery,
      @NonNull CommitActivityImageAndTextRead03Binding llTextImage,
      @NonNull NormalTitleBarF8f9fdBinding topPreview, @NonNull View vvLine) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.llTextImage = llTextImage;
    this.topPreview = topPreview;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so the root is added once; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_preview_commit_report03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport03Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's ID. If delivery is present but
    // top_preview is not, for example, delivery and ll_text_image are wrapped and then discarded,
    // and the error names top_preview.
    missingId: {
      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.ll_text_image;
      View llTextImage = rootView.findViewById(id);
      if (llTextImage == null) {
        break missingId;
      }
      CommitActivityImageAndTextRead03Binding binding_llTextImage = CommitActivityImageAndTextRead03Binding.bind(llTextImage);

      id = R.id.top_preview;
      View topPreview = rootView.findViewById(id);
      if (topPreview == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topPreview = NormalTitleBarF8f9fdBinding.bind(topPreview);

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityPreviewCommitReport03Binding((ConstraintLayout) rootView, binding_delivery,
          binding_llTextImage, binding_topPreview, vvLine);
    }
    // id is the ID whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
