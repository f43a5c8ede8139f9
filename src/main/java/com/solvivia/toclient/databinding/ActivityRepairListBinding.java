/*
 * Gives typed access to the inflated activity_repair_list layout: a RecyclerView plus two included
 * layouts, exposed as NormalEmptyLayoutBinding and NormalTitleBarBlueBinding instead of raw views.
 * bind looks up each id in order, wraps the included ones with their own bind calls, and throws
 * naming the first id it did not find.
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

import com.solvivia.toclient.R;

public final class ActivityRepairListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the child with id normalEmptyLayout; its views are reached through this nested
   * binding.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityRepairListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.normalEmptyLayout;
      // Fetched as a plain View, since it only feeds the nested bind on the next step.
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has every child fails with ClassCastException rather than the missing-id error.
      return new ActivityRepairListBinding((ConstraintLayout) rootView, binding_normalEmptyLayout,
          recy, binding_topBg);
    }
    // With normalEmptyLayout found and recy absent, id still equals the recy id when the block
    // exits, so the message names recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
