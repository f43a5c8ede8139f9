/*
 * Gives typed access to the views of activity_choose_new, whose root, unlike the other bindings
 * above, is a LinearLayoutCompat. Its fields are an EditTextField from the app's widgets package,
 * a search ImageView, a RecyclerView, and a title bar subtree wrapped in
 * NormalTitleBarF8f9fdBinding. Inflate builds the tree and hands it to bind, which returns a
 * complete binding or throws an exception naming the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityChooseNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind casts the incoming root to that class and getRoot returns
   * it as that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityChooseNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextField etSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView recy,
      @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recy = recy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      // If the view under et_search is not an EditTextField, this assignment throws a
      // ClassCastException instead of the missing-id error.
      EditTextField etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // The root cast throws if the layout's root is not a LinearLayoutCompat.
      return new ActivityChooseNewBinding((LinearLayoutCompat) rootView, etSearch, ivSearch, recy,
          binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
