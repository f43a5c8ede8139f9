/*
 * Binds the activity_refund layout's five required views to final fields: a Button, a
 * ConstraintLayout, a RecyclerView, an included title bar and a TextView. inflate builds the
 * layout and passes its root to bind. bind finds each id under the root, wraps topBg in a
 * NormalTitleBarWhiteBinding, and returns a new object only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; bind expects R.id.cc_notice to be
   * that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout ccNotice;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvReason;

  private ActivityRefundBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout ccNotice, @NonNull RecyclerView rvReason,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btn = btn;
    this.ccNotice = ccNotice;
    this.rvReason = rvReason;
    this.topBg = topBg;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn, cc_notice, rv_reason, topBg, tv_reason; the first null breaks to the throw
    // with id still set to that entry.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cc_notice;
      ConstraintLayout ccNotice = rootView.findViewById(id);
      if (ccNotice == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityRefundBinding((ConstraintLayout) rootView, btn, ccNotice, rvReason,
          binding_topBg, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
