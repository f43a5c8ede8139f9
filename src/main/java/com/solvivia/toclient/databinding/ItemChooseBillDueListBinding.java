/*
 * Binds the item_choose_bill_due_list layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, three images, a list and four text views. Each inflate overload creates the
 * tree with attaching off, adds it to a parent by hand if asked, and passes it to bind. bind
 * resolves all nine children in declaration order and throws NullPointerException with the
 * resource name of the first one absent. The holder's fields are final and set only by the private
 * constructor.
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

public final class ItemChooseBillDueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, exposed separately from getRoot so that callers can
   * work with it on its own.
   */
  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivShop;

  /**
   * Only the RecyclerView is exposed; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so a holder can only come out of bind with every reference non-null.
   */
  private ItemChooseBillDueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccTop, @NonNull ImageView ivCheck, @NonNull ImageView ivChoose,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvLists, @NonNull TextView tvLine,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ccTop = ccTop;
    this.ivCheck = ivCheck;
    this.ivChoose = ivChoose;
    this.ivShop = ivShop;
    this.rvLists = rvLists;
    this.tvLine = tvLine;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBillDueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBillDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent is used only for layout params. The root is
    // attached by addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_choose_bill_due_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBillDueListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup, so after a break it names the view that was
    // null. For example, if cc_top through rv_lists resolve but tv_line does not, the message
    // names tv_line and tv_state, tv_title and tv_top are never searched.
    missingId: {
      id = R.id.cc_top;
      // The generic findViewById result is cast on assignment, so a cc_top view of another class
      // throws ClassCastException rather than returning null.
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = rootView.findViewById(id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with a missing-id message.
      return new ItemChooseBillDueListBinding((ConstraintLayout) rootView, ccTop, ivCheck, ivChoose,
          ivShop, rvLists, tvLine, tvState, tvTitle, tvTop);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
