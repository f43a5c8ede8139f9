/*
 * Gives typed, final references to the views of the activity_mall_pay layout, so callers use
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. Bind resolves each required id in a fixed order and only then calls the private
 * constructor. The included title bar is wrapped in its own NormalTitleBarF8f9fdBinding rather
 * than exposed as a raw view. Because bind throws on any absent id, no instance exists with a
 * missing view, so every field can be marked non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMallPayBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts it to ConstraintLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView currentMonery;

  @NonNull
  public final ImageView iconChooseWehcat;

  @NonNull
  public final ImageView iconChooseZhifubao;

  @NonNull
  public final LinearLayout itemChooseWechat;

  @NonNull
  public final LinearLayout itemChooseZhifubao;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayoutCompat llMoney;

  /**
   * Binding for the included title bar; its inner views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvCurrentMonery;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotal;

  private ActivityMallPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView currentMonery, @NonNull ImageView iconChooseWehcat,
      @NonNull ImageView iconChooseZhifubao, @NonNull LinearLayout itemChooseWechat,
      @NonNull LinearLayout itemChooseZhifubao, @NonNull TextView line3,
      @NonNull LinearLayoutCompat llMoney, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
      @NonNull TextView tvChooseType, @NonNull TextView tvCurrentMonery, @NonNull TextView tvLine,
      @NonNull TextView tvLine2, @NonNull TextView tvModify, @NonNull EditText tvMoney,
      @NonNull TextView tvPay, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btn = btn;
    this.currentMonery = currentMonery;
    this.iconChooseWehcat = iconChooseWehcat;
    this.iconChooseZhifubao = iconChooseZhifubao;
    this.itemChooseWechat = itemChooseWechat;
    this.itemChooseZhifubao = itemChooseZhifubao;
    this.line3 = line3;
    this.llMoney = llMoney;
    this.titleLayout = titleLayout;
    this.tvChooseType = tvChooseType;
    this.tvCurrentMonery = tvCurrentMonery;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvModify = tvModify;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params while attachToRoot stays false, so the
    // inflater returns the layout's own root instead of the parent. Attaching is done separately
    // below, so bind searches this layout's tree.
    View root = inflater.inflate(R.layout.activity_mall_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if btn is found but current_monery is not, the error names current_monery and
    // no later id is looked up.
    missingId: {
      id = R.id.btn;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id.
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.current_monery;
      TextView currentMonery = rootView.findViewById(id);
      if (currentMonery == null) {
        break missingId;
      }

      id = R.id.iconChooseWehcat;
      ImageView iconChooseWehcat = rootView.findViewById(id);
      if (iconChooseWehcat == null) {
        break missingId;
      }

      id = R.id.iconChooseZhifubao;
      ImageView iconChooseZhifubao = rootView.findViewById(id);
      if (iconChooseZhifubao == null) {
        break missingId;
      }

      id = R.id.itemChooseWechat;
      LinearLayout itemChooseWechat = rootView.findViewById(id);
      if (itemChooseWechat == null) {
        break missingId;
      }

      id = R.id.itemChooseZhifubao;
      LinearLayout itemChooseZhifubao = rootView.findViewById(id);
      if (itemChooseZhifubao == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it is the root of an included layout; its inner views
      // are resolved by the nested binding's bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_choose_type;
      TextView tvChooseType = rootView.findViewById(id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_current_monery;
      TextView tvCurrentMonery = rootView.findViewById(id);
      if (tvCurrentMonery == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The lookup result is cast to EditText, so the view with id tv_money must be editable; a
      // plain TextView there throws ClassCastException instead of reaching the missing-view error.
      EditText tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityMallPayBinding((ConstraintLayout) rootView, btn, currentMonery,
          iconChooseWehcat, iconChooseZhifubao, itemChooseWechat, itemChooseZhifubao, line3,
          llMoney, binding_titleLayout, tvChooseType, tvCurrentMonery, tvLine, tvLine2, tvModify,
          tvMoney, tvPay, tvTotal);
    }
    // getResourceName converts the numeric id into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
