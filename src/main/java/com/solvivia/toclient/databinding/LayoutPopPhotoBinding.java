/*
 * Holds typed references to the three buttons and the linear container of the layout_pop_photo
 * layout, whose root is a RelativeLayout. Callers either use an inflate overload, which ends in
 * bind, or pass an already inflated root straight to bind. bind looks up each child once and fails
 * at the first absent one, so every public field of an existing instance is non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class LayoutPopPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button iconBtnCamera;

  @NonNull
  public final Button iconBtnCancel;

  @NonNull
  public final Button iconBtnSelect;

  @NonNull
  public final LinearLayout llPop;

  private LayoutPopPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button iconBtnCamera,
      @NonNull Button iconBtnCancel, @NonNull Button iconBtnSelect,
      @NonNull LinearLayout llPop) {
    this.rootView = rootView;
    this.iconBtnCamera = iconBtnCamera;
    this.iconBtnCancel = iconBtnCancel;
    this.iconBtnSelect = iconBtnSelect;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and the branch below decides attachment. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_pop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_btn_camera;
      Button iconBtnCamera = rootView.findViewById(id);
      if (iconBtnCamera == null) {
        break missingId;
      }

      id = R.id.icon_btn_cancel;
      Button iconBtnCancel = rootView.findViewById(id);
      if (iconBtnCancel == null) {
        break missingId;
      }

      id = R.id.icon_btn_select;
      Button iconBtnSelect = rootView.findViewById(id);
      if (iconBtnSelect == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even when
      // all four children were found.
      return new LayoutPopPhotoBinding((RelativeLayout) rootView, iconBtnCamera, iconBtnCancel,
          iconBtnSelect, llPop);
    }
    // getResourceName turns the failed id into its package:type/name form. The ids are checked in
    // the order camera, cancel, select, ll_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
