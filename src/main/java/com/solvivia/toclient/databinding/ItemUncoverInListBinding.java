/*
 * Binds the item_uncover_in_list layout, a plain LinearLayout root holding three TextViews: tip1,
 * tip2 and tip3. inflate builds the tree detached, optionally appends it to parent, and passes it
 * to bind. bind checks the ids from tip1 to tip3 and stops at the first absent one, so a holder
 * exists only when all three are present.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemUncoverInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  private ItemUncoverInListBinding(@NonNull LinearLayout rootView, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3) {
    this.rootView = rootView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUncoverInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUncoverInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_uncover_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUncoverInListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the throw after the block reports whichever
    // lookup failed. With tip1 and tip2 present and tip3 missing, the message carries the resource
    // name of tip3.
    missingId: {
      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      // Unlike the LinearLayoutCompat roots in other bindings, this cast expects an
      // android.widget.LinearLayout.
      return new ItemUncoverInListBinding((LinearLayout) rootView, tip1, tip2, tip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
