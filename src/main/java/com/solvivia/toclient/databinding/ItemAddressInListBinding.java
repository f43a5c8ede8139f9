/*
 * Binds the item_address_in_list layout, rooted at a CardView, and exposes three TextViews, three
 * LinearLayouts and a plain View as public fields. inflate makes the tree and delegates to bind.
 * bind performs seven id lookups in a fixed order and either builds the holder from all of them or
 * throws on the first one that returns null. The root is kept privately and returned from getRoot.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemAddressInListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  /**
   * Held as a plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View defaultIcon;

  @NonNull
  public final LinearLayout itemDelete;

  @NonNull
  public final LinearLayout itemEdit;

  @NonNull
  public final LinearLayout itemSetDefault;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView personName;

  private ItemAddressInListBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull View defaultIcon, @NonNull LinearLayout itemDelete, @NonNull LinearLayout itemEdit,
      @NonNull LinearLayout itemSetDefault, @NonNull TextView mobile,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.address = address;
    this.defaultIcon = defaultIcon;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemSetDefault = itemSetDefault;
    this.mobile = mobile;
    this.personName = personName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to generate the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the CardView root. Attaching is done by
    // hand below when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_address_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, the error path reports only the first gap: if
    // itemEdit and mobile were both absent, the message would name itemEdit.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.defaultIcon;
      View defaultIcon = rootView.findViewById(id);
      if (defaultIcon == null) {
        break missingId;
      }

      id = R.id.itemDelete;
      LinearLayout itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemEdit;
      LinearLayout itemEdit = rootView.findViewById(id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.itemSetDefault;
      LinearLayout itemSetDefault = rootView.findViewById(id);
      if (itemSetDefault == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      // The CardView cast fails with a ClassCastException if the layout's root is another type.
      return new ItemAddressInListBinding((CardView) rootView, address, defaultIcon, itemDelete,
          itemEdit, itemSetDefault, mobile, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
