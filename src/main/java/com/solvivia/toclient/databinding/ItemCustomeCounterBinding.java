/*
 * Binds the item_custome_counter layout: a LinearLayout root holding two ImageViews and a
 * TextView. inflate creates the tree and passes it to bind, which checks add, minus and productNum
 * in that order. bind throws naming the first one that is missing. The binding only holds
 * references; it attaches no listeners and sets no text.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemCustomeCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView productNum;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ItemCustomeCounterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView minus, @NonNull TextView productNum) {
    this.rootView = rootView;
    this.add = add;
    this.minus = minus;
    this.productNum = productNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a given parent contributes layout params only and
    // attachment happens through addView when requested.
    View root = inflater.inflate(R.layout.item_custome_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomeCounterBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here. If minus is missing, for example, productNum is never
    // searched and the message names minus.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCustomeCounterBinding((LinearLayout) rootView, add, minus, productNum);
    }
    // Reached only after a break. getResourceName turns the id into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
