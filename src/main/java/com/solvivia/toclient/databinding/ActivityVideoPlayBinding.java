/*
 * Binds the layout activity_video_play, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the tree and bind wraps it.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityVideoPlayBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPlayBinding bind(View rootView) {
    // With no children to look up, this null check is the only validation, and its message is the
    // string rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new ActivityVideoPlayBinding((ConstraintLayout) rootView);
  }
}
