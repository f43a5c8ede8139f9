/*
 * Binds the item_change_water_banner layout: a ConstraintLayout root with a card, a title, two
 * label/value text pairs and a plain view under the water id. The two inflate overloads differ
 * only in the parent and attaching, and both finish in bind. bind resolves the seven children in
 * order and throws NullPointerException naming the first id that is not in the tree.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemChangeWaterBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip1Value;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip2Value;

  @NonNull
  public final TextView title;

  /**
   * Kept as plain View, so the layout may place any view class under water.
   */
  @NonNull
  public final View water;

  /**
   * Private, so a holder exists only after bind has found all seven children.
   */
  private ItemChangeWaterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBg, @NonNull TextView tip1, @NonNull TextView tip1Value,
      @NonNull TextView tip2, @NonNull TextView tip2Value, @NonNull TextView title,
      @NonNull View water) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.tip1 = tip1;
    this.tip1Value = tip1Value;
    this.tip2 = tip2;
    this.tip2Value = tip2Value;
    this.title = title;
    this.water = water;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeWaterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeWaterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params. With attachToParent true, the
    // root is attached by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_water_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeWaterBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the catch-up after the labeled block reports exactly
    // the view that failed. If title is missing, for example, the first five lookups succeed, the
    // break fires on title, and water is skipped.
    missingId: {
      id = R.id.cardBg;
      // If the view under cardBg is not a CardView, the assignment throws ClassCastException
      // before the null check runs.
      CardView cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip1Value;
      TextView tip1Value = rootView.findViewById(id);
      if (tip1Value == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip2Value;
      TextView tip2Value = rootView.findViewById(id);
      if (tip2Value == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water;
      View water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied only once all children are found.
      return new ItemChangeWaterBannerBinding((ConstraintLayout) rootView, cardBg, tip1, tip1Value,
          tip2, tip2Value, title, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
