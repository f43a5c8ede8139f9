/*
 * Holds typed references to the views of the normal_loading_content layout, a RelativeLayout
 * holding a text and a SpinKit spinner. Both inflate overloads end in bind, which looks each child
 * up by id and throws an error naming the first one absent. loadingBg is the root itself.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solvivia.toclient.R;

public final class NormalLoadingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadText;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout loadingBg;

  @NonNull
  public final SpinKitView loadingView;

  private NormalLoadingContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadText,
      @NonNull RelativeLayout loadingBg, @NonNull SpinKitView loadingView) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadingBg = loadingBg;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalLoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the root by hand, so the result is the layout
    // root, not the parent. parent only supplies layout params, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.normal_loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalLoadingContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in the order
    // shown.
    missingId: {
      id = R.id.load_text;
      TextView loadText = rootView.findViewById(id);
      if (loadText == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      RelativeLayout loadingBg = (RelativeLayout) rootView;

      id = R.id.loadingView;
      SpinKitView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new NormalLoadingContentBinding((RelativeLayout) rootView, loadText, loadingBg,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
