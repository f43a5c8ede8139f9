/*
 * Holds the fragment_behavior layout: a ConstraintLayout root plus thirty typed child views,
 * including a Banner, a SwipeRefreshLayout, a ViewPager2, a RecyclerView, a NestedScrollView and
 * several ConstraintLayout, ImageView, LinearLayoutCompat and TextView children. inflate turns the
 * layout into a view tree and hands it to bind. bind finds every child by id in a fixed order and
 * passes all of them to the private constructor. A holder therefore exists only when all thirty
 * lookups succeeded. Code using it reads the public final fields directly instead of calling
 * findViewById again, and getRoot supplies the view to show.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.youth.banner.Banner;

public final class FragmentBehaviorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBehaverBg;

  @NonNull
  public final ConstraintLayout ccChooseAddress;

  @NonNull
  public final ConstraintLayout ccFunction;

  @NonNull
  public final ConstraintLayout ccGetCoupon;

  @NonNull
  public final ConstraintLayout ccLayout;

  @NonNull
  public final ConstraintLayout ccRepair;

  @NonNull
  public final ConstraintLayout ccSearch;

  /**
   * Banner comes from the com.youth.banner library; its id is homeBanner in camel case, unlike the
   * snake_case ids of the other children.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final SwipeRefreshLayout homeSw;

  @NonNull
  public final ViewPager2 homeVp;

  @NonNull
  public final ImageView ivBehaverLogo;

  @NonNull
  public final ImageView ivBehaverNote;

  @NonNull
  public final ImageView ivBehaverRaing;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * This is a ConstraintLayout, not an ImageView, and bind looks it up with that type. A view of
   * another type under iv_receive would make that assignment throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivReceive;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * This is also a ConstraintLayout, like ivReceive. The element with id iv_repair must have that
   * type.
   */
  @NonNull
  public final ConstraintLayout ivRepair;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llCouponWatch;

  @NonNull
  public final LinearLayoutCompat llEva;

  /**
   * This is a NestedScrollView, not a RecyclerView. Only rvRecommend below is a RecyclerView.
   */
  @NonNull
  public final NestedScrollView rvDemo1Content;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAcquisition;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind after every lookup returned
   * non-null. It stores the views as given without checking them.
   */
  private FragmentBehaviorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBehaverBg, @NonNull ConstraintLayout ccChooseAddress,
      @NonNull ConstraintLayout ccFunction, @NonNull ConstraintLayout ccGetCoupon,
      @NonNull ConstraintLayout ccLayout, @NonNull ConstraintLayout ccRepair,
      @NonNull ConstraintLayout ccSearch, @NonNull Banner homeBanner,
      @NonNull SwipeRefreshLayout homeSw, @NonNull ViewPager2 homeVp,
      @NonNull ImageView ivBehaverLogo, @NonNull ImageView ivBehaverNote,
      @NonNull ImageView ivBehaverRaing, @NonNull ImageView ivCoupon,
      @NonNull ConstraintLayout ivReceive, @NonNull ImageView ivRecommend,
      @NonNull ConstraintLayout ivRepair, @NonNull ImageView ivSearch,
      @NonNull LinearLayoutCompat llCouponWatch, @NonNull LinearLayoutCompat llEva,
      @NonNull NestedScrollView rvDemo1Content, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvAcquisition, @NonNull TextView tvBottom, @NonNull TextView tvEva,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvLine, @NonNull TextView tvLine2,
      @NonNull TextView tvRepair, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ccBehaverBg = ccBehaverBg;
    this.ccChooseAddress = ccChooseAddress;
    this.ccFunction = ccFunction;
    this.ccGetCoupon = ccGetCoupon;
    this.ccLayout = ccLayout;
    this.ccRepair = ccRepair;
    this.ccSearch = ccSearch;
    this.homeBanner = homeBanner;
    this.homeSw = homeSw;
    this.homeVp = homeVp;
    this.ivBehaverLogo = ivBehaverLogo;
    this.ivBehaverNote = ivBehaverNote;
    this.ivBehaverRaing = ivBehaverRaing;
    this.ivCoupon = ivCoupon;
    this.ivReceive = ivReceive;
    this.ivRecommend = ivRecommend;
    this.ivRepair = ivRepair;
    this.ivSearch = ivSearch;
    this.llCouponWatch = llCouponWatch;
    this.llEva = llEva;
    this.rvDemo1Content = rvDemo1Content;
    this.rvRecommend = rvRecommend;
    this.tvAcquisition = tvAcquisition;
    this.tvBottom = tvBottom;
    this.tvEva = tvEva;
    this.tvGetCoupon = tvGetCoupon;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvRepair = tvRepair;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params and nothing is attached, so the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and a given parent only supplies layout params. The
    // add below runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBehaviorBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so children can sit at any depth. id
      // is set before each lookup, so a failure leaves the failing id in place for the report.
      id = R.id.cc_behaver_bg;
      ConstraintLayout ccBehaverBg = rootView.findViewById(id);
      if (ccBehaverBg == null) {
        break missingId;
      }

      id = R.id.cc_choose_address;
      ConstraintLayout ccChooseAddress = rootView.findViewById(id);
      if (ccChooseAddress == null) {
        break missingId;
      }

      id = R.id.cc_function;
      ConstraintLayout ccFunction = rootView.findViewById(id);
      if (ccFunction == null) {
        break missingId;
      }

      id = R.id.cc_get_coupon;
      ConstraintLayout ccGetCoupon = rootView.findViewById(id);
      if (ccGetCoupon == null) {
        break missingId;
      }

      id = R.id.cc_layout;
      ConstraintLayout ccLayout = rootView.findViewById(id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.cc_repair;
      ConstraintLayout ccRepair = rootView.findViewById(id);
      if (ccRepair == null) {
        break missingId;
      }

      id = R.id.cc_search;
      ConstraintLayout ccSearch = rootView.findViewById(id);
      if (ccSearch == null) {
        break missingId;
      }

      // R.id.homeBanner must match the layout's camel-case id exactly; the other ids are
      // snake_case.
      id = R.id.homeBanner;
      Banner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_sw;
      SwipeRefreshLayout homeSw = rootView.findViewById(id);
      if (homeSw == null) {
        break missingId;
      }

      id = R.id.home_vp;
      ViewPager2 homeVp = rootView.findViewById(id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.iv_behaver_logo;
      ImageView ivBehaverLogo = rootView.findViewById(id);
      if (ivBehaverLogo == null) {
        break missingId;
      }

      id = R.id.iv_behaver_note;
      ImageView ivBehaverNote = rootView.findViewById(id);
      if (ivBehaverNote == null) {
        break missingId;
      }

      id = R.id.iv_behaver_raing;
      ImageView ivBehaverRaing = rootView.findViewById(id);
      if (ivBehaverRaing == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      // Assigning to a ConstraintLayout local casts the found view. A wrong type throws
      // ClassCastException instead of taking the break.
      ConstraintLayout ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_repair;
      ConstraintLayout ivRepair = rootView.findViewById(id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_coupon_watch;
      LinearLayoutCompat llCouponWatch = rootView.findViewById(id);
      if (llCouponWatch == null) {
        break missingId;
      }

      id = R.id.ll_eva;
      LinearLayoutCompat llEva = rootView.findViewById(id);
      if (llEva == null) {
        break missingId;
      }

      id = R.id.rv_demo1_content;
      NestedScrollView rvDemo1Content = rootView.findViewById(id);
      if (rvDemo1Content == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_acquisition;
      TextView tvAcquisition = rootView.findViewById(id);
      if (tvAcquisition == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = rootView.findViewById(id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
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

      id = R.id.tv_repair;
      TextView tvRepair = rootView.findViewById(id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as the cc views, all ConstraintLayouts, or the run of TextViews, so a swap would still
      // compile but bind the wrong views.
      return new FragmentBehaviorBinding((ConstraintLayout) rootView, ccBehaverBg, ccChooseAddress,
          ccFunction, ccGetCoupon, ccLayout, ccRepair, ccSearch, homeBanner, homeSw, homeVp,
          ivBehaverLogo, ivBehaverNote, ivBehaverRaing, ivCoupon, ivReceive, ivRecommend, ivRepair,
          ivSearch, llCouponWatch, llEva, rvDemo1Content, rvRecommend, tvAcquisition, tvBottom,
          tvEva, tvGetCoupon, tvLine, tvLine2, tvRepair, tvVersion);
    }
    // Example: if tv_version is absent, twenty-nine lookups succeed, id is left at
    // R.id.tv_version, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
