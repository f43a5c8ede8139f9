/*
 * Inflates or wraps the item_acquisition layout and holds six of its child views: three TextViews,
 * an ImageView and the CardView around it, plus a TextView whose id is productName. Both inflate
 * overloads end in bind, which looks up each id in order and then builds the holder with the
 * ConstraintLayout root. Callers read the fields directly, and getRoot returns the inflated row.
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

public final class ItemAcquisitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attr;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView productImage;

  /**
   * Must be a CardView; a plain layout under productImageBg would fail the lookup in bind with
   * ClassCastException.
   */
  @NonNull
  public final CardView productImageBg;

  @NonNull
  public final TextView productName;

  /**
   * Private and reached only after bind has found all six views, so none of the fields is null.
   */
  private ItemAcquisitionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attr,
      @NonNull TextView btn, @NonNull TextView num, @NonNull ImageView productImage,
      @NonNull CardView productImageBg, @NonNull TextView productName) {
    this.rootView = rootView;
    this.attr = attr;
    this.btn = btn;
    this.num = num;
    this.productImage = productImage;
    this.productImageBg = productImageBg;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it. The returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_acquisition, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcquisitionBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks here, carrying that id to the throw; later ids are
    // not checked.
    missingId: {
      id = R.id.attr;
      TextView attr = rootView.findViewById(id);
      if (attr == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // Example: if attr, btn and num exist but productImage does not, id is left at
      // R.id.productImage and the exception names it.
      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageBg;
      CardView productImageBg = rootView.findViewById(id);
      if (productImageBg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even with all children present.
      return new ItemAcquisitionBinding((ConstraintLayout) rootView, attr, btn, num, productImage,
          productImageBg, productName);
    }
    // getResourceName supplies the readable id for the message and throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
