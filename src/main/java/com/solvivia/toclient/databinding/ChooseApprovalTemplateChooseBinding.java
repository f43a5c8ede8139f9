/*
 * Gives typed access to the choose_approval_template_choose layout, whose ConstraintLayout root
 * holds two required RecyclerViews, rv_child and rv_parent. inflate builds the tree and hands its
 * root to bind. bind fails with a named NullPointerException if either list is absent and
 * otherwise returns a binding whose fields never change.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ChooseApprovalTemplateChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set in this class; both lists come back exactly as inflated.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvParent;

  private ChooseApprovalTemplateChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseApprovalTemplateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseApprovalTemplateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get LayoutParams of the parent's
    // type while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.choose_approval_template_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseApprovalTemplateChooseBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_child;
      RecyclerView rvChild = (RecyclerView) rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      // Checked only after rv_child is found, so with both lists missing the message names
      // rv_child.
      id = R.id.rv_parent;
      RecyclerView rvParent = (RecyclerView) rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      return new ChooseApprovalTemplateChooseBinding((ConstraintLayout) rootView, rvChild,
          rvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
