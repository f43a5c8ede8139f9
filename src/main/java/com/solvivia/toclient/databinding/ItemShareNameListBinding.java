/*
 * Binds the item_share_name_list layout, whose root and one child are ConstraintLayouts, to typed
 * fields. inflate creates the tree and hands it to bind. bind searches for the five children in a
 * fixed order and throws NullPointerException naming the first one it cannot find, so the
 * constructor only ever receives non-null views.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding for {@code item_share_name_list.xml}.
 */
public final class ItemShareNameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccTab1;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemShareNameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccTab1, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ccTab1 = ccTab1;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's layout parameters then come
    // only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. Adding the root to the
    // parent is left to the addView call below.
    View root = inflater.inflate(R.layout.item_share_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareNameListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. For example, with tv_name
    // and tv_time both missing, the exception names tv_name, because tv_time is never searched.
    missingId: {
      id = R.id.cc_tab1;
      ConstraintLayout ccTab1 = rootView.findViewById(id);
      if (ccTab1 == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemShareNameListBinding((ConstraintLayout) rootView, ccTab1, tvLine, tvName,
          tvState, tvTime);
    }
    // getResourceName turns the numeric ID held in id back into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
