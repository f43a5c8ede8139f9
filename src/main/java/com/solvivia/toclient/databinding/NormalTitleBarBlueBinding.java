/*
 * Binds the normal_title_bar_blue layout, a ConstraintLayout root with a back arrow, a
 * LinearLayout and a text named for bind, a right-side view, two title texts and a top colour
 * view. Both inflate overloads funnel into bind. bind fetches all seven children by id in a fixed
 * order and throws an error naming the first one it cannot find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class NormalTitleBarBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout llBind;

  /**
   * Plain View type, so any widget with the rightIcon id satisfies bind.
   */
  @NonNull
  public final View rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tvBind;

  private NormalTitleBarBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout llBind, @NonNull View rightIcon,
      @NonNull TextView title, @NonNull TextView title2, @NonNull View topColorBg,
      @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.llBind = llBind;
    this.rightIcon = rightIcon;
    this.title = title;
    this.title2 = title2;
    this.topColorBg = topColorBg;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller gets a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.normal_title_bar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarBlueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each of the seven lookups, so a break leaves it on the first missing
    // id. For example, with title and tv_bind both absent, the message names title.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      View rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topColorBg;
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException if it is some other type.
      return new NormalTitleBarBlueBinding((ConstraintLayout) rootView, backArrow, llBind, rightIcon,
          title, title2, topColorBg, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
