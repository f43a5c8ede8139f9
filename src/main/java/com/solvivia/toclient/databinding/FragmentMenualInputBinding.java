/*
 * Binds the views of fragment_menual_input, including a nested title bar. bind finds the confirm
 * text, edit field, guideline and image, then finds the topBg view and hands it to
 * NormalTitleBarWhiteBinding.bind, storing that nested binding rather than the raw view. Any
 * missing id ends the lookups and throws a NullPointerException naming it. Otherwise the private
 * constructor captures everything, and getRoot returns the root ConstraintLayout.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentMenualInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmCommit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  /**
   * Holds the binding built from the topBg view, not the view itself; what it exposes is defined
   * by NormalTitleBarWhiteBinding.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private FragmentMenualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmCommit, @NonNull EditText edit, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnConfirmCommit = btnConfirmCommit;
    this.edit = edit;
    this.guideline = guideline;
    this.image = image;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates under parent for LayoutParams only; the view is added to parent below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenualInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirmCommit;
      TextView btnConfirmCommit = rootView.findViewById(id);
      if (btnConfirmCommit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // topBg's presence is checked here before it is passed on, so an absent topBg is reported by
      // this binding's own exception under topBg's resource name.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs only after all five ids have resolved; an exception thrown inside
      // NormalTitleBarWhiteBinding.bind propagates from there and does not reach the missingId
      // message below.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentMenualInputBinding((ConstraintLayout) rootView, btnConfirmCommit, edit,
          guideline, image, binding_topBg);
    }
    // Only a break from the block reaches this line, so id holds the first of btnConfirmCommit,
    // edit, guideline, image and topBg that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
