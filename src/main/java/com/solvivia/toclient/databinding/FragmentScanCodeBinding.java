/*
 * Binds the fragment_scan_code layout, whose ConstraintLayout root holds image views, a
 * LinearLayout and two FrameLayouts, so callers reach them through final fields. Either inflate
 * overload builds the tree and passes it to bind, which looks up each view by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout itemManualInput;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView laserImage;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final FrameLayout scanArea;

  /**
   * Private; only bind supplies the views, each already checked for null.
   */
  private FragmentScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout itemManualInput, @NonNull ImageView ivPhoto,
      @NonNull ImageView laserImage, @NonNull FrameLayout rim, @NonNull FrameLayout scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.itemManualInput = itemManualInput;
    this.ivPhoto = ivPhoto;
    this.laserImage = laserImage;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Ids are checked in this order, and id is set before each lookup so a break leaves it at
      // the absent view's id.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.itemManualInput;
      LinearLayout itemManualInput = rootView.findViewById(id);
      if (itemManualInput == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.laserImage;
      ImageView laserImage = rootView.findViewById(id);
      if (laserImage == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      FrameLayout scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so a wrong root type shows up as
      // ClassCastException only when every view was found.
      return new FragmentScanCodeBinding((ConstraintLayout) rootView, backImg, itemManualInput,
          ivPhoto, laserImage, rim, scanArea);
    }
    // For instance, with no scan_area in the tree, the message carries the full resource name of
    // R.id.scan_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
