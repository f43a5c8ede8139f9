/*
 * Binds the item_change_water_in_list layout, which has a LinearLayout root rather than a
 * ConstraintLayout and three text views named tip1 to tip3. Both inflate overloads call bind. bind
 * fetches the three views in order and either returns the holder or throws NullPointerException
 * naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemChangeWaterInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Private, so instances come only from bind with all three views already resolved.
   */
  private ItemChangeWaterInListBinding(@NonNull LinearLayout rootView, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3) {
    this.rootView = rootView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type itself, so callers get LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemChangeWaterInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeWaterInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_water_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeWaterInListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried tip1, tip2, then tip3. If tip2 and tip3 are both missing, id is left on
    // tip2 and the message names tip2.
    missingId: {
      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new ItemChangeWaterInListBinding((LinearLayout) rootView, tip1, tip2, tip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
