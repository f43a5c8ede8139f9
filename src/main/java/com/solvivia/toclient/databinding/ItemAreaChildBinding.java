/*
 * Binds the item_area_child layout and its one TextView. The LinearLayout root is exposed twice,
 * privately through getRoot and publicly as relativeLayout. inflate builds the tree and passes it
 * to bind, which needs only tv_content to be found.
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

public final class ItemAreaChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  private ItemAreaChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root; with attachToParent true it is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_area_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaChildBinding bind(@NonNull View rootView) {
    // relativeLayout is the root view itself, cast before any lookup, so a root of another type
    // throws a ClassCastException here rather than the missing-view error.
    LinearLayout relativeLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemAreaChildBinding((LinearLayout) rootView, relativeLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
