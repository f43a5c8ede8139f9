/*
 * Gives typed access to the evaluate_dialog layout, which contains two nested ConstraintLayouts
 * (ccHappy and ccUnhappy), a DashedLineView, an EditTextField, two LinearLayoutCompat containers,
 * a RecyclerView and three text views. inflate builds the tree and hands it to bind. bind resolves
 * the ten children in a fixed order and returns a fully populated binding. If any lookup comes
 * back null, bind throws a NullPointerException naming that id, so callers never see null fields.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.DashedLineView;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class EvaluateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested layout found by id, not the root, so it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout ccHappy;

  @NonNull
  public final ConstraintLayout ccUnhappy;

  @NonNull
  public final DashedLineView dashedLine;

  @NonNull
  public final EditTextField etReasion;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * The binding only exposes this list. Setting its adapter and layout manager is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvReasion;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoName;

  @NonNull
  public final TextView tvNote;

  private EvaluateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccHappy, @NonNull ConstraintLayout ccUnhappy,
      @NonNull DashedLineView dashedLine, @NonNull EditTextField etReasion,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView rvReasion, @NonNull TextView tvAgree, @NonNull TextView tvNoName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ccHappy = ccHappy;
    this.ccUnhappy = ccUnhappy;
    this.dashedLine = dashedLine;
    this.etReasion = etReasion;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.rvReasion = rvReasion;
    this.tvAgree = tvAgree;
    this.tvNoName = tvNoName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attachment happens only through the explicit addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so the code after the block can report the first view that is
    // not found.
    missingId: {
      id = R.id.cc_happy;
      ConstraintLayout ccHappy = (ConstraintLayout) rootView.findViewById(id);
      if (ccHappy == null) {
        break missingId;
      }

      id = R.id.cc_unhappy;
      ConstraintLayout ccUnhappy = (ConstraintLayout) rootView.findViewById(id);
      if (ccUnhappy == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      DashedLineView dashedLine = (DashedLineView) rootView.findViewById(id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.et_reasion;
      // These casts tie bind to the app's own DashedLineView and EditTextField classes. A plain
      // view under either id throws ClassCastException.
      EditTextField etReasion = (EditTextField) rootView.findViewById(id);
      if (etReasion == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_reasion;
      // The RecyclerView is found like any other child, so the layout must include rv_reasion for
      // bind to succeed.
      RecyclerView rvReasion = (RecyclerView) rootView.findViewById(id);
      if (rvReasion == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      TextView tvNoName = (TextView) rootView.findViewById(id);
      if (tvNoName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root is cast only at this point, after all ten lookups have returned non-null views.
      return new EvaluateDialogBinding((ConstraintLayout) rootView, ccHappy, ccUnhappy, dashedLine,
          etReasion, llBtn, llContent, rvReasion, tvAgree, tvNoName, tvNote);
    }
    // This is reached only through a break. For example, a layout lacking tv_agree and tv_note
    // reports tv_agree, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
