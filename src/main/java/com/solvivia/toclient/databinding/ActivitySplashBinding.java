/*
 * Binds the layout activity_splash, whose ConstraintLayout root holds a single ViewPager exposed
 * as splashBanner. The inflate overloads create the tree and delegate to bind, which either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvivia.toclient.R;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager splashBanner;

  private ActivitySplashBinding(ConstraintLayout rootView, ViewPager splashBanner) {
    this.rootView = rootView;
    this.splashBanner = splashBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is a separate addView, so
   * it must be non-null if attachToParent is true.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    missingId: {
      // With only one required child, id never changes, so any failure message names splashBanner.
      id = R.id.splashBanner;
      ViewPager splashBanner = rootView.findViewById(id);
      if (splashBanner == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; a different root type throws a
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
