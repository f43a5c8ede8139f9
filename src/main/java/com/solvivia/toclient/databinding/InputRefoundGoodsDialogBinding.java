/*
 * Inflates or wraps the input_refound_goods_dialog layout and holds five of its child views: two
 * LinearLayoutCompat containers and three TextViews. Both inflate overloads finish in bind, which
 * resolves each id in order and then builds the holder with the ConstraintLayout root. Callers
 * read the public final fields and use getRoot as the content view.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class InputRefoundGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all five views are found, so callers never see a
   * partly filled holder.
   */
  private InputRefoundGoodsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llSearch,
      @NonNull TextView tvAgree, @NonNull TextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRefoundGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRefoundGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the layout's own root, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.input_refound_goods_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRefoundGoodsDialogBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps to the throw with id still naming that view; later ids are never
    // looked up.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // Example: if tv_title is the only id the layout lacks, the four earlier lookups pass and
      // the exception names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new InputRefoundGoodsDialogBinding((ConstraintLayout) rootView, llBottom, llSearch,
          tvAgree, tvReject, tvTitle);
    }
    // getResourceName produces the readable id for the message and throws
    // Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
