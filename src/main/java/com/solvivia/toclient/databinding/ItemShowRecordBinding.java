/*
 * Gives typed access to the item_show_record layout: a ConstraintLayout root with an
 * AppCompatImageView, a LinearLayoutCompat and a text view inside. inflate builds the tree and
 * passes it to bind. bind finds the three children in order and throws naming the first one
 * missing, so constructed instances have no null fields.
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

/**
 * A view binding for {@code item_show_record.xml}.
 */
public final class ItemShowRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final TextView tvCount;

  private ItemShowRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so if the view under iv_lable is a different type the assignment
      // throws ClassCastException before the null check is reached.
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      // A missing iv_lable breaks out before this point, so only one missing ID is ever reported.
      // With iv_lable present and ll_count absent, the message names ll_count.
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

      return new ItemShowRecordBinding((ConstraintLayout) rootView, ivLable, llCount, tvCount);
    }
    // The failing ID is turned into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
