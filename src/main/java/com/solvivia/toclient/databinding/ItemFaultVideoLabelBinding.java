/*
 * Binds the item_fault_video_label layout to its ConstraintLayout root and one AppCompatImageView,
 * vvPlay. The inflate overloads build the layout and delegate to bind, which requires vv_play to
 * be present and stores both references in final fields.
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

public final class ItemFaultVideoLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vvPlay;

  private ItemFaultVideoLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vvPlay) {
    this.rootView = rootView;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultVideoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultVideoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The addView below does any attaching
    // and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_fault_video_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultVideoLabelBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, reaching the error path means vv_play was not found under rootView.
    // Its resource name goes into the exception message.
    missingId: {
      id = R.id.vv_play;
      AppCompatImageView vvPlay = rootView.findViewById(id);
      if (vvPlay == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that type. Any
      // other root type throws ClassCastException here.
      return new ItemFaultVideoLabelBinding((ConstraintLayout) rootView, vvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
