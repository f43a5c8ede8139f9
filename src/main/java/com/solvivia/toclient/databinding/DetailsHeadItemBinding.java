/*
 * Binds the details_head_item layout, whose ConstraintLayout root is returned by getRoot and also
 * exposed as ccHead, together with six views found beneath it. bind casts the root up front, then
 * resolves details_rl, item_time, iv_down, total, tv_line and tv_line2 in order; all six must be
 * present for the constructor to run, and the first absent ID is named in the
 * NullPointerException.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * View binding for
 *
 * <pre>
 * R.layout.details_head_item
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.details_rl -> detailsRl
 * R.id.item_time -> itemTime
 * R.id.iv_down -> ivDown
 * R.id.total -> total
 * R.id.tv_line -> tvLine
 * R.id.tv_line2 -> tvLine2
 * </pre>
 */
public final class DetailsHeadItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind hands the single cast root to both
   * constructor slots.
   */
  public final @NonNull ConstraintLayout ccHead;

  /**
   * A RelativeLayout, unlike the ConstraintLayout root; bind's assignment casts to this class, so
   * details_rl must be a RelativeLayout or subclass.
   */
  public final @NonNull RelativeLayout detailsRl;

  public final @NonNull TextView itemTime;

  public final @NonNull ImageView ivDown;

  public final @NonNull TextView total;

  public final @NonNull TextView tvLine;

  public final @NonNull TextView tvLine2;

  private DetailsHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccHead, @NonNull RelativeLayout detailsRl,
      @NonNull TextView itemTime, @NonNull ImageView ivDown, @NonNull TextView total,
      @NonNull TextView tvLine, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.ccHead = ccHead;
    this.detailsRl = detailsRl;
    this.itemTime = itemTime;
    this.ivDown = ivDown;
    this.total = total;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means inflate returns the item root itself; the conditional addView
    // afterwards attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.details_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsHeadItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the ccHead view
    ConstraintLayout ccHead = (ConstraintLayout) rootView;

    // Lookups begin only after the root cast above, so a wrong root class throws
    // ClassCastException first. From here id tracks the ID being searched: with details_rl,
    // item_time and iv_down found but total absent, the message names total and tv_line and
    // tv_line2 are never searched.
    int id;
    missingId: {
      id = R.id.details_rl;
      RelativeLayout detailsRl = rootView.findViewById(id);
      if (detailsRl == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      return new DetailsHeadItemBinding(ccHead, ccHead,
          detailsRl, itemTime, ivDown, total, tvLine, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
