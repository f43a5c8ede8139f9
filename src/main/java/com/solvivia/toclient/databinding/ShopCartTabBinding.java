/*
 * Binds the shop_cart_tab layout, a LinearLayoutCompat root holding one TextView reached through
 * titleText. inflate builds the tree and delegates to bind, which throws a NullPointerException
 * naming title_text if that view is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ShopCartTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after title_text has been found.
   */
  private ShopCartTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_cart_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartTabBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // There is only one lookup, so a break here always reports R.id.title_text.
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ShopCartTabBinding((LinearLayoutCompat) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
