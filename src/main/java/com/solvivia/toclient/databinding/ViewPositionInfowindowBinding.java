/*
 * Binds the view_position_infowindow layout, an ImageView and three TextViews under a
 * ConstraintLayout root, to final fields. Instances come from inflate, which builds the layout,
 * attaches it if asked and hands the root to bind, or from bind on an existing root.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ViewPositionInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorker;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDistance;

  private ViewPositionInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorker, @NonNull TextView name, @NonNull TextView tvDis,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivWorker = ivWorker;
    this.name = name;
    this.tvDis = tvDis;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPositionInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPositionInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_position_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPositionInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order. The first null result leaves the block with id still
    // holding that view's id, so a missing tv_dis is reported even though tv_distance is never
    // checked.
    missingId: {
      id = R.id.iv_worker;
      ImageView ivWorker = rootView.findViewById(id);
      if (ivWorker == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast only after all four views are found; a non-ConstraintLayout root then
      // throws ClassCastException rather than the missing-view exception.
      return new ViewPositionInfowindowBinding((ConstraintLayout) rootView, ivWorker, name, tvDis,
          tvDistance);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
