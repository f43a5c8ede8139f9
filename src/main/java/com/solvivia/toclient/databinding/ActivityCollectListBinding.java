/*
 * Binds the activity_collect_list layout, whose only required view is an included title bar under
 * a ConstraintLayout root. inflate inflates the layout and optionally attaches it, then defers to
 * bind. bind wraps the title bar in its own binding, or throws naming the topBg id if it is
 * absent.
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

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the blue title bar binding, unlike the screens bound through NormalTitleBarF8f9fdBinding.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // With a single lookup, the only id this block can report as missing is topBg.
    missingId: {
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The cast requires the given root to be a ConstraintLayout.
      return new ActivityCollectListBinding((ConstraintLayout) rootView, binding_topBg);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
