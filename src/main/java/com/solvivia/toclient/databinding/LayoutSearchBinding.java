/*
 * Binds the layout_search layout, a ConstraintLayout holding a search EditTextField and an
 * ImageView, to typed fields. Both inflate overloads funnel into bind, which resolves the two
 * children by id and throws if either is absent. An instance therefore always carries non-null
 * views.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Refers to the same object as the root, because bind assigns rootView itself to it rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextField etSearch,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditTextField etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // There is no null check here because the root is used as searchLayout directly. A root that
      // is not a ConstraintLayout fails with ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      return new LayoutSearchBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          searchLayout);
    }
    // getResourceName yields the package:type/name form of whichever id failed first, with
    // etSearch checked before ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
