/*
 * Gives typed access to the layout_select_store_window layout: its ConstraintLayout root and one
 * RecyclerView. Only the RecyclerView is looked up by id, and the content field is the root
 * itself.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class LayoutSelectStoreWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and as what getRoot returns. bind sets it from the root
   * rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView recy;

  private LayoutSelectStoreWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.content = content;
    this.recy = recy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectStoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectStoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params. It must be non-null if attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_select_store_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectStoreWindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // Both arguments cast the root, so if it is not a ConstraintLayout, ClassCastException is
      // thrown after the RecyclerView was already found.
      return new LayoutSelectStoreWindowBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, recy);
    }
    // Only reachable when recy is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
