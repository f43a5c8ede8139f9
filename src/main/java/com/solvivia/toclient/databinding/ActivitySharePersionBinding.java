/*
 * Binds the layout activity_share_persion to typed fields: buttons and text views, a select-all
 * row, a RecyclerView, two EditTextField inputs and a nested title bar binding. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves every child in a fixed
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find. No field is ever null in a constructed instance, because the
 * constructor is private and reachable only after all lookups pass.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivitySharePersionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnList;

  public final AppCompatImageView ivSelecgtAll;

  public final LinearLayoutCompat llSelectAll;

  public final RecyclerView rv;

  public final NormalTitleBarF8f9fdBinding topBg;

  public final TextView tvBottomLine;

  public final TextView tvCommit;

  /**
   * Typed as ImageView, not TextView, both here and in the lookup in bind; the same holds for
   * tvPhone.
   */
  public final ImageView tvInvoiceHeader;

  public final ImageView tvPhone;

  public final EditTextField tvReceiverName;

  public final EditTextField tvReceiverPhone;

  public final TextView tvSelectAll;

  private ActivitySharePersionBinding(ConstraintLayout rootView, TextView btnList,
      AppCompatImageView ivSelecgtAll, LinearLayoutCompat llSelectAll, RecyclerView rv,
      NormalTitleBarF8f9fdBinding topBg, TextView tvBottomLine, TextView tvCommit,
      ImageView tvInvoiceHeader, ImageView tvPhone, EditTextField tvReceiverName,
      EditTextField tvReceiverPhone, TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnList = btnList;
    this.ivSelecgtAll = ivSelecgtAll;
    this.llSelectAll = llSelectAll;
    this.rv = rv;
    this.topBg = topBg;
    this.tvBottomLine = tvBottomLine;
    this.tvCommit = tvCommit;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvPhone = tvPhone;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySharePersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets the parent supply layout params without adding the
   * root twice. The addView that follows needs a non-null parent whenever attachToParent is true.
   */
  public static ActivitySharePersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_persion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySharePersionBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below. Because the
    // lookups run from btn_list through tv_select_all in order, when several views are absent only
    // the first one in that order is reported.
    missingId: {
      id = R.id.btn_list;
      TextView btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.iv_selecgt_all;
      AppCompatImageView ivSelecgtAll = rootView.findViewById(id);
      if (ivSelecgtAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayoutCompat llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The title bar is fetched as a plain View and handed to NormalTitleBarF8f9fdBinding.bind;
      // the result is stored in topBg rather than the raw view.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      ImageView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ImageView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      EditTextField tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      EditTextField tvReceiverPhone = rootView.findViewById(id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a layout with a different
      // top element fails here with a ClassCastException, after all child lookups have passed.
      return new ActivitySharePersionBinding((ConstraintLayout) rootView, btnList, ivSelecgtAll,
          llSelectAll, rv, binding_topBg, tvBottomLine, tvCommit, tvInvoiceHeader, tvPhone,
          tvReceiverName, tvReceiverPhone, tvSelectAll);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tv_commit gives a message ending in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
