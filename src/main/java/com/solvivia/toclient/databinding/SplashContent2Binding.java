/*
 * Binds splash_content2, which has the same three ids as splash_content1: an ImageView and two
 * TextViews under a ConstraintLayout root. Callers inflate through either overload or call bind on
 * an existing root. The lookups run in a fixed order, and the first absent id aborts binding with
 * a NullPointerException.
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

public final class SplashContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Only bind constructs this, with every argument already found.
   */
  private SplashContent2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iamge,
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
  public static SplashContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the addView below is the single place the root joins the
    // parent; that call requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashContent2Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // If all three lookups succeed, the return inside the block runs and the throw below is
    // skipped; otherwise id names the first view not found, for example R.id.tips2 when only that
    // view is absent.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SplashContent2Binding((ConstraintLayout) rootView, iamge, tips1, tips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
