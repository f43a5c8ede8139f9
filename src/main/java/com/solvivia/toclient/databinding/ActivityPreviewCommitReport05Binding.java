/*
 * Turns the activity_preview_commit_report05 layout into one object whose public final fields
 * point at its required views. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required id under that root and wraps each included sub-layout in its own
 * binding class. Only after every lookup succeeds does it call the private constructor. A missing
 * view stops bind with a NullPointerException naming that id, so a returned object has every field
 * set.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityPreviewCommitReport05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a binding, not a view: the commit_image1 view is passed to CommitImageBinding.bind,
   * so its children are reached through that object's fields; commitImage2, commitImage3, delivery
   * and topPreview work the same way with their own types.
   */
  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final View logo;

  /**
   * Declared as TextView, so the findViewById result in bind is assigned straight to that type; a
   * view with id tip that is not a TextView fails there with ClassCastException, and tvContent
   * behaves the same.
   */
  @NonNull
  public final TextView tip;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport05Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitImageBinding commitImage1, @NonNull CommitImageBinding commitImage2,
      @NonNull CommitImageBinding commitImage3, @NonNull ReturnPreviewBinding delivery,
      @NonNull View logo, @NonNull TextView tip, @NonNull NormalTitleBarF8f9fdBinding topPreview,
      @NonNull TextView tvContent, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.delivery = delivery;
    this.logo = logo;
    this.tip = tip;
    this.topPreview = topPreview;
    this.tvContent = tvContent;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport05Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the layout's top element, so its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams and the call returns the
    // inflated root, not the parent; adding happens below instead. attachToParent true with a null
    // parent fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_commit_report05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport05Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the failed lookup and skips the return.
    // Lookups run in this order, so the first absent one is reported: if both commit_image3 and
    // tip are missing, the message names commit_image3.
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
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      id = R.id.commit_image3;
      View commitImage3;
      commitImage3 = rootView.findViewById(id);
      if (commitImage3 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage3 = CommitImageBinding.bind(commitImage3);

      id = R.id.delivery;
      View delivery;
      delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.logo;
      View logo;
      logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip;
      tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.top_preview;
      View topPreview;
      topPreview = rootView.findViewById(id);
      if (topPreview == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topPreview = NormalTitleBarF8f9fdBinding.bind(topPreview);

      id = R.id.tv_content;
      TextView tvContent;
      tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine;
      vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout;
      // it runs only after all nine lookups succeeded.
      return new ActivityPreviewCommitReport05Binding((ConstraintLayout) rootView,
          binding_commitImage1, binding_commitImage2, binding_commitImage3, binding_delivery, logo,
          tip, binding_topPreview, tvContent, vvLine);
    }
    // getResourceName gives the package:id/name form, so a missing vv_line yields a message ending
    // in id/vv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
