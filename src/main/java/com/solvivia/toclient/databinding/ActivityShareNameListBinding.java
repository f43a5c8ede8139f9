/*
 * Wraps the view tree inflated from activity_share_name_list and exposes its RecyclerView and a
 * nested title bar binding as final fields. Both inflate overloads end in bind, which looks up
 * each required child by id and builds the object only when every lookup succeeds. Otherwise it
 * throws, so a caller gets either a complete binding or none.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityShareNameListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView rv;

  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityShareNameListBinding(LinearLayoutCompat rootView, RecyclerView rv,
      NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.rv = rv;
    this.topBg = topBg;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityShareNameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so the inflater uses it only to build layout
   * params for the root. Attaching happens in the separate addView step, so parent must be
   * non-null whenever attachToParent is true.
   */
  public static ActivityShareNameListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareNameListBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id pointing at the
    // absent view, and the message below names that view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new ActivityShareNameListBinding((LinearLayoutCompat) rootView, rv, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
