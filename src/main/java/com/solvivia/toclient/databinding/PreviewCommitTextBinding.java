/*
 * Holds typed references into the preview_commit_text layout, whose root is a ConstraintLayout: a
 * logo view and the tip, tv_content and tv_tips texts. inflate builds the tree and passes its root
 * to bind. bind finds the four children by id in that order and builds the object only when all
 * are present.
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

public final class PreviewCommitTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private PreviewCommitTextBinding(@NonNull ConstraintLayout rootView, @NonNull View logo,
      @NonNull TextView tip, @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.logo = logo;
    this.tip = tip;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_commit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tip and tv_tips are both absent, bind stops at tip, so id holds tip's id and tv_tips is
    // never checked.
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new PreviewCommitTextBinding((ConstraintLayout) rootView, logo, tip, tvContent,
          tvTips);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
