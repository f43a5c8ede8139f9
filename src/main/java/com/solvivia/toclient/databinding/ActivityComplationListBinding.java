/*
 * Gives typed access to the views of the activity_complation_list layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID, wraps the title-bar child in its own binding and passes all of
 * them to the private constructor.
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

public final class ActivityComplationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityComplationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rv,
      @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rv = rv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind expects; the parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_complation_list, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order easylayout, rv, topBg, and id always holds the ID last tried. The
    // first missing view breaks out of the block with its ID still in id. For example, if both rv
    // and topBg are absent, the message names rv.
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

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then bound by its own binding, which can throw
      // for a view missing inside it.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityComplationListBinding((ConstraintLayout) rootView, easylayout, rv,
          binding_topBg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
