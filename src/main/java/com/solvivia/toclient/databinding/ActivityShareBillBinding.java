/*
 * Binds the activity_share_bill layout, whose root is a LinearLayoutCompat, exposing its views and
 * two nested bindings for included layouts as final fields. inflate creates the tree from the
 * layout resource and delegates to bind. bind resolves each required id in a fixed order and
 * builds nested bindings for the includes as it reaches them. The first id that cannot be found
 * aborts construction with an exception naming it.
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

import com.solvivia.toclient.R;

public final class ActivityShareBillBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout ccDialog;

  @NonNull
  public final ConstraintLayout ccShareImgBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llShareWx;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding for the include with id search_layout, not the included view itself.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  /**
   * A nested binding for the include with id title_layout.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShare;

  /**
   * Private and reached only from bind once every lookup has succeeded. This is what lets every
   * field be non-null and final.
   */
  private ActivityShareBillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout ccDialog,
      @NonNull ConstraintLayout ccShareImgBg, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llButton, @NonNull LinearLayoutCompat llDownload,
      @NonNull LinearLayoutCompat llShareWx, @NonNull RecyclerView rv,
      @NonNull LayoutSearchBinding searchLayout, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
      @NonNull TextView tvBottomLine, @NonNull TextView tvCallPhone, @NonNull TextView tvLine,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ccDialog = ccDialog;
    this.ccShareImgBg = ccShareImgBg;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.llDownload = llDownload;
    this.llShareWx = llShareWx;
    this.rv = rv;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvBottomLine = tvBottomLine;
    this.tvCallPhone = tvCallPhone;
    this.tvLine = tvLine;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching is done separately
    // through addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBillBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // All lookups sit in this labelled block, and a null result skips the rest of it. For example,
    // if rv is missing, id equals R.id.rv at the break. search_layout and title_layout are then
    // never bound, and the tv_ views are never searched.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById checks rootView and its descendants. A view of the wrong type under this id
      // makes the cast throw ClassCastException.
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cc_dialog;
      ConstraintLayout ccDialog = (ConstraintLayout) rootView.findViewById(id);
      if (ccDialog == null) {
        break missingId;
      }

      id = R.id.cc_share_img_bg;
      ConstraintLayout ccShareImgBg = (ConstraintLayout) rootView.findViewById(id);
      if (ccShareImgBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayoutCompat llButton = (LinearLayoutCompat) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayoutCompat llDownload = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayoutCompat llShareWx = (LinearLayoutCompat) rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Kept as a plain View because LayoutSearchBinding.bind receives it instead of a cast.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // Built before title_layout is looked up, so this nested binding exists even if a later
      // lookup breaks out.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title bar gets its own binding the same way, before the tv_ lookups continue.
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = (TextView) rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = (TextView) rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child was found. A root of another
      // type fails here with ClassCastException.
      return new ActivityShareBillBinding((LinearLayoutCompat) rootView, btnCancel, ccDialog,
          ccShareImgBg, ivQrcode, ivShare, llBottom, llButton, llDownload, llShareWx, rv,
          binding_searchLayout, binding_titleLayout, tvBottomLine, tvCallPhone, tvLine, tvShare);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message holds the full resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
