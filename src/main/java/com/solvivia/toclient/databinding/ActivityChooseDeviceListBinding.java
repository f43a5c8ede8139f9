/*
 * Resolves the views of activity_choose_device_list into typed fields: a plain View under
 * bottomItem, a RecyclerView, a TextView, and a title bar subtree wrapped in
 * NormalTitleBarBlueBinding. Inflate builds the tree and passes it to bind. Bind looks up each id
 * in a fixed order and throws with the first missing one, so any returned binding has every field
 * set.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so callers who need a subtype must cast it themselves.
   */
  @NonNull
  public final View bottomItem;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView textAddDevice;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityChooseDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomItem, @NonNull RecyclerView recy, @NonNull TextView textAddDevice,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
    this.recy = recy;
    this.textAddDevice = textAddDevice;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before checking for null, which is what lets the code after the
    // block report the right view. If a lookup ran before its id was assigned, a failure would
    // report the previous view's id.
    missingId: {
      id = R.id.bottomItem;
      View bottomItem = rootView.findViewById(id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.textAddDevice;
      TextView textAddDevice = rootView.findViewById(id);
      if (textAddDevice == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Hands the subtree to NormalTitleBarBlueBinding.bind, which treats topBg as its root.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityChooseDeviceListBinding((ConstraintLayout) rootView, bottomItem, recy,
          textAddDevice, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
