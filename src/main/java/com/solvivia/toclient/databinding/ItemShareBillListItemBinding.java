/*
 * Wraps the item_share_bill_list_item layout: a LinearLayoutCompat root holding one required text
 * view. Both inflate overloads end in bind, which throws if tv_content cannot be found, so a built
 * instance always holds both views.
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

/**
 * A view binding for {@code item_share_bill_list_item.xml}.
 */
public final class ItemShareBillListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  private ItemShareBillListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point. The view is added only through addView below, and
    // that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_bill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBillListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_content is found but the root is not a LinearLayoutCompat, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ItemShareBillListItemBinding((LinearLayoutCompat) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
