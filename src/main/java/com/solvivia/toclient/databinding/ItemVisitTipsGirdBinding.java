/*
 * Binds the item_visit_tips_gird layout, whose LinearLayoutCompat root doubles as the llContent
 * field, plus the TextView tv_postname. inflate creates the tree and calls bind. bind casts the
 * root once for llContent, looks up tv_postname, and throws naming that id if it is absent.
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

public final class ItemVisitTipsGirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvPostname;

  private ItemVisitTipsGirdBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemVisitTipsGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitTipsGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_visit_tips_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitTipsGirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the content container.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      // The cast above happens before this lookup, so a root that is not a LinearLayoutCompat
      // fails with a ClassCastException before any id is checked.
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // rootView and llContent are the same object, so getRoot() and llContent return the same
      // view.
      return new ItemVisitTipsGirdBinding((LinearLayoutCompat) rootView, llContent, tvPostname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
