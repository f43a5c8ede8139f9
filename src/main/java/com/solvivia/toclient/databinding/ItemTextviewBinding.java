/*
 * Binds the item_textview layout, a ConstraintLayout root with three TextViews, into a holder with
 * one final field per view. inflate creates the view tree and hands it to bind. bind fetches each
 * view by id in a fixed order and either builds the holder with all three or throws naming the
 * first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etSuggest;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvFirstTitle;

  private ItemTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSuggest,
      @NonNull TextView tvBottom, @NonNull TextView tvFirstTitle) {
    this.rootView = rootView;
    this.etSuggest = etSuggest;
    this.tvBottom = tvBottom;
    this.tvFirstTitle = tvFirstTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so after a break it names the missing view. With
    // et_suggest found but tv_bottom absent, the message ends in the resource name of tv_bottom,
    // and tv_first_title is never searched.
    missingId: {
      id = R.id.et_suggest;
      TextView etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      return new ItemTextviewBinding((ConstraintLayout) rootView, etSuggest, tvBottom,
          tvFirstTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
