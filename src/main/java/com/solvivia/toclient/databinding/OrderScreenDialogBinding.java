/*
 * Holds typed references into the order_screen_dialog layout, whose root is a LinearLayoutCompat.
 * inflate builds the tree and hands its root to bind. bind looks up seven children by id in a
 * fixed order: the close image, the line text, the rv_more list, and the agree, end, reject and
 * start texts. It builds the object only when every one is found, and the references are taken
 * once, at bind time.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class OrderScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStart;

  private OrderScreenDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull TextView line, @NonNull RecyclerView rvMore,
      @NonNull TextView tvAgree, @NonNull TextView tvEnd, @NonNull TextView tvReject,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.rvMore = rvMore;
    this.tvAgree = tvAgree;
    this.tvEnd = tvEnd;
    this.tvReject = tvReject;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it without being
    // attached. The explicit addView below does the attach, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderScreenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id still holds the id just tried. So if both line and tv_agree are absent,
    // the message names line, which is checked first.
    missingId: {
      id = R.id.iv_close;
      // A view found under this id but of another type fails the cast with ClassCastException, not
      // the missing-view error.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = (RecyclerView) rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new OrderScreenDialogBinding((LinearLayoutCompat) rootView, ivClose, line, rvMore,
          tvAgree, tvEnd, tvReject, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
