/*
 * Turns the activity_preview_commit_report08 layout into one object holding twelve required views.
 * Eleven are wrapped as nested bindings: six CommitImageBinding fields, one
 * PreviewCommitTextBinding, one CommitRvChooseBinding, plus delivery and topPreview. inflate
 * builds the layout and hands its root to bind. bind checks each id in a fixed order and builds
 * each nested binding as it goes. It calls the private constructor only when all twelve are found.
 * The first missing id ends bind with a NullPointerException naming it.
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

public final class ActivityPreviewCommitReport08Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommitImageBinding commitImage1;

  /**
   * Holds a PreviewCommitTextBinding, unlike the other commitImage fields, which hold
   * CommitImageBinding.
   */
  @NonNull
  public final PreviewCommitTextBinding commitImage10;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage4;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageBinding commitImage6;

  @NonNull
  public final CommitImageBinding commitImage7;

  @NonNull
  public final CommitImageBinding commitImage8;

  @NonNull
  public final ReturnPreviewBinding delivery;

  /**
   * Holds the CommitRvChooseBinding made from the rv9 view.
   */
  @NonNull
  public final CommitRvChooseBinding rv9;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  /**
   * The only field left as a plain View without a binding wrapper.
   */
  @NonNull
  public final View vvLine;

  /**
   * Private; bind calls it only after all twelve lookups returned non-null.
   */
  private ActivityPreviewCommitReport08Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitImageBinding commitImage1, @NonNull PreviewCommitTextBinding commitImage10,
      @NonNull CommitImageBinding commitImage2, @NonNull CommitImageBinding commitImage4,
      @NonNull CommitImageBinding commitImage5, @NonNull CommitImageBinding commitImage6,
      @NonNull CommitImageBinding commitImage7, @NonNull CommitImageBinding commitImage8,
      @NonNull ReturnPreviewBinding delivery, @NonNull CommitRvChooseBinding rv9,
      @NonNull NormalTitleBarF8f9fdBinding topPreview, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImage1 = commitImage1;
    this.commitImage10 = commitImage10;
    this.commitImage2 = commitImage2;
    this.commitImage4 = commitImage4;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
    this.delivery = delivery;
    this.rv9 = rv9;
    this.topPreview = topPreview;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport08Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made for the layout's top element, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides LayoutParams and the call returns the
    // inflated root instead of the parent. Attaching is done below. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_preview_commit_report08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport08Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break lands on the throw with id still holding the lookup that failed. Lookups run in this
    // order, with commit_image10 checked right after commit_image1 and before commit_image2. So if
    // both commit_image2 and commit_image10 are missing, the message names commit_image10.
    missingId: {
      id = R.id.commit_image1;
      View commitImage1;
      commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      // Each found view is wrapped at once, so nested bindings built before a later missing id are
      // discarded when the throw runs.
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image10;
      View commitImage10;
      commitImage10 = rootView.findViewById(id);
      if (commitImage10 == null) {
        break missingId;
      }
      PreviewCommitTextBinding binding_commitImage10 = PreviewCommitTextBinding.bind(commitImage10);

      id = R.id.commit_image2;
      View commitImage2;
      commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      id = R.id.commit_image4;
      View commitImage4;
      commitImage4 = rootView.findViewById(id);
      if (commitImage4 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage4 = CommitImageBinding.bind(commitImage4);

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
      CommitImageBinding binding_commitImage6 = CommitImageBinding.bind(commitImage6);

      id = R.id.commit_image7;
      View commitImage7;
      commitImage7 = rootView.findViewById(id);
      if (commitImage7 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage7 = CommitImageBinding.bind(commitImage7);

      id = R.id.commit_image8;
      View commitImage8;
      commitImage8 = rootView.findViewById(id);
      if (commitImage8 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage8 = CommitImageBinding.bind(commitImage8);

      id = R.id.delivery;
      View delivery;
      delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.rv9;
      View rv9;
      rv9 = rootView.findViewById(id);
      if (rv9 == null) {
        break missingId;
      }
      CommitRvChooseBinding binding_rv9 = CommitRvChooseBinding.bind(rv9);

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

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, once
      // every lookup has passed.
      return new ActivityPreviewCommitReport08Binding((ConstraintLayout) rootView,
          binding_commitImage1, binding_commitImage10, binding_commitImage2, binding_commitImage4,
          binding_commitImage5, binding_commitImage6, binding_commitImage7, binding_commitImage8,
          binding_delivery, binding_rv9, binding_topPreview, vvLine);
    }
    // getResourceName gives the package:id/name form, so a missing rv9 yields a message ending in
    // id/rv9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
