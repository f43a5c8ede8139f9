/*
 * Binds the help central layout, whose ConstraintLayout root holds an EditText, two LinearLayout
 * items, a CardView, a RecyclerView, a bottom LinearLayout, two plain views and a nested
 * NormalTitleBarBlueBinding. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each id in order and throws with the name of the first one that is absent. The
 * view with id topBg is found as a plain View and then wrapped in its own binding, so topBg
 * exposes that binding rather than a single widget.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityHelpCentralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout itemCustomeService;

  @NonNull
  public final LinearLayout itemFeedBack;

  @NonNull
  public final CardView listBg;

  @NonNull
  public final RecyclerView recy;

  /**
   * searchBg and searchIcon are held as plain View, so a view of any class with these ids
   * satisfies bind, and callers get no type-specific methods without casting.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final View searchIcon;

  /**
   * A nested binding rather than a view, built in bind from the view with id topBg.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityHelpCentralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBg, @NonNull EditText editSearch,
      @NonNull LinearLayout itemCustomeService, @NonNull LinearLayout itemFeedBack,
      @NonNull CardView listBg, @NonNull RecyclerView recy, @NonNull View searchBg,
      @NonNull View searchIcon, @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.editSearch = editSearch;
    this.itemCustomeService = itemCustomeService;
    this.itemFeedBack = itemFeedBack;
    this.listBg = listBg;
    this.recy = recy;
    this.searchBg = searchBg;
    this.searchIcon = searchIcon;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCentralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCentralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, parent is used only for layout params during inflation;
    // adding to it happens on the next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_central, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCentralBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.bottomBg;
      LinearLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.itemCustomeService;
      LinearLayout itemCustomeService = rootView.findViewById(id);
      if (itemCustomeService == null) {
        break missingId;
      }

      id = R.id.itemFeedBack;
      LinearLayout itemFeedBack = rootView.findViewById(id);
      if (itemFeedBack == null) {
        break missingId;
      }

      id = R.id.listBg;
      CardView listBg = rootView.findViewById(id);
      if (listBg == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.searchBg;
      View searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      View searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Found as a plain View because only its presence is checked here; its contents are left to
      // NormalTitleBarBlueBinding.bind on the next line.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // This call runs after the last null check and outside the missing-id reporting, so any
      // exception it throws propagates from here unchanged instead of naming topBg's id.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though
      // every lookup and the nested bind have succeeded.
      return new ActivityHelpCentralBinding((ConstraintLayout) rootView, bottomBg, editSearch,
          itemCustomeService, itemFeedBack, listBg, recy, searchBg, searchIcon, binding_topBg);
    }
    // id is the last one tried when the break fired, for example topBg if every earlier lookup
    // succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
