/*
 * Holds typed references to the ConstraintLayout root of the item_bill layout and to each required
 * child view, so callers reach those children without repeated lookups. Callers get an instance
 * through inflate, which builds the view tree from R.layout.item_bill and hands the root to bind,
 * or they call bind directly on a tree inflated elsewhere. bind looks up each child by ID in a
 * fixed order. It either builds the binding or throws, naming the first ID it could not find. All
 * fields are final and set once in the private constructor.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemBillBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout there; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgCard;

  @NonNull
  public final TextView changeNum;

  @NonNull
  public final TextView changeNumEnd;

  @NonNull
  public final TextView dishNumEnd;

  @NonNull
  public final TextView equmentName;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDishNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView uncoverNum;

  @NonNull
  public final TextView uncoverNumEnd;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private ItemBillBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgCard,
      @NonNull TextView changeNum, @NonNull TextView changeNumEnd,
      @NonNull TextView dishNumEnd, @NonNull TextView equmentName, @NonNull ImageView ivTime,
      @NonNull TextView shopAddress, @NonNull TextView shopName, @NonNull TextView standard,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull TextView tvCheck, @NonNull TextView tvDishNum, @NonNull TextView tvTime,
      @NonNull TextView uncoverNum, @NonNull TextView uncoverNumEnd) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.changeNum = changeNum;
    this.changeNumEnd = changeNumEnd;
    this.dishNumEnd = dishNumEnd;
    this.equmentName = equmentName;
    this.ivTime = ivTime;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.standard = standard;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvCheck = tvCheck;
    this.tvDishNum = tvDishNum;
    this.tvTime = tvTime;
    this.uncoverNum = uncoverNum;
    this.uncoverNumEnd = uncoverNumEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; whoever adds it to a parent later must supply them or accept that parent's
   * defaults.
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach false, so the parent only shapes the root's layout
   * params; attaching, if asked, happens afterward through addView. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the inflated root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in turn and stops at the first one
   * that is absent. rootView must be the ConstraintLayout root of item_bill, or the cast at the
   * end fails with ClassCastException even when every child is present.
   */
  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Leaving this block by break means a lookup failed; the block's normal end is a return, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.bg_card;
      // The cast assumes the view under this ID is a CardView; a view of another type raises
      // ClassCastException, not the missing-view error below.
      CardView bgCard = (CardView) rootView.findViewById(id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.changeNum;
      TextView changeNum = (TextView) rootView.findViewById(id);
      if (changeNum == null) {
        break missingId;
      }

      id = R.id.changeNumEnd;
      TextView changeNumEnd = (TextView) rootView.findViewById(id);
      if (changeNumEnd == null) {
        break missingId;
      }

      id = R.id.dishNumEnd;
      TextView dishNumEnd = (TextView) rootView.findViewById(id);
      if (dishNumEnd == null) {
        break missingId;
      }

      id = R.id.equmentName;
      TextView equmentName = (TextView) rootView.findViewById(id);
      if (equmentName == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = (TextView) rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = (TextView) rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = (TextView) rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = (TextView) rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = (TextView) rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_dishNum;
      TextView tvDishNum = (TextView) rootView.findViewById(id);
      if (tvDishNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.uncoverNum;
      TextView uncoverNum = (TextView) rootView.findViewById(id);
      if (uncoverNum == null) {
        break missingId;
      }

      id = R.id.uncoverNumEnd;
      TextView uncoverNumEnd = (TextView) rootView.findViewById(id);
      if (uncoverNumEnd == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null, as the field annotations require.
      return new ItemBillBinding((ConstraintLayout) rootView, bgCard, changeNum, changeNumEnd,
          dishNumEnd, equmentName, ivTime, shopAddress, shopName, standard, tip1, tip2, tip3,
          tvCheck, tvDishNum, tvTime, uncoverNum, uncoverNumEnd);
    }
    // Example: if bg_card through dishNumEnd are found but equmentName is absent, id still holds
    // R.id.equmentName here, so the message names that ID and not any later one that may also be
    // missing. This local shares its name with the label without conflict, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, so the failure shows which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
