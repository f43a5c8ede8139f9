/*
 * Gives callers typed references to the root and two children of the activity_service_all_order
 * layout. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and then calls the private constructor. If a child is missing, construction
 * stops with an exception that names its id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.ServiceOrderRepord;

public final class ActivityServiceAllOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final ServiceOrderRepord tabBottom;

  private ActivityServiceAllOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fltContainer,
      @NonNull ServiceOrderRepord tabBottom) {
    this.rootView = rootView;
    this.container = container;
    this.fltContainer = fltContainer;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the root is returned unattached, and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params, and attaching is left to addView. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAllOrderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.fltContainer;
      FrameLayout fltContainer = (FrameLayout) rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      ServiceOrderRepord tabBottom = (ServiceOrderRepord) rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the root, so a root of another type fails with
      // ClassCastException.
      return new ActivityServiceAllOrderBinding((ConstraintLayout) rootView, container, fltContainer,
          tabBottom);
    }
    // For example, if fltContainer is found but tabBottom is not, id still holds R.id.tabBottom
    // here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
