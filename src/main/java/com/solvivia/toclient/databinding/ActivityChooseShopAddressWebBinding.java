/*
 * Binds the views of the activity_choose_shop_address_web layout, a ConstraintLayout root holding
 * a LinearLayoutCompat and an included title bar. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the two required ids in order and returns a binding only
 * when both exist; otherwise it throws naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseShopAddressWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityChooseShopAddressWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llParent, @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseShopAddressWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseShopAddressWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the addView call below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_shop_address_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseShopAddressWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still set. For example, if ll_parent is present but topBg
    // is not, the message names topBg.
    missingId: {
      id = R.id.ll_parent;
      LinearLayoutCompat llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The include is found as a plain View and wrapped in its own binding before it is stored.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // The root is cast to ConstraintLayout, so binding a view of another type fails here.
      return new ActivityChooseShopAddressWebBinding((ConstraintLayout) rootView, llParent,
          binding_topBg);
    }
    // Converts the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
