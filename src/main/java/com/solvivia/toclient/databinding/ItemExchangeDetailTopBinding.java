/*
 * Binds the item_exchange_detail_top layout: a ConstraintLayout root, two plain View lines, text
 * and image views, and an included layout exposed as its own NormalEmptyLayoutBinding. inflate
 * creates the tree and calls bind, which resolves each child by id in a fixed order. Before the
 * lookups go on, bind turns the view found under normalEmptyLayout into a nested binding. Callers
 * reach the included layout's views through that nested object, not through this class.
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

public final class ItemExchangeDetailTopBinding implements ViewBinding {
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
   * Holds a binding for the included layout rather than the raw View found under that id.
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

  private ItemExchangeDetailTopBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemExchangeDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-supplied layout params for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the addView below adds the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on any break the error path can name exactly the id
    // that was absent. The order runs from bottomLine to tv_title_time.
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

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      // Looked up as a plain View, because only its presence is checked here before it is passed
      // on to NormalEmptyLayoutBinding.bind.
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence, after normalEmptyLayout is
      // found and before title is looked up. The view's own children are resolved by
      // NormalEmptyLayoutBinding, not by this method.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The constructor mixes View, TextView, ImageView and the nested binding. Only same-typed
      // neighbours could be swapped without a compile error: bottomLine with topLine, or the text
      // fields among themselves.
      return new ItemExchangeDetailTopBinding((ConstraintLayout) rootView, bottomLine, content, icon,
          ivRight, binding_normalEmptyLayout, title, topLine, tvDetail, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
