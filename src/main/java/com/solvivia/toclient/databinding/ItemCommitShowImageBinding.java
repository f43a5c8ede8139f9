/*
 * Binds the item_commit_show_image layout, a ConstraintLayout root with one AppCompatImageView.
 * inflate creates the root and bind resolves iv_lable, throwing with its resource name when the
 * view is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemCommitShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed. The caller reaches it directly, with no getter, because the field
   * is public and final.
   */
  @NonNull
  public final AppCompatImageView ivLable;

  private ItemCommitShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable) {
    this.rootView = rootView;
    this.ivLable = ivLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and not the parent;
    // that root is what bind casts.
    View root = inflater.inflate(R.layout.item_commit_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitShowImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set inside the call expression, so the failure path below knows which resource to
      // name.
      AppCompatImageView ivLable = rootView.findViewById(id = R.id.iv_lable);
      if (ivLable == null) {
        break missingId;
      }

      // The binding is built only after the image view is found; the cast requires a
      // ConstraintLayout root.
      return new ItemCommitShowImageBinding((ConstraintLayout) rootView, ivLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
