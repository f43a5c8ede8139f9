/*
 * Holds typed references to the views of the item_order_in_list layout, whose top-level view is a
 * CardView. Callers either call inflate, which builds the layout and passes the new view to bind,
 * or call bind on a view they already have. bind looks up seven child views by ID once, so later
 * code reads the public fields instead of searching the tree again. Every field is final and set
 * only in the private constructor, so an instance exists only once all seven lookups have
 * succeeded.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemOrderInListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnBottom2;

  @NonNull
  public final TextView btnBottom3;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView status;

  private ItemOrderInListBinding(@NonNull CardView rootView, @NonNull TextView btnBottom,
      @NonNull TextView btnBottom2, @NonNull TextView btnBottom3, @NonNull TextView createTime,
      @NonNull View line, @NonNull RecyclerView recy, @NonNull TextView status) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnBottom2 = btnBottom2;
    this.btnBottom3 = btnBottom3;
    this.createTime = createTime;
    this.line = line;
    this.recy = recy;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; with a null parent the
    // inflater cannot turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards; the parent is still passed
    // so the root gets LayoutParams that suit it. With attachToParent true, parent must not be
    // null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first ID not found; the IDs after it
    // are never checked, so only one missing view is reported.
    missingId: {
      id = R.id.btnBottom;
      TextView btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnBottom2;
      TextView btnBottom2 = rootView.findViewById(id);
      if (btnBottom2 == null) {
        break missingId;
      }

      id = R.id.btnBottom3;
      TextView btnBottom3 = rootView.findViewById(id);
      if (btnBottom3 == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all seven
      // children were found.
      return new ItemOrderInListBinding((CardView) rootView, btnBottom, btnBottom2, btnBottom3,
          createTime, line, recy, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
