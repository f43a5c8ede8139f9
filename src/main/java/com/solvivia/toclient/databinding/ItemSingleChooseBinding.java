/*
 * Binds the item_single_choose layout to typed fields for a ConstraintLayout root, a RecyclerView
 * and two text views. The inflate overloads create the tree and call bind. bind searches for rv,
 * tv_first_title and tv_second_title in that order, and it builds an instance only if all three
 * are found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding for {@code item_single_choose.xml}.
 */
public final class ItemSingleChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  private ItemSingleChooseBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes layout parameters, and addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if rv and a title view are both missing, the exception names rv.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      // id was last set to R.id.tv_second_title, so a null here reports that ID.
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // If all three children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead.
      return new ItemSingleChooseBinding((ConstraintLayout) rootView, rv, tvFirstTitle,
          tvSecondTitle);
    }
    // Resolves the missing view's numeric ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
