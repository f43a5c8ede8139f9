/*
 * Gives typed, named access to the views of the activity_goods_cart layout, so callers read fields
 * instead of calling findViewById themselves. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind looks up every required id under that root
 * in a fixed order and builds the binding only when all are found. If any is missing, it throws
 * with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Implements ViewBinding, so code working on bindings in general can take the layout's top view
 * from getRoot.
 */
public final class ActivityGoodsCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ConstraintLayout rightbtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView topColorBg;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind after all its null checks. Several parameters share
   * a type, so the argument order must stay in step with the call in bind.
   */
  private ActivityGoodsCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView ivCheckAll,
      @NonNull ConstraintLayout llBottom, @NonNull TextView rightIcon, @NonNull ImageView rightImg,
      @NonNull ConstraintLayout rightbtn, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView topColorBg,
      @NonNull TextView tvAgree, @NonNull TextView tvCheckAll, @NonNull TextView tvLine,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.ivCheckAll = ivCheckAll;
    this.llBottom = llBottom;
    this.rightIcon = rightIcon;
    this.rightImg = rightImg;
    this.rightbtn = rightbtn;
    this.rv = rv;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topColorBg = topColorBg;
    this.tvAgree = tvAgree;
    this.tvCheckAll = tvCheckAll;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_cart, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. The attach
    // happens before bind, so a missing view throws after the root is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any lookup skips the return and lands at the error path, with id holding the
    // first id that was not found.
    missingId: {
      id = R.id.backArrow;
      // findViewById also checks rootView itself. A view of another class under this id fails the
      // cast with ClassCastException instead of the missing-view message.
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView ivCheckAll = (ImageView) rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = (ConstraintLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      TextView rightIcon = (TextView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightbtn;
      ConstraintLayout rightbtn = (ConstraintLayout) rootView.findViewById(id);
      if (rightbtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topColorBg;
      ImageView topColorBg = (ImageView) rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = (TextView) rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException only after every lookup has passed.
      return new ActivityGoodsCartBinding((ConstraintLayout) rootView, backArrow, ivCheckAll,
          llBottom, rightIcon, rightImg, rightbtn, rv, title, titleLayout, topColorBg, tvAgree,
          tvCheckAll, tvLine, tvPrice);
    }
    // Example: if backArrow and iv_check_all are found but ll_bottom is not, id holds
    // R.id.ll_bottom, and the message ends with a name of the form package:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
