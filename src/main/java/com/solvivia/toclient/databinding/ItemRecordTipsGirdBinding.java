/*
 * Binds item_record_tips_gird, whose root also serves as the llContent container, to typed
 * references. bind casts the root, checks its single child tv_postname and builds the binding;
 * inflate feeds it a freshly inflated tree.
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

public final class ItemRecordTipsGirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvPostname;

  private ItemRecordTipsGirdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTipsGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTipsGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attaching is done by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_tips_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTipsGirdBinding bind(@NonNull View rootView) {
    // The root view itself is the llContent container.
    LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

    // The root cast above runs before any lookup, so a root of another type throws
    // ClassCastException even when tv_postname exists.
    int id;
    missingId: {
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // llContent and the root are the same object, so changes made through llContent also affect
      // getRoot().
      return new ItemRecordTipsGirdBinding((LinearLayoutCompat) rootView, llContent, tvPostname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
