/*
 * Binds the choose_reasion_dialog layout, whose root is a LinearLayoutCompat, to fields for a
 * TextView named line, the RecyclerView rvMore and a cancel text view. inflate creates the layout
 * and hands its root to bind; bind resolves the three ids in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first one it could not find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ChooseReasionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayoutCompat, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvCancel;

  private ChooseReasionDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView line,
      @NonNull RecyclerView rvMore, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.line = line;
    this.rvMore = rvMore;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReasionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseReasionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not the parent; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.choose_reasion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReasionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is line, rv_more, tv_cancel; if line and tv_cancel are both absent, only line is
      // reported.
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ChooseReasionDialogBinding((LinearLayoutCompat) rootView, line, rvMore, tvCancel);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
