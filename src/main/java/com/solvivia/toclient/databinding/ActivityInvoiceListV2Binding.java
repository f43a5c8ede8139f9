/*
 * Binds the activity_invoice_list_v2 layout, exposing its ConstraintLayout root and seventeen
 * children: an EasyRefreshLayout, three ImageViews, seven LinearLayoutCompat containers, a
 * RecyclerView, four TextViews and a nested title-bar binding. Instances come only from inflate or
 * bind. inflate builds the view tree and passes it to bind. bind resolves all seventeen ids in a
 * fixed sequence and then either builds the binding with every field non-null or throws an
 * exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;

public final class ActivityInvoiceListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns into this type, so the view under R.id.easylayout must be an
   * EasyRefreshLayout or a subclass of it.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final LinearLayoutCompat llInvoice;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the other fields, this holds a nested binding, created by passing the view found under
   * R.id.topBg to NormalTitleBarF8f9fdBinding.bind.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. The same-typed parameters
   * are matched by position, so swapping two of them, such as ivType and ivType2, would still
   * compile but wire the wrong views to the fields.
   */
  private ActivityInvoiceListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivType, @NonNull ImageView ivType2,
      @NonNull ImageView ivType3, @NonNull LinearLayoutCompat llAddress,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llChoose,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llHeader,
      @NonNull LinearLayoutCompat llInvoice, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvDate, @NonNull TextView tvLine2, @NonNull TextView tvOriginatorId,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llHeader = llHeader;
    this.llInvoice = llInvoice;
    this.llType = llType;
    this.rv = rv;
    this.topBg = topBg;
    this.tvDate = tvDate;
    this.tvLine2 = tvLine2;
    this.tvOriginatorId = tvOriginatorId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step skips the return and falls through to the exception below, with id
    // still holding the identifier that failed.
    missingId: {
      id = R.id.easylayout;
      // findViewById is generic, so its result is cast to the declared local type at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // taking the break.
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayoutCompat llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayoutCompat llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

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
      // The found view is wrapped in its own binding at once, so the constructor receives that
      // binding rather than the raw View.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, the type getRoot
      // returns.
      return new ActivityInvoiceListV2Binding((ConstraintLayout) rootView, easylayout, ivType,
          ivType2, ivType3, llAddress, llBottom, llChoose, llDate, llHeader, llInvoice, llType, rv,
          binding_topBg, tvDate, tvLine2, tvOriginatorId, tvType);
    }
    // For example, if the seven views looked up before ll_date were all found and ll_date was not,
    // id is R.id.ll_date here and the message ends with a name such as <package>:id/ll_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
