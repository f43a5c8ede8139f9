/*
 * Binds the item_operation layout to an object with final, typed fields for its ConstraintLayout
 * root and seven child views. Callers either inflate a fresh tree or pass an existing root to
 * bind. bind looks up bottomLine, content, icon, status, topLine, tv_bottom and tv_time in that
 * order. It throws at the first one not found, so a returned binding holds all seven views.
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

public final class ItemOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine and topLine are plain View fields, so bind applies no cast to them and any view
   * type under those ids is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTime;

  private ItemOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull TextView status, @NonNull View topLine, @NonNull TextView tvBottom,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.icon = icon;
    this.status = status;
    this.topLine = topLine;
    this.tvBottom = tvBottom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed false so the returned view is the layout root; the parent still sets up the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_operation, parent, false);
    // Callers that pass true must supply a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    // The id variable tracks the lookup in progress, so leaving the block through a break always
    // carries the id that failed.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails on this cast with ClassCastException.
      return new ItemOperationBinding((ConstraintLayout) rootView, bottomLine, content, icon, status,
          topLine, tvBottom, tvTime);
    }
    // For example, if icon is absent after bottomLine and content are found, id holds R.id.icon
    // and the message ends in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
