/*
 * Binds the item_tips_gird layout: a LinearLayoutCompat root and the TextView tv_postname. inflate
 * always inflates without attaching, adds the root to parent only on request, and then runs bind.
 * Every holder therefore comes from bind and has both fields non-null.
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

public final class ItemTipsGirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemTipsGirdBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only through addView below; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tips_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsGirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_postname is absent, the break skips the constructor, and the thrown message carries
      // its resource name, a string ending in id/tv_postname.
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      return new ItemTipsGirdBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
