/*
 * Gives typed access to the views of the item_acquisition_img layout: a nested ConstraintLayout,
 * an ImageView and three TextViews under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and either returns a holder or
 * throws, naming the first id it could not find. Callers then read the public fields and use
 * getRoot as the view to display.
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

public final class ItemAcquisitionImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ImageView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStrand;

  @NonNull
  public final TextView tvStyle;

  private ItemAcquisitionImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDetail, @NonNull ImageView rv, @NonNull TextView tvCount,
      @NonNull TextView tvStrand, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ccDetail = ccDetail;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvStrand = tvStrand;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcquisitionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcquisitionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is the view bind needs. parent still supplies the layout params. Attaching is then
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_acquisition_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcquisitionImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves it on the first view not
    // found, and the ids after it are never checked.
    missingId: {
      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.rv;
      ImageView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_strand;
      TextView tvStrand = rootView.findViewById(id);
      if (tvStrand == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      return new ItemAcquisitionImgBinding((ConstraintLayout) rootView, ccDetail, rv, tvCount,
          tvStrand, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
