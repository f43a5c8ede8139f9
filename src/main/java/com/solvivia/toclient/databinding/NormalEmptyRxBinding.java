/*
 * Binds the normal_empty_rx layout to typed fields: a ConstraintLayout root with emptyBtn,
 * emptyContent and emptyImage. inflate produces the root and passes it to bind, which looks up the
 * three views by id in order. At the first missing view it throws NullPointerException with that
 * view's resource name; otherwise it builds an instance whose fields are all non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class NormalEmptyRxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final TextView emptyContent;

  /**
   * Typed as ImageView, so a view of an unrelated type under the emptyImage id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView emptyImage;

  private NormalEmptyRxBinding(@NonNull ConstraintLayout rootView, @NonNull Button emptyBtn,
      @NonNull TextView emptyContent, @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalEmptyRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalEmptyRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. A true attachToParent
    // then calls addView on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.normal_empty_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalEmptyRxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyBtn;
      Button emptyBtn = rootView.findViewById(id);
      if (emptyBtn == null) {
        break missingId;
      }

      // Reached only if emptyBtn was found.
      id = R.id.emptyContent;
      TextView emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NormalEmptyRxBinding((ConstraintLayout) rootView, emptyBtn, emptyContent,
          emptyImage);
    }
    // The resource name is in package:type/name form and names whichever of the three ids failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
