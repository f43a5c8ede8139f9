/*
 * Provides typed access to the item_store_in_list layout: a CardView root holding five text views.
 * inflate builds the tree and hands it to bind. bind finds the five children in a fixed order and
 * throws NullPointerException naming the first one absent, so every field of a returned instance
 * is non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding for {@code item_store_in_list.xml}.
 */
public final class ItemStoreInListBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot. bind requires the root view to be this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeContact;

  @NonNull
  public final TextView storeMobile;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeType;

  private ItemStoreInListBinding(@NonNull CardView rootView, @NonNull TextView storeAddress,
      @NonNull TextView storeContact, @NonNull TextView storeMobile, @NonNull TextView storeName,
      @NonNull TextView storeType) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeContact = storeContact;
    this.storeMobile = storeMobile;
    this.storeName = storeName;
    this.storeType = storeType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. A given parent only sets the root's layout
    // parameters, and addView below attaches it when attachToParent is true, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_store_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreInListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the failed lookup. For example,
    // a layout without storeMobile reports R.id.storeMobile, and storeName and storeType are never
    // searched.
    missingId: {
      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeContact;
      TextView storeContact = rootView.findViewById(id);
      if (storeContact == null) {
        break missingId;
      }

      id = R.id.storeMobile;
      TextView storeMobile = rootView.findViewById(id);
      if (storeMobile == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeType;
      TextView storeType = rootView.findViewById(id);
      if (storeType == null) {
        break missingId;
      }

      // The cast to CardView comes after all lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ItemStoreInListBinding((CardView) rootView, storeAddress, storeContact, storeMobile,
          storeName, storeType);
    }
    // The numeric ID is resolved to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
