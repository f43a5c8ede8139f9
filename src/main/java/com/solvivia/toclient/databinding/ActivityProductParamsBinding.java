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

public final class ActivityProductParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * A second ConstraintLayout, separate from the root; bind types its lookup the same way, so a
   * different view class under this id throws ClassCastException at that assignment.
   */
  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView title;

  private ActivityProductParamsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout contentBg, @NonNull View outSide, @NonNull RecyclerView recy,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentBg = contentBg;
    this.outSide = outSide;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate methods in these bindings: inflate without attaching, then
    // attach only on request, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_product_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductParamsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title is the last lookup, and the root is cast only after it succeeds.
      return new ActivityProductParamsBinding((ConstraintLayout) rootView, btn, contentBg, outSide,
          recy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
