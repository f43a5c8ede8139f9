/*
 * Turns the activity_preview_commit_report07 layout into one object with nine required views.
 * Eight are exposed as bindings of included sub-layouts of five different binding types, and
 * vvLine as a plain View. inflate builds the layout and passes its root to bind. bind finds each
 * id in order, wraps the found view through the binding class of its field, and then calls the
 * private constructor. The first missing id ends bind with a NullPointerException naming it.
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

public final class ActivityPreviewCommitReport07Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommitImageBinding commitImage1;

  /**
   * Despite sitting among the commitImage fields, this holds a PreviewCommitImageAndTextBinding;
   * code reaching into it must use that class's members.
   */
  @NonNull
  public final PreviewCommitImageAndTextBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage5;

  /**
   * commitImage6 and commitImage7 both hold PreviewCommitTextBinding objects, each built from its
   * own view.
   */
  @NonNull
  public final PreviewCommitTextBinding commitImage6;

  @NonNull
  public final PreviewCommitTextBinding commitImage7;

  /**
   * Holds a PreviewDismantleTextBinding, the only field of that type in this class.
   */
  @NonNull
  public final PreviewDismantleTextBinding commitImage8;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  @NonNull
  public final View vvLine;

  /**
   * Private; bind calls it only after all nine lookups returned non-null, so none of these fields
   * is null.
   */
  private ActivityPreviewCommitReport07Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitImageBinding commitImage1,
      @NonNull PreviewCommitImageAndTextBinding commitImage2,
      @NonNull CommitImageBinding commitImage5, @NonNull PreviewCommitTextBinding commitImage6,
      @NonNull PreviewCommitTextBinding commitImage7,
      @NonNull PreviewDismantleTextBinding commitImage8, @NonNull ReturnPreviewBinding delivery,
      @NonNull NormalTitleBarF8f9fdBinding topPreview, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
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
  public static ActivityPreviewCommitReport07Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the layout's top element, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams and the inflated root is
    // returned; attaching is done below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_preview_commit_report07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport07Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still holding the failed lookup. The
    // order here decides which id is reported: if both commit_image6 and top_preview are missing,
    // the message names commit_image6.
    missingId: {
      id = R.id.commit_image1;
      View commitImage1;
      commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image2;
      View commitImage2;
      commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      PreviewCommitImageAndTextBinding binding_commitImage2 = PreviewCommitImageAndTextBinding.bind(commitImage2);

      id = R.id.commit_image5;
      View commitImage5;
      commitImage5 = rootView.findViewById(id);
      if (commitImage5 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage5 = CommitImageBinding.bind(commitImage5);

      id = R.id.commit_image6;
      View commitImage6;
      commitImage6 = rootView.findViewById(id);
      if (commitImage6 == null) {
        break missingId;
      }
      PreviewCommitTextBinding binding_commitImage6 = PreviewCommitTextBinding.bind(commitImage6);

      id = R.id.commit_image7;
      View commitImage7;
      commitImage7 = rootView.findViewById(id);
      if (commitImage7 == null) {
        break missingId;
      }
      PreviewCommitTextBinding binding_commitImage7 = PreviewCommitTextBinding.bind(commitImage7);

      id = R.id.commit_image8;
      View commitImage8;
      commitImage8 = rootView.findViewById(id);
      if (commitImage8 == null) {
        break missingId;
      }
      PreviewDismantleTextBinding binding_commitImage8 = PreviewDismantleTextBinding.bind(commitImage8);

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

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, after all
      // lookups have already succeeded.
      return new ActivityPreviewCommitReport07Binding((ConstraintLayout) rootView,
          binding_commitImage1, binding_commitImage2, binding_commitImage5, binding_commitImage6,
          binding_commitImage7, binding_commitImage8, binding_delivery, binding_topPreview, vvLine);
    }
    // getResourceName gives the package:id/name form, so a missing commit_image8 yields a message
    // ending in id/commit_image8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
