/*
 * Gives typed access to the float_top_permission_camera_dialog layout: a CardView root with a
 * single tvTitle text. inflate creates the tree and passes it to bind. bind looks up the title and
 * wraps it together with the root, or throws when the title is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FloatTopPermissionCameraDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTitle;

  private FloatTopPermissionCameraDialogBinding(@NonNull CardView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTopPermissionCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTopPermissionCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters; addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.float_top_permission_camera_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTopPermissionCameraDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is the only required child, so it is the only id the error path can report.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a differently typed root fails with
      // ClassCastException after the lookup succeeds.
      return new FloatTopPermissionCameraDialogBinding((CardView) rootView, tvTitle);
    }
    // This is reached only when tv_title is missing; the message then carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
