/*
 * Binds the item_rx_share_header layout: a ConstraintLayout root with one text view, tv_notice.
 * The root is also exposed as container, so that field and getRoot refer to one object. inflate
 * creates the view and passes it to bind. bind needs only tv_notice and throws with its resource
 * name if it is absent.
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

public final class ItemRxShareHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvNotice;

  private ItemRxShareHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.container = container;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRxShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRxShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rx_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRxShareHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before tv_notice is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ItemRxShareHeaderBinding((ConstraintLayout) rootView, container, tvNotice);
    }
    // Only tv_notice can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
