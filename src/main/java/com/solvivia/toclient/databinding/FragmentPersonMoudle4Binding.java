/*
 * Holds typed references to six LinearLayouts in the fragment_person_moudle_4 layout. inflate
 * builds the layout and passes its root to bind, which looks each view up by ID in a fixed order.
 * bind either returns a binding with all six or throws a NullPointerException naming the first ID
 * not found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentPersonMoudle4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemComplaint;

  @NonNull
  public final LinearLayout itemCustome;

  /**
   * FragmentPersonMoudle3Binding also uses R.id.itemInvoiceList. Each bind searches only under its
   * own root, so the two lookups do not collide.
   */
  @NonNull
  public final LinearLayout itemInvoiceList;

  @NonNull
  public final LinearLayout itemMessage;

  @NonNull
  public final LinearLayout itemSet;

  @NonNull
  public final LinearLayout itemVideo;

  private FragmentPersonMoudle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemComplaint, @NonNull LinearLayout itemCustome,
      @NonNull LinearLayout itemInvoiceList, @NonNull LinearLayout itemMessage,
      @NonNull LinearLayout itemSet, @NonNull LinearLayout itemVideo) {
    this.rootView = rootView;
    this.itemComplaint = itemComplaint;
    this.itemCustome = itemCustome;
    this.itemInvoiceList = itemInvoiceList;
    this.itemMessage = itemMessage;
    this.itemSet = itemSet;
    this.itemVideo = itemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMoudle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMoudle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind casts. The next
    // lines attach it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_moudle_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonMoudle4Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      // IDs mix styles, such as item_complaint next to itemCustome, and the fields drop the
      // underscores, so search the layout for the ID form shown here.
      id = R.id.item_complaint;
      LinearLayout itemComplaint = (LinearLayout) rootView.findViewById(id);
      if (itemComplaint == null) {
        break missingId;
      }

      id = R.id.itemCustome;
      LinearLayout itemCustome = (LinearLayout) rootView.findViewById(id);
      if (itemCustome == null) {
        break missingId;
      }

      id = R.id.itemInvoiceList;
      LinearLayout itemInvoiceList = (LinearLayout) rootView.findViewById(id);
      if (itemInvoiceList == null) {
        break missingId;
      }

      id = R.id.item_message;
      LinearLayout itemMessage = (LinearLayout) rootView.findViewById(id);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.item_set;
      LinearLayout itemSet = (LinearLayout) rootView.findViewById(id);
      if (itemSet == null) {
        break missingId;
      }

      id = R.id.item_video;
      LinearLayout itemVideo = (LinearLayout) rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      // Reached only once all six views are found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentPersonMoudle4Binding((ConstraintLayout) rootView, itemComplaint,
          itemCustome, itemInvoiceList, itemMessage, itemSet, itemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
