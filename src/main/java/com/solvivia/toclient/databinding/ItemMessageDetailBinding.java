/*
 * Binds the item_message_detail layout to an object with typed references to nine views plus the
 * root. Here the root itself is exposed a second time as ccBg. inflate creates the tree and passes
 * its root to bind. bind casts the root, then finds the other views by id one at a time and aborts
 * with an exception naming the first id not found. All fields are final and assigned only in the
 * private constructor.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the root itself here, so ccBg and getRoot()
   * return one view.
   */
  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final AppCompatImageView ivSu;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvReadPoint;

  @NonNull
  public final TextView tvSu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvWatch;

  private ItemMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull AppCompatImageView ivSu,
      @NonNull TextView tvDetail, @NonNull TextView tvLine, @NonNull TextView tvLine1,
      @NonNull TextView tvReadPoint, @NonNull TextView tvSu, @NonNull TextView tvTime,
      @NonNull TextView tvTitile, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ivSu = ivSu;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvReadPoint = tvReadPoint;
    this.tvSu = tvSu;
    this.tvTime = tvTime;
    this.tvTitile = tvTitile;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root for bind; attaching, when requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.item_message_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      // No lookup is made for ccBg because it is the root; this cast runs before id is first
      // assigned, so a wrong root type gives ClassCastException and never reaches the missing-view
      // path.
      ConstraintLayout ccBg = (ConstraintLayout) rootView;

      id = R.id.iv_su;
      // A view under iv_su that is not an AppCompatImageView makes this cast throw
      // ClassCastException rather than being treated as missing.
      AppCompatImageView ivSu = (AppCompatImageView) rootView.findViewById(id);
      if (ivSu == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_read_point;
      TextView tvReadPoint = (TextView) rootView.findViewById(id);
      if (tvReadPoint == null) {
        break missingId;
      }

      id = R.id.tv_su;
      TextView tvSu = (TextView) rootView.findViewById(id);
      if (tvSu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = (TextView) rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; both arguments end up as the same
      // object.
      return new ItemMessageDetailBinding((ConstraintLayout) rootView, ccBg, ivSu, tvDetail, tvLine,
          tvLine1, tvReadPoint, tvSu, tvTime, tvTitile, tvWatch);
    }
    // With tv_watch as the only absent view, id holds R.id.tv_watch when the break runs, and the
    // message ends in id/tv_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
