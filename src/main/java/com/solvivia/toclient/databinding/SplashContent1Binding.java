/*
 * Binds splash_content1: a ConstraintLayout root with one ImageView and two TextViews. bind finds
 * iamge, tips1 and tips2 in that order and throws on the first one that is absent. Both inflate
 * overloads end in bind, so a returned binding always holds all three views.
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

public final class SplashContent1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Private; the only caller is bind, once all three lookups have returned non-null views.
   */
  private SplashContent1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iamge,
      @NonNull TextView tips1, @NonNull TextView tips2) {
    this.rootView = rootView;
    this.iamge = iamge;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens at addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashContent1Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // For example, if iamge is found but tips1 is absent, the block exits with id equal to
    // R.id.tips1, and tips2 is never searched.
    missingId: {
      id = R.id.iamge;
      ImageView iamge = rootView.findViewById(id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SplashContent1Binding((ConstraintLayout) rootView, iamge, tips1, tips2);
    }
    // The id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
