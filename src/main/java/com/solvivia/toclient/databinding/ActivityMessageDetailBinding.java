/*
 * Binds the activity_message_detail layout, whose only direct references are two included
 * sub-layouts wrapped in NormalSwipeRefreshRecyBinding and NormalTitleBarF8f9fdBinding. inflate
 * creates the tree and calls bind. bind locates each include by ID, delegates to that include's
 * own binding, and throws naming the first ID it cannot find.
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

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the normalSwipe include; the views inside that include are reached through
   * it rather than through this class.
   */
  @NonNull
  public final NormalSwipeRefreshRecyBinding normalSwipe;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalSwipeRefreshRecyBinding normalSwipe, @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.normalSwipe = normalSwipe;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView. Otherwise the parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normalSwipe;
      View normalSwipe = rootView.findViewById(id);
      if (normalSwipe == null) {
        break missingId;
      }
      // The nested bind runs before topBg is looked up, so a view missing inside normalSwipe is
      // reported ahead of a missing topBg.
      NormalSwipeRefreshRecyBinding binding_normalSwipe = NormalSwipeRefreshRecyBinding.bind(normalSwipe);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, binding_normalSwipe,
          binding_topBg);
    }
    // The resource name comes from the root's own Resources, so the ID must belong to this app's
    // resources for the lookup to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
