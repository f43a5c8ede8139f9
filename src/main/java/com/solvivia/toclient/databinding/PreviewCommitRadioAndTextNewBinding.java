/*
 * Holds typed references into the preview_commit_radio_and_text_new layout, whose root is a
 * ConstraintLayout: a logo view and the problem_tip, tip, tip2 and tv_content texts. inflate
 * builds the tree and passes its root to bind. bind finds the five children by id in that order
 * and builds the object only when all are present.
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

public final class PreviewCommitRadioAndTextNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView problemTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvContent;

  private PreviewCommitRadioAndTextNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View logo, @NonNull TextView problemTip, @NonNull TextView tip,
      @NonNull TextView tip2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.logo = logo;
    this.problemTip = problemTip;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitRadioAndTextNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitRadioAndTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The attach is done below by addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_commit_radio_and_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitRadioAndTextNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If problem_tip and tv_content are both absent, id stops at problem_tip and the exception
    // names that one.
    missingId: {
      id = R.id.logo;
      // This lookup has no cast, so any view class under the logo id is accepted.
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.problem_tip;
      TextView problemTip = (TextView) rootView.findViewById(id);
      if (problemTip == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast needs the passed view to be the layout's ConstraintLayout root; passing a
      // child fails with ClassCastException.
      return new PreviewCommitRadioAndTextNewBinding((ConstraintLayout) rootView, logo, problemTip,
          tip, tip2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
