/*
 * Binds the item_collect_list layout, a ConstraintLayout root holding a CardView, an ImageView and
 * five TextViews. bind resolves the seven ids in declaration order: buyContent, buyTip, cardBg,
 * img, productName, rentContent, rentTip. It returns a binding only when all seven are found.
 * Otherwise it throws, naming the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyContent;

  @NonNull
  public final TextView buyTip;

  /**
   * A CardView looked up by id below the root. It is a separate object from the root returned by
   * getRoot.
   */
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView rentContent;

  @NonNull
  public final TextView rentTip;

  private ItemCollectListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyContent,
      @NonNull TextView buyTip, @NonNull CardView cardBg, @NonNull ImageView img,
      @NonNull TextView productName, @NonNull TextView rentContent, @NonNull TextView rentTip) {
    this.rootView = rootView;
    this.buyContent = buyContent;
    this.buyTip = buyTip;
    this.cardBg = cardBg;
    this.img = img;
    this.productName = productName;
    this.rentContent = rentContent;
    this.rentTip = rentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectListBinding bind(@NonNull View rootView) {
    // Every lookup assigns id first. If, for example, only rentTip is missing, the six earlier
    // lookups succeed, id ends as rentTip, and the message names it.
    int id;
    missingId: {
      // These ids are camel case, so R.id.buyContent and the others must match the layout's
      // declarations exactly.
      id = R.id.buyContent;
      TextView buyContent = rootView.findViewById(id);
      if (buyContent == null) {
        break missingId;
      }

      id = R.id.buyTip;
      TextView buyTip = rootView.findViewById(id);
      if (buyTip == null) {
        break missingId;
      }

      id = R.id.cardBg;
      CardView cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      // The cast to ImageView happens on assignment, so a view with this id but of an unrelated
      // class throws ClassCastException instead of breaking out.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rentContent;
      TextView rentContent = rootView.findViewById(id);
      if (rentContent == null) {
        break missingId;
      }

      id = R.id.rentTip;
      TextView rentTip = rootView.findViewById(id);
      if (rentTip == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the root must be a ConstraintLayout for the
      // cast.
      return new ItemCollectListBinding((ConstraintLayout) rootView, buyContent, buyTip, cardBg, img,
          productName, rentContent, rentTip);
    }
    // Reached only through a break; the name comes from the id of the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
