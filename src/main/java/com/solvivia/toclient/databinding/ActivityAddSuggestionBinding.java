/*
 * Holds typed references to the children of the add-suggestion layout, so callers skip repeated
 * lookups by ID. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child in turn, wraps the title bar in its own binding, and throws an exception
 * naming the first ID it cannot find. getRoot returns the root ConstraintLayout for the caller to
 * show or attach.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityAddSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final LinearLayout tipBg2;

  /**
   * Wraps the included title-bar view in its own binding, so its children are reached through this
   * field rather than looked up here.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvNotice;

  private ActivityAddSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView btnCommit, @NonNull EditText editContact,
      @NonNull EditText editProblemDetail, @NonNull View line, @NonNull AppCompatImageView selectDel,
      @NonNull AppCompatImageView selectImage, @NonNull LinearLayout tipBg2,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.btnCommit = btnCommit;
    this.editContact = editContact;
    this.editProblemDetail = editProblemDetail;
    this.line = line;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.tipBg2 = tipBg2;
    this.topBg = topBg;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the layout
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so it can build layout
    // params. If attachToParent is true, a null parent makes the addView call below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSuggestionBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the only way past it is
    // the exception below.
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      EditText editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectDel;
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tipBg2;
      LinearLayout tipBg2 = rootView.findViewById(id);
      if (tipBg2 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs the same checks on the title bar's children, so it can throw for an
      // ID inside that included layout.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAddSuggestionBinding((ConstraintLayout) rootView, ImageTip, btnCommit,
          editContact, editProblemDetail, line, selectDel, selectImage, tipBg2, binding_topBg,
          tvNotice);
    }
    // getResourceName returns the full package:type/name form, which makes the message name the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
