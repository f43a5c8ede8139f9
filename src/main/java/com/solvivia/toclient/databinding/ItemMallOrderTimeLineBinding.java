/*
 * Holds typed references to the views of the item_mall_order_time_line layout: a ConstraintLayout
 * root, eight child views, and a nested NormalEmptyLayoutBinding built over the sub-tree found
 * under the normalEmptyLayout id. inflate builds the tree and passes it to bind. bind looks up the
 * children by id in a fixed order and throws at the first one that is absent. Fields are final and
 * set once by the private constructor. A caller therefore gets either a binding with every
 * reference present or an exception.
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

public final class ItemMallOrderTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Exposes the sub-tree under the normalEmptyLayout id only through its own binding type, not as
   * a raw view.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitleTime;

  private ItemMallOrderTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull ImageView ivRight, @NonNull NormalEmptyLayoutBinding normalEmptyLayout,
      @NonNull TextView title, @NonNull View topLine, @NonNull TextView tvDetail,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.icon = icon;
    this.ivRight = ivRight;
    this.normalEmptyLayout = normalEmptyLayout;
    this.title = title;
    this.topLine = topLine;
    this.tvDetail = tvDetail;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout root, which bind expects, instead of the
    // parent that attaching would return.
    View root = inflater.inflate(R.layout.item_mall_order_time_line, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderTimeLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    // The id is updated before each lookup, so when control breaks out it still names the view
    // that failed.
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

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // Only the presence of the normalEmptyLayout view is checked here; an exception raised while
      // binding its contents propagates from NormalEmptyLayoutBinding.bind rather than from this
      // method's throw.
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining four ids are checked, so a later missing
      // view still throws after this object has been created.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = (TextView) rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is raised here instead of the missing-view error.
      return new ItemMallOrderTimeLineBinding((ConstraintLayout) rootView, bottomLine, content,
          icon, ivRight, binding_normalEmptyLayout, title, topLine, tvDetail, tvTitleTime);
    }
    // For example, if only tv_title_time is absent, the eight earlier lookups succeed and id still
    // holds R.id.tv_title_time, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
