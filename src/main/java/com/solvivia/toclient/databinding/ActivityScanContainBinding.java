/*
 * Binds the activity_scan_contain layout: a ConstraintLayout root holding a MagicIndicator from
 * the magicindicator library and a ViewPager2. bind resolves bottmom then vp_main and throws a
 * NullPointerException naming the first one that is absent, so a built instance holds both.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityScanContainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator bottmom;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Only bind calls this, after both lookups have returned non-null.
   */
  private ActivityScanContainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator bottmom, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.bottmom = bottmom;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true, it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_scan_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanContainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, only bottmom is reported, since the block exits at the first null.
    missingId: {
      id = R.id.bottmom;
      MagicIndicator bottmom = rootView.findViewById(id);
      if (bottmom == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanContainBinding((ConstraintLayout) rootView, bottmom, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
