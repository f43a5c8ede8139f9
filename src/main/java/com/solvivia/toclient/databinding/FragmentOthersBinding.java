/*
 * Binds the fragment_others layout, whose root is a LinearLayoutCompat, to seven child views: a
 * reset text, two images, a ConstraintLayout container and three text fields. The inflate
 * overloads create the tree and hand its root to bind. bind resolves every id in a fixed order and
 * either returns a complete binding or throws naming the first absent view.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout llChooseGoods;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, and every field is a looked-up, non-null view of
   * the same tree.
   */
  private FragmentOthersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnReset, @NonNull ImageView ivPoint, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout llChooseGoods, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivPoint = ivPoint;
    this.ivRight = ivRight;
    this.llChooseGoods = llChooseGoods;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only provides layout params
    // here; the real attach happens next.
    View root = inflater.inflate(R.layout.fragment_others, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if tv_area is
    // absent, the first four lookups succeed and id is left at R.id.tv_area. The exception then
    // names tv_area, and tv_name and tv_phone are never checked.
    missingId: {
      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_choose_goods;
      ConstraintLayout llChooseGoods = rootView.findViewById(id);
      if (llChooseGoods == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat,
      // for example the root of another layout.
      return new FragmentOthersBinding((LinearLayoutCompat) rootView, btnReset, ivPoint, ivRight,
          llChooseGoods, tvArea, tvName, tvPhone);
    }
    // id still holds the failed lookup's id, and getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
