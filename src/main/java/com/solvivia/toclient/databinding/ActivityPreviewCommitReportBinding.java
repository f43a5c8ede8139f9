/*
 * Turns the activity_preview_commit_report layout into one object with four required views: three
 * nested bindings of included sub-layouts and vvLine as a plain View. inflate builds the layout
 * and passes its root to bind. bind finds each id in order, wraps the sub-layouts, and only then
 * calls the private constructor. The first missing id ends bind with a NullPointerException naming
 * it.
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

public final class ActivityPreviewCommitReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CommitActivityImageAndTextReadBinding built from the commit_image_and_text view, so
   * its children are reached through that object's fields.
   */
  @NonNull
  public final CommitActivityImageAndTextReadBinding commitImageAndText;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommitActivityImageAndTextReadBinding commitImageAndText,
      @NonNull ReturnPreviewBinding delivery, @NonNull NormalTitleBarF8f9fdBinding topPreview,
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
  public static ActivityPreviewCommitReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the layout's top element, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_preview_commit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return with id still set to the failed lookup; if both delivery and
    // vv_line are missing, delivery is reported because it is checked first.
    missingId: {
      id = R.id.commit_image_and_text;
      View commitImageAndText;
      commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      CommitActivityImageAndTextReadBinding binding_commitImageAndText = CommitActivityImageAndTextReadBinding.bind(commitImageAndText);

      id = R.id.delivery;
      View delivery;
      delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.top_preview;
      View topPreview;
      topPreview = rootView.findViewById(id);
      if (topPreview == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topPreview = NormalTitleBarF8f9fdBinding.bind(topPreview);

      id = R.id.vv_line;
      View vvLine;
      vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityPreviewCommitReportBinding((ConstraintLayout) rootView,
          binding_commitImageAndText, binding_delivery, binding_topPreview, vvLine);
    }
    // getResourceName gives the package:id/name form, so the message ends in, for example,
    // id/top_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
