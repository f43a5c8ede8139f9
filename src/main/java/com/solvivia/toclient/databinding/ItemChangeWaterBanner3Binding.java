/*
 * Binds the item_change_water_banner_3 layout, whose ids and field types match the second banner
 * variant: a card, a title, three label/value text pairs and a plain view named water on a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it by hand, and hands it to
 * bind. bind checks each child in order and builds the holder only when all nine are found;
 * otherwise it throws with the first absent id's resource name.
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

public final class ItemChangeWaterBanner3Binding implements ViewBinding {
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
  public final TextView tip3;

  @NonNull
  public final TextView tip3Value;

  @NonNull
  public final TextView title;

  /**
   * Declared as View, so this lookup accepts any class registered under the water id.
   */
  @NonNull
  public final View water;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private ItemChangeWaterBanner3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBg, @NonNull TextView tip1, @NonNull TextView tip1Value,
      @NonNull TextView tip2, @NonNull TextView tip2Value, @NonNull TextView tip3,
      @NonNull TextView tip3Value, @NonNull TextView title, @NonNull View water) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.tip1 = tip1;
    this.tip1Value = tip1Value;
    this.tip2 = tip2;
    this.tip2Value = tip2Value;
    this.tip3 = tip3;
    this.tip3Value = tip3Value;
    this.title = title;
    this.water = water;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeWaterBanner3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeWaterBanner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing the parent only lets layout params be built, and addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_water_banner_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeWaterBanner3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. With tip1Value missing, for
    // instance, id still holds tip1Value when the break jumps out, so the message names it.
    missingId: {
      id = R.id.cardBg;
      // A mismatched view class under cardBg surfaces here as ClassCastException, since the
      // generic result is cast on assignment.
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

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip3Value;
      TextView tip3Value = rootView.findViewById(id);
      if (tip3Value == null) {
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

      // The root cast happens last, so a non-ConstraintLayout root throws ClassCastException only
      // after every child lookup has passed.
      return new ItemChangeWaterBanner3Binding((ConstraintLayout) rootView, cardBg, tip1, tip1Value,
          tip2, tip2Value, tip3, tip3Value, title, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
