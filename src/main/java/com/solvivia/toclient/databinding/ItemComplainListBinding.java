/*
 * Gives typed access to the child views of the item_complain_list layout, so callers look each
 * view up only once. Both inflate overloads create the layout and pass the new root to bind. bind
 * finds each required child by id in a fixed order and hands the results to the private
 * constructor. A finished binding holds only final references. If any child is missing,
 * construction stops with an exception that names the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemComplainListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccTab1;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it for
   * null.
   */
  private ItemComplainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccTab1, @NonNull ImageView ivPersion,
      @NonNull RecyclerView rvComplaint, @NonNull TextView tvContent, @NonNull TextView tvEvaluate,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ccTab1 = ccTab1;
    this.ivPersion = ivPersion;
    this.rvComplaint = rvComplaint;
    this.tvContent = tvContent;
    this.tvEvaluate = tvEvaluate;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step. This means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_complain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup the code below the block
    // reads exactly the id that was missing.
    int id;
    // Any null lookup breaks out of this labelled block, and the return at its end runs only when
    // all ten children are found. For example, if tv_state is absent the checks stop there and
    // tv_time is never searched.
    missingId: {
      id = R.id.cc_tab1;
      ConstraintLayout ccTab1 = rootView.findViewById(id);
      if (ccTab1 == null) {
        break missingId;
      }

      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = rootView.findViewById(id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemComplainListBinding((ConstraintLayout) rootView, ccTab1, ivPersion,
          rvComplaint, tvContent, tvEvaluate, tvLine, tvName, tvPhone, tvState, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
