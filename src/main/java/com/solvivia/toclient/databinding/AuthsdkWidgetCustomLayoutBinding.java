/*
 * Binds authsdk_widget_custom_layout, whose root LinearLayoutCompat doubles as flyContainer and
 * which holds a wechatLogin view typed only as View. inflate creates the tree, and bind casts the
 * root and finds wechatLogin. As a result, rootView and flyContainer always refer to the same
 * object.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat flyContainer;

  /**
   * Kept as a plain View, so callers must cast it themselves if they need a specific widget type.
   */
  @NonNull
  public final View wechatLogin;

  private AuthsdkWidgetCustomLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat flyContainer, @NonNull View wechatLogin) {
    this.rootView = rootView;
    this.flyContainer = flyContainer;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
    // Assigned only before the wechatLogin lookup, which is the single path that can break out, so
    // it is always set when the error branch runs.
    int id;
    missingId: {
      // The root view itself is the container.
      LinearLayoutCompat flyContainer = (LinearLayoutCompat) rootView;

      id = R.id.wechatLogin;
      View wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      return new AuthsdkWidgetCustomLayoutBinding((LinearLayoutCompat) rootView, flyContainer,
          wechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
