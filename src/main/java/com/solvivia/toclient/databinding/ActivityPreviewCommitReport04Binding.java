/*
 * Binds the fourth report preview screen under a ConstraintLayout root. inflate builds
 * R.layout.activity_preview_commit_report04 and passes its root to bind. bind wraps five included
 * sections in nested bindings: a delivery section, three sections that share the
 * CommitRvChooseBinding type, and a title bar. It also finds a plain divider view. IDs are
 * searched in a fixed order, and the first one not found throws an exception naming it, so a
 * returned instance always has all fields set.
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

public final class ActivityPreviewCommitReport04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnPreviewBinding delivery;

  /**
   * rv1, rv2 and rv3 share one binding type but come from three separate bind calls on three
   * different IDs, so each wraps its own view.
   */
  @NonNull
  public final CommitRvChooseBinding rv1;

  @NonNull
  public final CommitRvChooseBinding rv2;

  @NonNull
  public final CommitRvChooseBinding rv3;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topPreview;

  /**
   * The only field kept as a raw view instead of a nested binding.
   */
  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport04Binding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnPreviewBinding delivery, @NonNull CommitRvChooseBinding rv1,
      @NonNull CommitRvChooseBinding rv2, @NonNull CommitRvChooseBinding rv3,
      @NonNull NormalTitleBarF8f9fdBinding topPreview, @NonNull View vvLine) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.topPreview = topPreview;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport04Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is detached and the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_commit_report04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport04Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is delivery, rv1, rv2, rv3, top_preview, vv_line. If rv2 is absent, for
    // example, delivery and rv1 are already wrapped, rv3 onward are never searched, and the
    // exception names rv2.
    missingId: {
      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.rv1;
      View rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }
      // Each rv include is wrapped right after its own null check, so a failure at a later ID
      // still leaves the earlier wrappers built but unused.
      CommitRvChooseBinding binding_rv1 = CommitRvChooseBinding.bind(rv1);

      id = R.id.rv2;
      View rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }
      CommitRvChooseBinding binding_rv2 = CommitRvChooseBinding.bind(rv2);

      id = R.id.rv3;
      View rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }
      CommitRvChooseBinding binding_rv3 = CommitRvChooseBinding.bind(rv3);

      id = R.id.top_preview;
      View topPreview = rootView.findViewById(id);
      if (topPreview == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topPreview = NormalTitleBarF8f9fdBinding.bind(topPreview);

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityPreviewCommitReport04Binding((ConstraintLayout) rootView, binding_delivery,
          binding_rv1, binding_rv2, binding_rv3, binding_topPreview, vvLine);
    }
    // Reached only through a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
