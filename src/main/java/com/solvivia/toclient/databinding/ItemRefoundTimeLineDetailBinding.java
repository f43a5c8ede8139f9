/*
 * Binds item_refound_time_line_detail to typed references, including a nested
 * NormalEmptyLayoutBinding. inflate builds the tree and hands the root to bind. bind looks up
 * seven children by id in field order, wrapping normalEmptyLayout in its own binding as soon as
 * that view is found. If a child is missing, binding stops with a NullPointerException naming its
 * resource.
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

public final class ItemRefoundTimeLineDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind requires only that the id exists, not any particular subclass;
   * the same holds for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the nested binding built from the view with id normalEmptyLayout, not that view itself.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private ItemRefoundTimeLineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull TextView time,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.icon = icon;
    this.normalEmptyLayout = normalEmptyLayout;
    this.time = time;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefoundTimeLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefoundTimeLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root; parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_refound_time_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefoundTimeLineDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      // Looked up as a plain View because it is passed straight to NormalEmptyLayoutBinding.bind
      // instead of being stored.
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Bound before time, title and topLine are looked up, so anything this call throws surfaces
      // ahead of their missing-view checks.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemRefoundTimeLineDetailBinding((ConstraintLayout) rootView, bottomLine, content,
          icon, binding_normalEmptyLayout, time, title, topLine);
    }
    // Each lookup assigns id before searching, so when time is absent, for example, id here is
    // R.id.time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
