/*
 * Binds an inflated item_photo_textview layout to typed fields for one RecyclerView and three
 * TextViews. inflate creates the view tree, optionally adds it to a parent, and always finishes in
 * bind. bind resolves the children by id in declaration order and builds the binding only if all
 * four are present; otherwise it throws for the first absent one.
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

public final class ItemPhotoTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etSuggest is typed TextView, so any TextView subclass carrying the et_suggest id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView etSuggest;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvFirstTitle;

  private ItemPhotoTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSuggest,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvBottom,
      @NonNull TextView tvFirstTitle) {
    this.rootView = rootView;
    this.etSuggest = etSuggest;
    this.rvPhoto = rvPhoto;
    this.tvBottom = tvBottom;
    this.tvFirstTitle = tvFirstTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_textview, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order et_suggest, rv_photo, tv_bottom, tv_first_title. If both rv_photo
    // and tv_bottom are absent, the exception names rv_photo, because the block is left at the
    // first null.
    missingId: {
      id = R.id.et_suggest;
      TextView etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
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

      return new ItemPhotoTextviewBinding((ConstraintLayout) rootView, etSuggest, rvPhoto, tvBottom,
          tvFirstTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
