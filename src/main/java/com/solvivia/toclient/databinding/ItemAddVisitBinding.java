/*
 * Gives typed access to the item_add_visit layout: an AppCompatImageView, a LinearLayoutCompat and
 * a TextView inside a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind searches the root and its descendants by id and constructs the holder once all three are
 * found; otherwise it throws, naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemAddVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final TextView tvCount;

  private ItemAddVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull LinearLayoutCompat llCount,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.llCount = llCount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's top view; the manual addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_add_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      // llCount and tvCount are each looked up from the root, so tvCount is found whether or not
      // it sits inside llCount.
      id = R.id.ll_count;
      LinearLayoutCompat llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ItemAddVisitBinding((ConstraintLayout) rootView, ivLable, llCount, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
