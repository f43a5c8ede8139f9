/*
 * Binds the layout activity_time_line: a RecyclerView, a nested title bar binding and four
 * TextViews under a LinearLayoutCompat root. The inflate overloads build the view tree and pass it
 * to bind. bind resolves the children in declaration order and constructs the instance only after
 * all are present. The first absent id aborts the process with a NullPointerException naming it.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityTimeLineBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView rv;

  public final NormalTitleBarF8f9fdBinding topBg;

  public final TextView tvCopy;

  public final TextView tvLine;

  public final TextView tvOrder;

  public final TextView tvOrderNum;

  private ActivityTimeLineBinding(LinearLayoutCompat rootView, RecyclerView rv,
      NormalTitleBarF8f9fdBinding topBg, TextView tvCopy, TextView tvLine, TextView tvOrder,
      TextView tvOrderNum) {
    this.rootView = rootView;
    this.rv = rv;
    this.topBg = topBg;
    this.tvCopy = tvCopy;
    this.tvLine = tvLine;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityTimeLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach false gives the root correct layout params. The
   * optional addView afterwards needs parent to be non-null.
   */
  public static ActivityTimeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTimeLineBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so the break that follows a failed lookup leaves
    // exactly that id for the error message. Later views are not checked once one is missing.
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
      // topBg is found as a plain View and wrapped by NormalTitleBarF8f9fdBinding.bind; the nested
      // binding, not the raw view, is what the field holds.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; otherwise a
      // ClassCastException is thrown here.
      return new ActivityTimeLineBinding((LinearLayoutCompat) rootView, rv, binding_topBg, tvCopy,
          tvLine, tvOrder, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
