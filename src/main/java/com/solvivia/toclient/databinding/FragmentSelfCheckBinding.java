/*
 * Binds the fragment_self_check layout, exposing eight LinearLayout views, item1 to item8, from a
 * ConstraintLayout root as final fields. inflate builds the tree and calls bind. bind fetches the
 * eight views by id in numeric order and fails with a NullPointerException naming the first absent
 * one, so an instance never holds a null view.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentSelfCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final LinearLayout item7;

  @NonNull
  public final LinearLayout item8;

  /**
   * Called only from bind, with eight views that have each passed a null check.
   */
  private FragmentSelfCheckBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull LinearLayout item4,
      @NonNull LinearLayout item5, @NonNull LinearLayout item6, @NonNull LinearLayout item7,
      @NonNull LinearLayout item8) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be resolved against
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_self_check, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which item was missing; with
      // item1 to item3 present and item4 absent, the block is left at item4 and item5 onward are
      // never looked up.
      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      LinearLayout item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      LinearLayout item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      LinearLayout item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed.
      return new FragmentSelfCheckBinding((ConstraintLayout) rootView, item1, item2, item3, item4,
          item5, item6, item7, item8);
    }
    // In the item4 example, this resolves R.id.item4 to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
