/*
 * Binds the acquisition record list layout to typed fields: a screen container, a RecyclerView
 * inside a SwipeRefreshLayout, a title bar and two text views. Both inflate overloads inflate
 * R.layout.activity_list_acquisition_record and pass the root to bind. Bind checks six ids in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityListAcquisitionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swRefush;

  /**
   * This field is a nested binding created in bind from the view with id topBg, not the raw view.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvScreen;

  private ActivityListAcquisitionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llScreen, @NonNull RecyclerView recy,
      @NonNull SwipeRefreshLayout swRefush, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvReset, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.llScreen = llScreen;
    this.recy = recy;
    this.swRefush = swRefush;
    this.topBg = topBg;
    this.tvReset = tvReset;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAcquisitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static ActivityListAcquisitionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; when attaching is requested,
    // the add happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_list_acquisition_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAcquisitionRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress. For example, if sw_refush is absent, the break leaves id
    // as R.id.sw_refush, and topBg, tv_reset and tv_screen are never searched.
    missingId: {
      id = R.id.ll_screen;
      LinearLayoutCompat llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sw_refush;
      SwipeRefreshLayout swRefush = rootView.findViewById(id);
      if (swRefush == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // NormalTitleBarF8f9fdBinding.bind gets the found view and deals with the bar's inner views
      // itself.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed; the root must be a
      // ConstraintLayout or the cast throws.
      return new ActivityListAcquisitionRecordBinding((ConstraintLayout) rootView, llScreen, recy,
          swRefush, binding_topBg, tvReset, tvScreen);
    }
    // The message uses the full resource name from getResourceName rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
