/*
 * Binds the route_inputs layout, whose root is itself a single TextView. bind therefore performs
 * no lookups and stores that one view both as the root and as onlineUserListItemTextview.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class RouteInputsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView onlineUserListItemTextview;

  private RouteInputsBinding(@NonNull TextView rootView,
      @NonNull TextView onlineUserListItemTextview) {
    this.rootView = rootView;
    this.onlineUserListItemTextview = onlineUserListItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInputsBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to dereference a null root, so the check is explicit, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means a root that is not a TextView throws ClassCastException.
    // Both fields then point to the same object.
    TextView onlineUserListItemTextview = (TextView) rootView;

    return new RouteInputsBinding((TextView) rootView, onlineUserListItemTextview);
  }
}
