/*
 * Binds splash_content3, a ConstraintLayout root holding an AppCompatButton, an ImageView and two
 * TextViews. bind checks btn_go, iamge, tips1 and tips2 in that order and throws, naming the first
 * absent id, so no binding is returned with an unset field. Both inflate overloads build the tree
 * and then go through bind.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class SplashContent3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Private, so only bind creates instances, after all four views have been found.
   */
  private SplashContent3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGo, @NonNull ImageView iamge, @NonNull TextView tips1,
      @NonNull TextView tips2) {
    this.rootView = rootView;
    this.btnGo = btnGo;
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
  public static SplashContent3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only by the explicit addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.splash_content3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashContent3Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // btn_go is checked first here. If it is absent, the block exits immediately with id equal to
    // R.id.btn_go, and none of the other three ids are searched.
    missingId: {
      id = R.id.btn_go;
      AppCompatButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new SplashContent3Binding((ConstraintLayout) rootView, btnGo, iamge, tips1, tips2);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
