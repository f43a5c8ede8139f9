/*
 * Binds the item_select_image layout: a ConstraintLayout root with two AppCompatImageViews,
 * selectDel and selectImage, a VideoView, selectVideo, and a plain view, spot. inflate builds the
 * layout, attaches it only on request, and calls bind. bind resolves the four children by id in a
 * fixed order and throws with the first missing one's resource name. The instance then keeps those
 * references.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final VideoView selectVideo;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View spot;

  private ItemSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectDel, @NonNull AppCompatImageView selectImage,
      @NonNull VideoView selectVideo, @NonNull View spot) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.selectVideo = selectVideo;
    this.spot = spot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, so it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.selectDel;
      // findViewById returns the result at the declared type through a generic cast. A view with
      // this id but a different class fails with ClassCastException, not the missing-view error.
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.selectVideo;
      VideoView selectVideo = rootView.findViewById(id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.spot;
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSelectImageBinding((ConstraintLayout) rootView, selectDel, selectImage,
          selectVideo, spot);
    }
    // Reports the first id that failed, in lookup order: selectDel, then selectImage, selectVideo,
    // spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
