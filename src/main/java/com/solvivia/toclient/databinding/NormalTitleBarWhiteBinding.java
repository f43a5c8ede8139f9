/*
 * Binds the normal_title_bar_white layout, a ConstraintLayout root holding a back arrow, two title
 * texts, a top colour image, a finish text and several right-side controls, one of them a nested
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind finds ten children by
 * id and throws an error naming the first one missing.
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

public final class NormalTitleBarWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView rightClassification;

  /**
   * Typed TextView here, while the blue title bar binding types rightIcon as a plain View.
   */
  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ConstraintLayout rightbtn;

  @NonNull
  public final ImageView rightclick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * An ImageView here, where the other title bar bindings type topColorBg as a plain View.
   */
  @NonNull
  public final ImageView topColorBg;

  @NonNull
  public final TextView tvFinish;

  private NormalTitleBarWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView rightClassification,
      @NonNull TextView rightIcon, @NonNull ImageView rightImg,
      @NonNull ConstraintLayout rightbtn, @NonNull ImageView rightclick, @NonNull TextView title,
      @NonNull TextView title2, @NonNull ImageView topColorBg, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.rightClassification = rightClassification;
    this.rightIcon = rightIcon;
    this.rightImg = rightImg;
    this.rightbtn = rightbtn;
    this.rightclick = rightclick;
    this.title = title;
    this.title2 = title2;
    this.topColorBg = topColorBg;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below does so when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.normal_title_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in the order shown, each storing its id first. A null result breaks out with
    // id pointing at that view, so only the earliest missing one is reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.rightClassification;
      ImageView rightClassification = rootView.findViewById(id);
      if (rightClassification == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      TextView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightbtn;
      // The assignment casts implicitly to ConstraintLayout, so a view of another type with this
      // id throws ClassCastException instead of the missing-view error.
      ConstraintLayout rightbtn = rootView.findViewById(id);
      if (rightbtn == null) {
        break missingId;
      }

      id = R.id.rightclick;
      ImageView rightclick = rootView.findViewById(id);
      if (rightclick == null) {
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
      ImageView topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new NormalTitleBarWhiteBinding((ConstraintLayout) rootView, backArrow,
          rightClassification, rightIcon, rightImg, rightbtn, rightclick, title, title2, topColorBg,
          tvFinish);
    }
    // For instance, a missing tv_finish produces a message ending in id/tv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
