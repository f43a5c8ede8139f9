/*
 * Holds typed references to every view of the goods detail layout and builds them in one pass.
 * Callers either inflate the layout resource through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each id under the
 * root in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Otherwise it hands every result to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it before storing it for getRoot.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.youth.banner.Banner;

/**
 * Instances are created only by bind, so each public field refers to a view that was found under
 * the root when bind ran. The fields are final, so if the view tree is replaced, a new call to
 * bind is needed to get matching references.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout ccBanner;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccParams;

  @NonNull
  public final ConstraintLayout ccService;

  @NonNull
  public final ConstraintLayout ccShare;

  @NonNull
  public final ConstraintLayout ccSku;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShop;

  /**
   * A TextView despite its name, so bind requires the view with id line to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llImgs;

  @NonNull
  public final LinearLayoutCompat llSaveImg;

  @NonNull
  public final LinearLayoutCompat llShareWx;

  @NonNull
  public final NestedScrollView nsHome;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final ConstraintLayout shareContentBg;

  /**
   * tipBg through tipBg6 are six separate LinearLayouts, each looked up by its own id and each
   * required by bind.
   */
  @NonNull
  public final LinearLayout tipBg;

  @NonNull
  public final LinearLayout tipBg2;

  @NonNull
  public final LinearLayout tipBg3;

  @NonNull
  public final LinearLayout tipBg4;

  @NonNull
  public final LinearLayout tipBg5;

  @NonNull
  public final LinearLayout tipBg6;

  @NonNull
  public final ImageView tipIcon1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvMaterial;

  /**
   * Looked up by tv_monery, an id distinct from tv_money, so this field and tvMoney below refer to
   * two different views.
   */
  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceShare;

  @NonNull
  public final TextView tvProduce;

  /**
   * Declared as an ImageView although it is named like the text views around it, so it takes
   * images rather than text.
   */
  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvSellerPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private and called only at the end of bind after every lookup has passed its null check, so no
   * argument that reaches it is null. Each reference is stored as given.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout ccBanner, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccParams, @NonNull ConstraintLayout ccService,
      @NonNull ConstraintLayout ccShare, @NonNull ConstraintLayout ccSku, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivSend, @NonNull ImageView ivShare,
      @NonNull ImageView ivShop, @NonNull TextView line, @NonNull LinearLayoutCompat llImgs,
      @NonNull LinearLayoutCompat llSaveImg, @NonNull LinearLayoutCompat llShareWx,
      @NonNull NestedScrollView nsHome, @NonNull RecyclerView rvCoupon,
      @NonNull ConstraintLayout shareContentBg, @NonNull LinearLayout tipBg,
      @NonNull LinearLayout tipBg2, @NonNull LinearLayout tipBg3, @NonNull LinearLayout tipBg4,
      @NonNull LinearLayout tipBg5, @NonNull LinearLayout tipBg6, @NonNull ImageView tipIcon1,
      @NonNull TextView tvAddress, @NonNull TextView tvBottom, @NonNull TextView tvBrand,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateOrder, @NonNull TextView tvDetail,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHelp, @NonNull TextView tvLine,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvMaterial,
      @NonNull TextView tvMonery, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceShare, @NonNull TextView tvProduce,
      @NonNull ImageView tvQrcode, @NonNull TextView tvSellerPrice, @NonNull TextView tvSend,
      @NonNull TextView tvSpec, @NonNull TextView tvStr, @NonNull TextView tvType,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.banner = banner;
    this.ccBanner = ccBanner;
    this.ccBottom = ccBottom;
    this.ccParams = ccParams;
    this.ccService = ccService;
    this.ccShare = ccShare;
    this.ccSku = ccSku;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.line = line;
    this.llImgs = llImgs;
    this.llSaveImg = llSaveImg;
    this.llShareWx = llShareWx;
    this.nsHome = nsHome;
    this.rvCoupon = rvCoupon;
    this.shareContentBg = shareContentBg;
    this.tipBg = tipBg;
    this.tipBg2 = tipBg2;
    this.tipBg3 = tipBg3;
    this.tipBg4 = tipBg4;
    this.tipBg5 = tipBg5;
    this.tipBg6 = tipBg6;
    this.tipIcon1 = tipIcon1;
    this.tvAddress = tvAddress;
    this.tvBottom = tvBottom;
    this.tvBrand = tvBrand;
    this.tvCancel = tvCancel;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDetail = tvDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvHelp = tvHelp;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvMaterial = tvMaterial;
    this.tvMonery = tvMonery;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceShare = tvPriceShare;
    this.tvProduce = tvProduce;
    this.tvQrcode = tvQrcode;
    this.tvSellerPrice = tvSellerPrice;
    this.tvSend = tvSend;
    this.tvSpec = tvSpec;
    this.tvStr = tvStr;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, typed as ConstraintLayout so
   * callers need no cast to use its layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes declared on the root tag of the layout are not resolved
   * against any container during inflation.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that layout params suited to it are built for the
   * root. Attaching, when asked for, is done by hand afterwards.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout, a ConstraintLayout, with every
   * required id somewhere inside it. findViewById searches the view itself and its descendants,
   * and if an id occurs more than once it returns the first match that its search reaches.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    // The labelled block has two exits: the return at its end when all lookups succeed, or a break
    // that jumps to the throw below with id still holding the id that failed. Lookups run in field
    // order, so if iv_back and tv_watch are both absent, the break fires at iv_back and only
    // iv_back is named in the message.
    missingId: {
      // id is reassigned before each lookup, so at any break it names exactly the view that was
      // just searched for.
      id = R.id.banner;
      // The generic result of findViewById is cast to Banner at this assignment. A view of another
      // class with this id therefore throws ClassCastException here rather than taking the
      // missing-id path, and the same holds for every typed lookup below.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cc_banner;
      ConstraintLayout ccBanner = rootView.findViewById(id);
      if (ccBanner == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_params;
      ConstraintLayout ccParams = rootView.findViewById(id);
      if (ccParams == null) {
        break missingId;
      }

      id = R.id.cc_service;
      ConstraintLayout ccService = rootView.findViewById(id);
      if (ccService == null) {
        break missingId;
      }

      id = R.id.cc_share;
      ConstraintLayout ccShare = rootView.findViewById(id);
      if (ccShare == null) {
        break missingId;
      }

      id = R.id.cc_sku;
      ConstraintLayout ccSku = rootView.findViewById(id);
      if (ccSku == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayoutCompat llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_save_img;
      LinearLayoutCompat llSaveImg = rootView.findViewById(id);
      if (llSaveImg == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayoutCompat llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ns_home;
      NestedScrollView nsHome = rootView.findViewById(id);
      if (nsHome == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      // The field name shareContentBg differs from this id, which mixes an underscore with camel
      // case, so the layout has to be searched for share_contentBg.
      id = R.id.share_contentBg;
      ConstraintLayout shareContentBg = rootView.findViewById(id);
      if (shareContentBg == null) {
        break missingId;
      }

      id = R.id.tipBg;
      LinearLayout tipBg = rootView.findViewById(id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tipBg2;
      LinearLayout tipBg2 = rootView.findViewById(id);
      if (tipBg2 == null) {
        break missingId;
      }

      id = R.id.tipBg3;
      LinearLayout tipBg3 = rootView.findViewById(id);
      if (tipBg3 == null) {
        break missingId;
      }

      id = R.id.tipBg4;
      LinearLayout tipBg4 = rootView.findViewById(id);
      if (tipBg4 == null) {
        break missingId;
      }

      id = R.id.tipBg5;
      LinearLayout tipBg5 = rootView.findViewById(id);
      if (tipBg5 == null) {
        break missingId;
      }

      id = R.id.tipBg6;
      LinearLayout tipBg6 = rootView.findViewById(id);
      if (tipBg6 == null) {
        break missingId;
      }

      id = R.id.tip_icon1;
      ImageView tipIcon1 = rootView.findViewById(id);
      if (tipIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_order;
      TextView tvCreateOrder = rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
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

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = rootView.findViewById(id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_share;
      TextView tvPriceShare = rootView.findViewById(id);
      if (tvPriceShare == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = rootView.findViewById(id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      ImageView tvQrcode = rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_seller_price;
      TextView tvSellerPrice = rootView.findViewById(id);
      if (tvSellerPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = rootView.findViewById(id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root. Passing a
      // different view, such as a child, throws ClassCastException here even after every lookup
      // has succeeded.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, banner, ccBanner, ccBottom,
          ccParams, ccService, ccShare, ccSku, ivBack, ivImg, ivSend, ivShare, ivShop, line,
          llImgs, llSaveImg, llShareWx, nsHome, rvCoupon, shareContentBg, tipBg, tipBg2, tipBg3,
          tipBg4, tipBg5, tipBg6, tipIcon1, tvAddress, tvBottom, tvBrand, tvCancel, tvCreateOrder,
          tvDetail, tvGoodsName, tvHelp, tvLine, tvLine2, tvLine3, tvMaterial, tvMonery, tvMoney,
          tvName, tvPrice, tvPriceShare, tvProduce, tvQrcode, tvSellerPrice, tvSend, tvSpec, tvStr,
          tvType, tvWatch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block. The message names
    // only the first missing view, so a layout missing several views fails one id at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
