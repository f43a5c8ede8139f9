/*
 * Turns the activity_preview_commit_report06 layout into one object holding its sixteen required
 * views, fifteen of them as nested bindings of included sub-layouts. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up each id under that root in a fixed order,
 * wraps each found view through the matching binding class, and calls the private constructor only
 * once all sixteen are found. The first missing id ends bind with a NullPointerException that
 * names it, so no returned object has a null field.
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

public final class ActivityPreviewCommitReport06Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CommitRvChooseBinding made from the commit14 view, the only field here of that
   * binding type.
   */
  @NonNull
  public final CommitRvChooseBinding commit14;

  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage10;

  @NonNull
  public final CommitImageBinding commitImage12;

  /**
   * Unlike the eleven CommitImageBinding fields around it, this one holds a
   * PreviewCommitTextBinding, so its members follow that class rather than CommitImageBinding.
   */
  @NonNull
  public final PreviewCommitTextBinding commitImage13;

  @NonNull
  public final CommitImageBinding commitImage15;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageBinding commitImage6;

  @NonNull
  public final CommitImageBinding commitImage7;

  @NonNull
  public final CommitImageBinding commitImage8;

  @NonNull
  public final CommitImageBinding commitImage9;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  /**
   * The only field kept as a plain View; every other field wraps its view in a binding class.
   */
  @NonNull
  public final View vvLine;

  /**
   * Private, and called in this class only at the end of bind, after all sixteen lookups returned
   * non-null.
   */
  private ActivityPreviewCommitReport06Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitRvChooseBinding commit14, @NonNull CommitImageBinding commitImage1,
      @NonNull CommitImageBinding commitImage10, @NonNull CommitImageBinding commitImage12,
      @NonNull PreviewCommitTextBinding commitImage13, @NonNull CommitImageBinding commitImage15,
      @NonNull CommitImageBinding commitImage2, @NonNull CommitImageBinding commitImage3,
      @NonNull CommitImageBinding commitImage5, @NonNull CommitImageBinding commitImage6,
      @NonNull CommitImageBinding commitImage7, @NonNull CommitImageBinding commitImage8,
      @NonNull CommitImageBinding commitImage9, @NonNull ReturnPreviewBinding delivery,
      @NonNull NormalTitleBarF8f9fdBinding topPreview, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commit14 = commit14;
    this.commitImage1 = commitImage1;
    this.commitImage10 = commitImage10;
    this.commitImage12 = commitImage12;
    this.commitImage13 = commitImage13;
    this.commitImage15 = commitImage15;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
    this.commitImage9 = commitImage9;
    this.delivery = delivery;
    this.topPreview = topPreview;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast to ConstraintLayout: the one inflate created or the one the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport06Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the layout's top element, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides LayoutParams and the inflated root, not
    // the parent, is returned. Attaching is done separately below. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_preview_commit_report06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport06Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id holding the lookup that failed. Lookups
    // follow this order, where the two-digit ids come before commit_image2. So the first absent
    // one is reported: if both commit_image2 and commit_image12 are missing, the message names
    // commit_image12.
    missingId: {
      id = R.id.commit14;
      View commit14;
      commit14 = rootView.findViewById(id);
      if (commit14 == null) {
        break missingId;
      }
      // Each found view is wrapped at once, so nested bindings for earlier ids already exist when
      // a later id turns out missing; the throw then drops them.
      CommitRvChooseBinding binding_commit14 = CommitRvChooseBinding.bind(commit14);

      id = R.id.commit_image1;
      View commitImage1;
      commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image10;
      View commitImage10;
      commitImage10 = rootView.findViewById(id);
      if (commitImage10 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage10 = CommitImageBinding.bind(commitImage10);

      id = R.id.commit_image12;
      View commitImage12;
      commitImage12 = rootView.findViewById(id);
      if (commitImage12 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage12 = CommitImageBinding.bind(commitImage12);

      id = R.id.commit_image13;
      View commitImage13;
      commitImage13 = rootView.findViewById(id);
      if (commitImage13 == null) {
        break missingId;
      }
      // commit_image13 goes through PreviewCommitTextBinding.bind, matching its field's type
      // rather than that of its neighbours.
      PreviewCommitTextBinding binding_commitImage13 = PreviewCommitTextBinding.bind(commitImage13);

      id = R.id.commit_image15;
      View commitImage15;
      commitImage15 = rootView.findViewById(id);
      if (commitImage15 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage15 = CommitImageBinding.bind(commitImage15);

      id = R.id.commit_image2;
      View commitImage2;
      commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      id = R.id.commit_image3;
      View commitImage3;
      commitImage3 = rootView.findViewById(id);
      if (commitImage3 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage3 = CommitImageBinding.bind(commitImage3);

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

      id = R.id.commit_image9;
      View commitImage9;
      commitImage9 = rootView.findViewById(id);
      if (commitImage9 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage9 = CommitImageBinding.bind(commitImage9);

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

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; it is reached only after every lookup succeeded.
      return new ActivityPreviewCommitReport06Binding((ConstraintLayout) rootView,
          binding_commit14, binding_commitImage1, binding_commitImage10, binding_commitImage12,
          binding_commitImage13, binding_commitImage15, binding_commitImage2, binding_commitImage3,
          binding_commitImage5, binding_commitImage6, binding_commitImage7, binding_commitImage8,
          binding_commitImage9, binding_delivery, binding_topPreview, vvLine);
    }
    // getResourceName gives the package:id/name form, so a missing delivery view yields a message
    // ending in id/delivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
