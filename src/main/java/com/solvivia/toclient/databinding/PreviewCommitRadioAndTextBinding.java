/*
 * Holds typed references into the preview_commit_radio_and_text layout, whose root is a
 * ConstraintLayout: a logo view and the problem_tip, tip, tip2, tip3 and tv_content texts. inflate
 * builds the tree and passes its root to bind. bind finds the six children by id in that order and
 * builds the object only when all are present; otherwise it throws, naming the first one absent.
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

public final class PreviewCommitRadioAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so the layout may use any view class under the logo id.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final TextView problemTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tvContent;

  private PreviewCommitRadioAndTextBinding(@NonNull ConstraintLayout rootView, @NonNull View logo,
      @NonNull TextView problemTip, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.logo = logo;
    this.problemTip = problemTip;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitRadioAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitRadioAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params come from the parent here. Attaching is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preview_commit_radio_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitRadioAndTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.problem_tip;
      TextView problemTip = (TextView) rootView.findViewById(id);
      if (problemTip == null) {
        break missingId;
      }

      // If tip and tip3 are both absent, bind stops at tip and the message names it; tip3 is never
      // looked up.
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

      id = R.id.tip3;
      TextView tip3 = (TextView) rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PreviewCommitRadioAndTextBinding((ConstraintLayout) rootView, logo, problemTip,
          tip, tip2, tip3, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
