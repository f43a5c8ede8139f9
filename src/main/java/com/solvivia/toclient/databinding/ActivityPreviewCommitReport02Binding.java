/*
 * Binds the second report preview screen to typed references. inflate builds
 * R.layout.activity_preview_commit_report02 and passes its root to bind. bind finds four included
 * sections and wraps each one in its own binding class: a delivery section, a text-and-image
 * block, a radio-and-text block and a title bar. It then finds a plain divider view. Each ID is
 * searched in a fixed order, and the first one not found stops the work with an exception naming
 * that ID, so a returned instance always has every field set.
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

public final class ActivityPreviewCommitReport02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnPreviewBinding delivery;

  /**
   * Wraps the include under R.id.ll_text_image; its children are reached through this binding.
   */
  @NonNull
  public final CommitActivityImageAndTextRead02Binding llTextImage;

  /**
   * Nested binding over the include under R.id.preview_commit_radio_and_text, which is looked up
   * third.
   */
  @NonNull
  public final PreviewCommitRadioAndTextNewBinding previewCommitRadioAndText;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  /**
   * The only field that is not a nested binding; the view under R.id.vv_line is stored as found.
   */
  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnPreviewBinding delivery,
      @NonNull CommitActivityImageAndTextRead02Binding llTextImage,
      @NonNull PreviewCommitRadioAndTextNewBinding previewCommitRadioAndText,
      @NonNull NormalTitleBarF8f9fdBinding topPreview, @NonNull View vvLine) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.llTextImage = llTextImage;
    this.previewCommitRadioAndText = previewCommitRadioAndText;
    this.topPreview = topPreview;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport02Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated tree is detached and the root's layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the layout params, and addView
    // below does the adding, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_commit_report02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport02Binding bind(@NonNull View rootView) {
    // Updated before each search so that the exception after a break names the failing view.
    int id;
    // Lookup order is delivery, ll_text_image, preview_commit_radio_and_text, top_preview,
    // vv_line. If ll_text_image is absent, for example, only delivery has been wrapped, and the
    // error names ll_text_image.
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
      CommitActivityImageAndTextRead02Binding binding_llTextImage = CommitActivityImageAndTextRead02Binding.bind(llTextImage);

      id = R.id.preview_commit_radio_and_text;
      View previewCommitRadioAndText = rootView.findViewById(id);
      if (previewCommitRadioAndText == null) {
        break missingId;
      }
      PreviewCommitRadioAndTextNewBinding binding_previewCommitRadioAndText = PreviewCommitRadioAndTextNewBinding.bind(previewCommitRadioAndText);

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

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityPreviewCommitReport02Binding((ConstraintLayout) rootView, binding_delivery,
          binding_llTextImage, binding_previewCommitRadioAndText, binding_topPreview, vvLine);
    }
    // Only reached by a break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
