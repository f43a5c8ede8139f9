/*
 * Collects the views of the item_add_visit_img layout under a ConstraintLayout root: two
 * AppCompatImageViews, a plain View and a StandardGSYVideoPlayer from the GSYVideoPlayer library.
 * A holder comes either from inflate, which creates the tree and hands it to bind, or from bind
 * called directly on an existing view. bind returns a holder only when all four ids resolve.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemAddVisitImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final View spot;

  @NonNull
  public final StandardGSYVideoPlayer vvPlay;

  private ItemAddVisitImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectDel, @NonNull AppCompatImageView selectImage,
      @NonNull View spot, @NonNull StandardGSYVideoPlayer vvPlay) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.spot = spot;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVisitImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root that bind expects. attachToParent true
    // then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_add_visit_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVisitImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectDel;
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.spot;
      // spot is accepted as any View type, so only its presence is checked, not its class.
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      // The player's class comes from the layout; a view with this id of some other class would
      // fail at this assignment with a ClassCastException rather than take the missing-view path.
      id = R.id.vv_play;
      StandardGSYVideoPlayer vvPlay = rootView.findViewById(id);
      if (vvPlay == null) {
        break missingId;
      }

      return new ItemAddVisitImgBinding((ConstraintLayout) rootView, selectDel, selectImage, spot,
          vvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
