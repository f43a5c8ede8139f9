/*
 * Binds the fragment_order_list_tab_0 layout, whose root is a ConstraintLayout, to typed fields
 * for its refresh container and its list. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and stops at the first one it cannot find,
 * so any binding it returns holds non-null views from one tree.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.RecyclerViewAtViewPager2;

public final class FragmentOrderListTab0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvLease;

  private FragmentOrderListTab0Binding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerViewAtViewPager2 rvLease) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rvLease = rvLease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params for the root; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.fragment_order_list_tab_0, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListTab0Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and the block is left, id still
    // holds the view that was not found.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerViewAtViewPager2 rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      return new FragmentOrderListTab0Binding((ConstraintLayout) rootView, easylayout, rvLease);
    }
    // getResourceName turns the numeric id into a full name such as package:id/rv_lease for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
