/*
 * Binds the shop_cart_tab_sharing layout: a LinearLayoutCompat root with a single TextView exposed
 * as titleText. It resolves the same R.id.title_text constant as ShopCartTabBinding, but searches
 * only this layout's own tree, and it throws when the view is absent instead of returning a
 * partial binding.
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

public final class ShopCartTabSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only through bind, after the lookup has succeeded.
   */
  private ShopCartTabSharingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartTabSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartTabSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that attaching happens once, through addView below; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.shop_cart_tab_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartTabSharingBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // Leaving the block early means title_text was not found under the root, and id still holds
    // R.id.title_text.
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // ClassCastException results if the root is anything other than a LinearLayoutCompat.
      return new ShopCartTabSharingBinding((LinearLayoutCompat) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
