/*
 * Binds the item_city_link layout: a ConstraintLayout root containing an icon ImageView, a nested
 * ConstraintLayout and two TextViews. bind checks the four ids in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws, naming the first id that is
 * missing.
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

public final class ItemCityLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A ConstraintLayout found by id below the root, a separate object from the root returned by
   * getRoot. If the layout declares it as another class, the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWhiteBackground;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCityLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llWhiteBackground, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llWhiteBackground = llWhiteBackground;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's own root and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.item_city_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLinkBinding bind(@NonNull View rootView) {
    // The lookup order is iv_icon, ll_white_background, tv_name, tv_position. If iv_icon and
    // tv_name are found but ll_white_background is missing, the break leaves id at
    // ll_white_background and the message names it, even if tv_position is missing too.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_white_background;
      ConstraintLayout llWhiteBackground = rootView.findViewById(id);
      if (llWhiteBackground == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // All four views are non-null here; the root is cast to ConstraintLayout, which fails if the
      // layout's root is of another type.
      return new ItemCityLinkBinding((ConstraintLayout) rootView, ivIcon, llWhiteBackground, tvName,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
