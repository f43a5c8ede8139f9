/*
 * Holds typed references to nine views of the fragment_person_moudle_5 layout: three images, three
 * text views, a LinearLayout, a ConstraintLayout and a plain View. The inflate methods produce the
 * layout root and pass it to bind, which looks each view up by ID in a fixed order. bind returns a
 * binding only when all nine are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentPersonMoudle5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow is a plain View stored without a cast, so a view of any type with this ID satisfies
   * bind.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final ConstraintLayout ccSaleMain;

  @NonNull
  public final ImageView ivPersion;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTipLogo;

  @NonNull
  public final LinearLayout llEva;

  @NonNull
  public final TextView textAllOrders;

  @NonNull
  public final TextView tvMaintainSalesUserName;

  @NonNull
  public final TextView tvRelateTime;

  private FragmentPersonMoudle5Binding(@NonNull ConstraintLayout rootView, @NonNull View arrow,
      @NonNull ConstraintLayout ccSaleMain, @NonNull ImageView ivPersion, @NonNull ImageView ivPhone,
      @NonNull ImageView ivTipLogo, @NonNull LinearLayout llEva, @NonNull TextView textAllOrders,
      @NonNull TextView tvMaintainSalesUserName, @NonNull TextView tvRelateTime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ccSaleMain = ccSaleMain;
    this.ivPersion = ivPersion;
    this.ivPhone = ivPhone;
    this.ivTipLogo = ivTipLogo;
    this.llEva = llEva;
    this.textAllOrders = textAllOrders;
    this.tvMaintainSalesUserName = tvMaintainSalesUserName;
    this.tvRelateTime = tvRelateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMoudle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMoudle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater hands back the inflated root for bind; when
    // attachToParent is true, the root is added to parent just below.
    View root = inflater.inflate(R.layout.fragment_person_moudle_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonMoudle5Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // FragmentPersonMoudle2Binding also looks up R.id.arrow and R.id.textAllOrders. Each search
      // is confined to its own root view, so the same ID in two layouts does not clash.
      id = R.id.arrow;
      View arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cc_sale_main;
      ConstraintLayout ccSaleMain = (ConstraintLayout) rootView.findViewById(id);
      if (ccSaleMain == null) {
        break missingId;
      }

      // Field names follow the IDs' spelling in camel case, so iv_persion corresponds to ivPersion
      // and tv_relateTime to tvRelateTime.
      id = R.id.iv_persion;
      ImageView ivPersion = (ImageView) rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_tipLogo;
      ImageView ivTipLogo = (ImageView) rootView.findViewById(id);
      if (ivTipLogo == null) {
        break missingId;
      }

      id = R.id.ll_eva;
      LinearLayout llEva = (LinearLayout) rootView.findViewById(id);
      if (llEva == null) {
        break missingId;
      }

      id = R.id.textAllOrders;
      TextView textAllOrders = (TextView) rootView.findViewById(id);
      if (textAllOrders == null) {
        break missingId;
      }

      id = R.id.tv_maintainSalesUserName;
      TextView tvMaintainSalesUserName = (TextView) rootView.findViewById(id);
      if (tvMaintainSalesUserName == null) {
        break missingId;
      }

      id = R.id.tv_relateTime;
      TextView tvRelateTime = (TextView) rootView.findViewById(id);
      if (tvRelateTime == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root itself is cast to ConstraintLayout.
      return new FragmentPersonMoudle5Binding((ConstraintLayout) rootView, arrow, ccSaleMain,
          ivPersion, ivPhone, ivTipLogo, llEva, textAllOrders, tvMaintainSalesUserName,
          tvRelateTime);
    }
    // getResourceName gives the package:type/entry name, so a missing tv_relateTime is reported by
    // that name rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
