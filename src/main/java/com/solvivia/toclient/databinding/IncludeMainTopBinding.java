/*
 * Wraps the include_main_top layout, whose ConstraintLayout root must contain a com.amap.api.maps
 * MapView with id mapView2d. Both inflate overloads end in bind, which looks up that one view and
 * either builds the holder or throws an exception naming the missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.toclient.R;

public final class IncludeMainTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView2d;

  private IncludeMainTopBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView2d) {
    this.rootView = rootView;
    this.mapView2d = mapView2d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately below, so
    // bind always receives the layout's own root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.include_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainTopBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, the block can break only when mapView2d is absent, so the exception
    // always names that id.
    missingId: {
      id = R.id.mapView2d;
      MapView mapView2d = rootView.findViewById(id);
      if (mapView2d == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the map view
      // was found.
      return new IncludeMainTopBinding((ConstraintLayout) rootView, mapView2d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
