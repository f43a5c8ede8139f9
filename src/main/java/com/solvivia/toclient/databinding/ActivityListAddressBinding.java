/*
 * Binds the address list layout, whose only required view is the title bar with id topBg. Both
 * inflate overloads inflate R.layout.activity_list_address and pass the root to bind. Bind wraps
 * that bar in NormalTitleBarBlueBinding, or throws with the id's resource name if it is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityListAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityListAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself passes false, so the returned
   * view is the layout root rather than the parent.
   */
  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // This block has only one lookup, so a break can only leave id as R.id.topBg.
    missingId: {
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other view
      // type.
      return new ActivityListAddressBinding((ConstraintLayout) rootView, binding_topBg);
    }
    // getResourceName gives the id's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
