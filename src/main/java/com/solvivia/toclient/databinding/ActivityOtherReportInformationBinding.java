/*
 * Holds direct, typed references to the widgets of one inflated screen layout, so callers can
 * reach each widget without searching the view tree again. Inflation creates the tree from the
 * layout resource and passes its root to bind. bind resolves every required view by ID in a fixed
 * order and builds an instance through the private constructor only when all lookups succeed. If
 * any view is absent, binding stops with a NullPointerException that names the first missing ID.
 * All fields are final and assigned once, so an instance always reflects the tree exactly as it
 * was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.slidingmenu.TertiaryDrawerBottomLayout;

/**
 * Implements ViewBinding so generic code can obtain the layout root through getRoot without
 * knowing the individual widget fields.
 */
public final class ActivityOtherReportInformationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts it to ConstraintLayout, so the
     * layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is non-null in any constructed instance, because bind calls the
     * constructor only after each lookup has returned a view.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView btnCommitOrder;

    @NonNull
    public final ConstraintLayout ccDesption;

    @NonNull
    public final ConstraintLayout ccItem;

    @NonNull
    public final ConstraintLayout ccPhone;

    @NonNull
    public final TextView doorTime;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivModify;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRightDesption;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final ConstraintLayout llTime;

    @NonNull
    public final MapView map;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView problemType;

    /**
     * Only stored here; nothing in this class sets an adapter or layout manager, so the caller
     * must configure the list before it shows items.
     */
    @NonNull
    public final RecyclerView selectImageRecy;

    @NonNull
    public final ImageView tipIcon3;

    @NonNull
    public final TertiaryDrawerBottomLayout tt;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvDefort;

    @NonNull
    public final TextView tvDesption;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine3;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this constructor. Several parameters share a type, so swapping two TextView
     * arguments would still compile while silently wiring the wrong widget to a field; the
     * argument order in bind must match this parameter order.
     */
    private ActivityOtherReportInformationBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnCommitOrder,
                                                  @NonNull ConstraintLayout ccDesption, @NonNull ConstraintLayout ccItem,
                                                  @NonNull ConstraintLayout ccPhone, @NonNull TextView doorTime,
                                                  @NonNull ImageView ivBack, @NonNull ImageView ivCall, @NonNull ImageView ivModify,
                                                  @NonNull ImageView ivRight, @NonNull ImageView ivRightDesption,
                                                  @NonNull LinearLayout llArea, @NonNull ConstraintLayout llTime, @NonNull MapView map,
                                                  @NonNull TextView money, @NonNull TextView price, @NonNull TextView problemType,
                                                  @NonNull RecyclerView selectImageRecy, @NonNull ImageView tipIcon3,
                                                  @NonNull TertiaryDrawerBottomLayout tt, @NonNull TextView tvAddress,
                                                  @NonNull TextView tvArea, @NonNull TextView tvDefort, @NonNull TextView tvDesption,
                                                  @NonNull TextView tvDetail, @NonNull TextView tvLine1, @NonNull TextView tvLine3,
                                                  @NonNull TextView tvName, @NonNull TextView tvNotice, @NonNull TextView tvPhone,
                                                  @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnCommitOrder = btnCommitOrder;
        this.ccDesption = ccDesption;
        this.ccItem = ccItem;
        this.ccPhone = ccPhone;
        this.doorTime = doorTime;
        this.ivBack = ivBack;
        this.ivCall = ivCall;
        this.ivModify = ivModify;
        this.ivRight = ivRight;
        this.ivRightDesption = ivRightDesption;
        this.llArea = llArea;
        this.llTime = llTime;
        this.map = map;
        this.money = money;
        this.price = price;
        this.problemType = problemType;
        this.selectImageRecy = selectImageRecy;
        this.tipIcon3 = tipIcon3;
        this.tt = tt;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvDefort = tvDefort;
        this.tvDesption = tvDesption;
        this.tvDetail = tvDetail;
        this.tvLine1 = tvLine1;
        this.tvLine3 = tvLine3;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same root view that was passed to bind, not a copy or a re-lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against any container and
     * nothing is attached; the caller typically hands getRoot to something like setContentView.
     */
    @NonNull
    public static ActivityOtherReportInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. With a null parent and true, the
     * addView call below throws a NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityOtherReportInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so that inflate returns the
        // new layout root rather than the parent. The parent is still passed so the root's layout
        // parameters are built for that container type.
        View root = inflater.inflate(R.layout.activity_other_report_information, parent, false);
        // Attaching manually after inflation gives the same end result as letting the inflater
        // attach, but keeps a reference to the new root so it can be bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so the missing-view check applies to freshly inflated
        // layouts as well as to views bound directly.
        return bind(root);
    }

    /**
     * Accepts a root view that was inflated elsewhere. Each lookup searches rootView and its
     * descendants, and the first ID not found ends the method with an exception, so no partially
     * filled binding is ever returned.
     */
    @NonNull
    public static ActivityOtherReportInformationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and overwritten before each lookup, so after a break
        // it still holds the ID that failed, which the error message needs.
        int id;
        // A break from this labeled block skips the return at its end and jumps straight to the
        // failure path below. The block never finishes normally, because its last statement
        // returns.
        missingId:
        {
            // The generic findViewById result is cast to the declared variable type. A view that
            // exists under this ID but has a different class throws ClassCastException here
            // instead of taking the missing-view path.
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btnCommitOrder;
            TextView btnCommitOrder = rootView.findViewById(id);
            if (btnCommitOrder == null) {
                break missingId;
            }

            id = R.id.cc_desption;
            ConstraintLayout ccDesption = rootView.findViewById(id);
            if (ccDesption == null) {
                break missingId;
            }

            id = R.id.cc_item;
            ConstraintLayout ccItem = rootView.findViewById(id);
            if (ccItem == null) {
                break missingId;
            }

            id = R.id.cc_phone;
            ConstraintLayout ccPhone = rootView.findViewById(id);
            if (ccPhone == null) {
                break missingId;
            }

            id = R.id.doorTime;
            TextView doorTime = rootView.findViewById(id);
            if (doorTime == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = rootView.findViewById(id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_modify;
            ImageView ivModify = rootView.findViewById(id);
            if (ivModify == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right_desption;
            ImageView ivRightDesption = rootView.findViewById(id);
            if (ivRightDesption == null) {
                break missingId;
            }

            id = R.id.ll_area;
            LinearLayout llArea = rootView.findViewById(id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.ll_time;
            ConstraintLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            // Same pattern as the lookups before it. For example, if ll_time were present but map
            // absent, id would end as R.id.map, and the exception would report map rather than any
            // earlier view.
            id = R.id.map;
            MapView map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.problemType;
            TextView problemType = rootView.findViewById(id);
            if (problemType == null) {
                break missingId;
            }

            id = R.id.selectImageRecy;
            RecyclerView selectImageRecy = rootView.findViewById(id);
            if (selectImageRecy == null) {
                break missingId;
            }

            id = R.id.tip_icon3;
            ImageView tipIcon3 = rootView.findViewById(id);
            if (tipIcon3 == null) {
                break missingId;
            }

            // The ID order here follows the field order, which settles which missing view gets
            // reported when more than one is absent.
            id = R.id.tt;
            TertiaryDrawerBottomLayout tt = rootView.findViewById(id);
            if (tt == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_defort;
            TextView tvDefort = rootView.findViewById(id);
            if (tvDefort == null) {
                break missingId;
            }

            id = R.id.tv_desption;
            TextView tvDesption = rootView.findViewById(id);
            if (tvDesption == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_line1;
            TextView tvLine1 = rootView.findViewById(id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line3;
            TextView tvLine3 = rootView.findViewById(id);
            if (tvLine3 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // Last required lookup. Passing it means all 31 child views were found, and
            // construction can no longer fail for want of a view.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast of rootView is the only check on the root's type; a layout whose root is
            // not a ConstraintLayout throws ClassCastException at this point.
            return new ActivityOtherReportInformationBinding((ConstraintLayout) rootView,
                    bottomLayout, btnCommitOrder, ccDesption, ccItem, ccPhone, doorTime, ivBack,
                    ivCall, ivModify, ivRight, ivRightDesption, llArea, llTime, map, money, price,
                    problemType, selectImageRecy, tipIcon3, tt, tvAddress, tvArea, tvDefort,
                    tvDesption, tvDetail, tvLine1, tvLine3, tvName, tvNotice, tvPhone, tvTime);
        }
        // Turns the numeric ID back into its resource name, in the package:type/entry form, so a
        // failure such as a missing tv_area reads as ...:id/tv_area rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers never need a null
        // check on the binding; a mismatch between the layout resource and this class shows up at
        // bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
