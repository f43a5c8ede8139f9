/*
 * Binds the normal_title_bar_f8f9fd layout, a ConstraintLayout root with a back arrow, two
 * right-hand images, a title, a top colour view and two texts. inflate creates the tree and hands
 * its root to bind. bind finds seven children by id, reuses the root as ccTitle, and throws an
 * error naming the first child missing.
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

public final class NormalTitleBarF8f9fdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Same object as rootView. bind sets it from a cast of the root, so it is never searched for by
   * id.
   */
  @NonNull
  public final ConstraintLayout ccTitle;

  @NonNull
  public final ImageView rightClassification;

  @NonNull
  public final ImageView rightclick;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInvoice;

  private NormalTitleBarF8f9fdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout ccTitle,
      @NonNull ImageView rightClassification, @NonNull ImageView rightclick,
      @NonNull TextView title, @NonNull View topColorBg, @NonNull TextView tvFinish,
      @NonNull TextView tvInvoice) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.ccTitle = ccTitle;
    this.rightClassification = rightClassification;
    this.rightclick = rightclick;
    this.title = title;
    this.topColorBg = topColorBg;
    this.tvFinish = tvFinish;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTitleBarF8f9fdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarF8f9fdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is this layout's root. Attaching is done
    // by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.normal_title_bar_f8f9fd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarF8f9fdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is backArrow, rightClassification, rightclick, title, topColorBg, tv_finish,
    // tv_invoice. Each break leaves id on the failing one, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      // A cast instead of a lookup. A root of another type throws ClassCastException here, before
      // the later ids are checked.
      ConstraintLayout ccTitle = (ConstraintLayout) rootView;

      id = R.id.rightClassification;
      ImageView rightClassification = rootView.findViewById(id);
      if (rightClassification == null) {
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

      id = R.id.topColorBg;
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      return new NormalTitleBarF8f9fdBinding((ConstraintLayout) rootView, backArrow, ccTitle,
          rightClassification, rightclick, title, topColorBg, tvFinish, tvInvoice);
    }
    // getResourceName yields package:type/entry, so a missing tv_invoice gives a message ending in
    // id/tv_invoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
