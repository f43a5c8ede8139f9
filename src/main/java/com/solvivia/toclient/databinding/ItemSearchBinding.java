/*
 * Binds the item_search row, a LinearLayoutCompat root holding one text view with id tv_postname.
 * Both inflate overloads end in bind, which returns the holder when that child exists and
 * otherwise throws with the id name.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.tv_postname;
      // The search covers rootView's whole subtree, so tv_postname may sit at any depth.
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemSearchBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
