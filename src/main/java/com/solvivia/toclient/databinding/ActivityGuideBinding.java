/*
 * Binds the guide layout, a ConstraintLayout root holding a TabLayout and a ViewPager2, through
 * the same inflate-then-bind path. Both inflate overloads end in bind, which looks up tb_vp and
 * then vp_main, throws naming the first one that is absent, and casts the root for getRoot.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tbVp,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tbVp = tbVp;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, tbVp, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
