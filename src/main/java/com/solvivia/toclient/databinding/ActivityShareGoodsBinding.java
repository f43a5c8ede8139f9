/*
 * Binds the activity_share_goods layout, giving final, typed references to its ConstraintLayout
 * root, its child views, and a nested binding for one included title layout. inflate creates the
 * tree and delegates to bind. bind resolves each required id in a fixed order and builds the
 * nested binding when it reaches the include. The private constructor is called only once all
 * lookups succeed. The first missing id stops the process with an exception naming it.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityShareGoodsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llSaveImg;

  @NonNull
  public final LinearLayoutCompat llShareWx;

  @NonNull
  public final ConstraintLayout shareContentBg;

  /**
   * A nested binding built from the included view with id title_layout, not the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The view with id tv_qrcode is cast to ImageView in bind, so the layout must declare an
   * ImageView or a subclass under that id.
   */
  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private, so instances exist only after bind has found every required view and built the nested
   * binding. All fields are therefore non-null and assigned once.
   */
  private ActivityShareGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayoutCompat llSaveImg, @NonNull LinearLayoutCompat llShareWx,
      @NonNull ConstraintLayout shareContentBg, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvLine, @NonNull TextView tvMonery, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull ImageView tvQrcode, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llSaveImg = llSaveImg;
    this.llShareWx = llShareWx;
    this.shareContentBg = shareContentBg;
    this.titleLayout = titleLayout;
    this.tvLine = tvLine;
    this.tvMonery = tvMonery;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQrcode = tvQrcode;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only contributes layout params, and attaching is done separately
    // by addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGoodsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labelled block holds every lookup, and the first null result breaks out past the
    // constructor call. For example, if tv_price is missing, id equals R.id.tv_price at the break,
    // and tv_qrcode and tv_watch are never searched.
    missingId: {
      id = R.id.iv_img;
      // findViewById searches rootView and its descendants. A view of another type under this id
      // makes the cast throw ClassCastException.
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_save_img;
      LinearLayoutCompat llSaveImg = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSaveImg == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayoutCompat llShareWx = (LinearLayoutCompat) rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.share_contentBg;
      ConstraintLayout shareContentBg = (ConstraintLayout) rootView.findViewById(id);
      if (shareContentBg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because NormalTitleBarWhiteBinding.bind takes it instead of a
      // cast.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before tv_line is looked up, so this nested binding is created even when a later
      // lookup then breaks out.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = (TextView) rootView.findViewById(id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      ImageView tvQrcode = (ImageView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // another type fails with ClassCastException at this point.
      return new ActivityShareGoodsBinding((ConstraintLayout) rootView, ivImg, llSaveImg, llShareWx,
          shareContentBg, binding_titleLayout, tvLine, tvMonery, tvName, tvPrice, tvQrcode,
          tvWatch);
    }
    // Reached only by a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the message carrying the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
