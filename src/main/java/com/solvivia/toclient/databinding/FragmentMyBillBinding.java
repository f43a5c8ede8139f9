/*
 * Binds fragment_my_bill's refresh layout, two lists and a title bar that is wrapped in its own
 * binding. bind looks up easylayout, rv and rv_type, then title_layout, whose view is passed to
 * NormalTitleBarMargentopF8f9fdBinding.bind so the stored field is that nested binding. The first
 * id without a view stops the lookups and leads to a NullPointerException naming it. Otherwise the
 * private constructor stores the results, and getRoot returns the root ConstraintLayout.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;

public final class FragmentMyBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Holds the nested binding made from the title_layout view rather than the view itself.
   */
  @NonNull
  public final NormalTitleBarMargentopF8f9fdBinding titleLayout;

  private FragmentMyBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvType, @NonNull NormalTitleBarMargentopF8f9fdBinding titleLayout) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rv = rv;
    this.rvType = rvType;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for it; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rv_type is checked after rv, so with both missing the exception names rv.
      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Created only once title_layout has been found, so the nested bind never receives null from
      // this method.
      NormalTitleBarMargentopF8f9fdBinding binding_titleLayout =
          NormalTitleBarMargentopF8f9fdBinding.bind(titleLayout);

      // rootView must be a ConstraintLayout itself, otherwise this cast throws ClassCastException
      // after all lookups have passed.
      return new FragmentMyBillBinding((ConstraintLayout) rootView, easylayout, rv, rvType,
          binding_titleLayout);
    }
    // Reports the first missing view by resource name, for example
    // "com.solvivia.toclient:id/rv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
