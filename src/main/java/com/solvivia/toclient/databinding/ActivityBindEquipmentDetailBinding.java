/*
 * Gives typed access to the forty-nine views of the equipment-detail layout, with one final field
 * per required id. inflate inflates R.layout.activity_bind_equipment_detail and passes the result
 * to bind; bind can also be called on a view inflated elsewhere. bind runs findViewById for each
 * id in a fixed order. It passes the results to the private constructor only when all of them are
 * found; otherwise it throws, naming the first absent id. Besides platform widgets, it holds a
 * chart view from the app's AAChartCoreLib package, a MagicIndicator, two RecyclerViews and a
 * ViewPager2, all stored as plain views with no adapters or setup applied here.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout R.layout.activity_bind_equipment_detail
 */
public final class ActivityBindEquipmentDetailBinding implements ViewBinding {

    /** The view hierarchy root that this binding inflated. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named exactly like its type. The matching local in bind still compiles because Java reads
     * the first name in that declaration as the type.
     */
    @NonNull
    public final AAChartView AAChartView;

    @NonNull
    public final TextView btnDownload;

    /**
     * The layout must place an androidx CardView, or a subclass, under R.id.card_bottom, or the
     * typed assignment in bind fails.
     */
    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final ConstraintLayout ccBottom;

    @NonNull
    public final ConstraintLayout ccChart;

    /**
     * Typed LinearLayoutCompat, unlike the other cc-prefixed fields, which are ConstraintLayout.
     * Changing the layout tag or this type without the other makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat ccContent;

    @NonNull
    public final ConstraintLayout ccDialog;

    @NonNull
    public final ConstraintLayout ccMainTem;

    @NonNull
    public final ConstraintLayout ccShareImgBg;

    @NonNull
    public final ConstraintLayout ccSmart;

    @NonNull
    public final ConstraintLayout ccTitle;

    @NonNull
    public final ConstraintLayout ccWashTem;

    /**
     * chooseMounth, chooseToDay and chooseWeek are LinearLayouts, while mounthValue, todayValue
     * and weekValue are separate TextViews. bind finds each one independently and does not check
     * that any sits inside another.
     */
    @NonNull
    public final LinearLayout chooseMounth;

    @NonNull
    public final LinearLayout chooseToDay;

    @NonNull
    public final LinearLayout chooseWeek;

    @NonNull
    public final LinearLayout emptyBg;

    /**
     * The MagicIndicator comes from the net.lucode.hackware library; this class only stores it and
     * does no navigator setup.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivReceive;

    @NonNull
    public final ImageView ivRepair;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayoutCompat llButton;

    @NonNull
    public final LinearLayoutCompat llRecy;

    @NonNull
    public final LinearLayoutCompat llState;

    @NonNull
    public final TextView mounthValue;

    /**
     * recy and rvFunction are both RecyclerViews. This binding assigns neither an adapter nor a
     * layout manager, so both show nothing until a caller sets them.
     */
    @NonNull
    public final RecyclerView recy;

    @NonNull
    public final RecyclerView rvFunction;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView todayValue;

    @NonNull
    public final TextView tvCount;

    /**
     * Field and id both keep the spelling tv_dialog_titile. Renaming the id in the layout means
     * the lookup in bind must change too, or the id no longer resolves.
     */
    @NonNull
    public final TextView tvDialogTitile;

    @NonNull
    public final TextView tvEquipmentNo;

    @NonNull
    public final TextView tvLine;

    /**
     * ccMainTem and tvMainTem, like ccWashTem and tvWashTem, are separate fields; the binding
     * keeps no link between a container and the text inside it.
     */
    @NonNull
    public final TextView tvMainTem;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteDetail;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWashTem;

    /**
     * A ViewPager2 with no adapter set here, so it shows no pages until a caller attaches one.
     */
    @NonNull
    public final ViewPager2 vpMain;

    @NonNull
    public final TextView weekValue;


    /**
     * Parameters follow the same name order as the fields, with AAChartView first because
     * uppercase sorts before lowercase. bind passes them by position, and many share the type
     * TextView, so a swapped pair would still compile but connect the wrong views.
     */
    private ActivityBindEquipmentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AAChartView AAChartView, @NonNull TextView btnDownload,
            @NonNull CardView cardBottom, @NonNull ConstraintLayout ccBottom,
            @NonNull ConstraintLayout ccChart, @NonNull LinearLayoutCompat ccContent,
            @NonNull ConstraintLayout ccDialog, @NonNull ConstraintLayout ccMainTem,
            @NonNull ConstraintLayout ccShareImgBg, @NonNull ConstraintLayout ccSmart,
            @NonNull ConstraintLayout ccTitle, @NonNull ConstraintLayout ccWashTem,
            @NonNull LinearLayout chooseMounth, @NonNull LinearLayout chooseToDay,
            @NonNull LinearLayout chooseWeek, @NonNull LinearLayout emptyBg,
            @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivPoint, @NonNull ImageView ivPro,
            @NonNull ImageView ivProduct, @NonNull ImageView ivQrcode, @NonNull ImageView ivReceive,
            @NonNull ImageView ivRepair, @NonNull ImageView ivShare,
            @NonNull LinearLayoutCompat llButton, @NonNull LinearLayoutCompat llRecy,
            @NonNull LinearLayoutCompat llState, @NonNull TextView mounthValue,
            @NonNull RecyclerView recy, @NonNull RecyclerView rvFunction, @NonNull TextView tip,
            @NonNull TextView tipTitle, @NonNull TextView todayValue, @NonNull TextView tvCount,
            @NonNull TextView tvDialogTitile, @NonNull TextView tvEquipmentNo,
            @NonNull TextView tvLine, @NonNull TextView tvMainTem, @NonNull TextView tvNote,
            @NonNull TextView tvNoteDetail, @NonNull TextView tvState, @NonNull TextView tvStoreName,
            @NonNull TextView tvTitle, @NonNull TextView tvWashTem, @NonNull ViewPager2 vpMain,
            @NonNull TextView weekValue) {
        this.rootView = rootView;

        this.AAChartView = AAChartView;

        this.btnDownload = btnDownload;

        this.cardBottom = cardBottom;

        this.ccBottom = ccBottom;

        this.ccChart = ccChart;

        this.ccContent = ccContent;

        this.ccDialog = ccDialog;

        this.ccMainTem = ccMainTem;

        this.ccShareImgBg = ccShareImgBg;

        this.ccSmart = ccSmart;

        this.ccTitle = ccTitle;

        this.ccWashTem = ccWashTem;

        this.chooseMounth = chooseMounth;

        this.chooseToDay = chooseToDay;

        this.chooseWeek = chooseWeek;

        this.emptyBg = emptyBg;

        this.indicator = indicator;

        this.ivBack = ivBack;

        this.ivBg = ivBg;

        this.ivClose = ivClose;

        this.ivPoint = ivPoint;

        this.ivPro = ivPro;

        this.ivProduct = ivProduct;

        this.ivQrcode = ivQrcode;

        this.ivReceive = ivReceive;

        this.ivRepair = ivRepair;

        this.ivShare = ivShare;

        this.llButton = llButton;

        this.llRecy = llRecy;

        this.llState = llState;

        this.mounthValue = mounthValue;

        this.recy = recy;

        this.rvFunction = rvFunction;

        this.tip = tip;

        this.tipTitle = tipTitle;

        this.todayValue = todayValue;

        this.tvCount = tvCount;

        this.tvDialogTitile = tvDialogTitile;

        this.tvEquipmentNo = tvEquipmentNo;

        this.tvLine = tvLine;

        this.tvMainTem = tvMainTem;

        this.tvNote = tvNote;

        this.tvNoteDetail = tvNoteDetail;

        this.tvState = tvState;

        this.tvStoreName = tvStoreName;

        this.tvTitle = tvTitle;

        this.tvWashTem = tvWashTem;

        this.vpMain = vpMain;

        this.weekValue = weekValue;

    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast to ConstraintLayout. Every field refers to this root or
        // to a view found beneath it.
        return rootView;
    }

    @NonNull
    public static ActivityBindEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, no parent layout params are
        // applied to the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so inflate returns the inflated layout root instead of
        // parent; a given parent only supplies LayoutParams for it.
        View view = inflater.inflate(R.layout.activity_bind_equipment_detail, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent, addView throws
        // a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind finds every view again even for a freshly inflated layout, so a missing id surfaces
        // here as the same exception a direct bind call would throw.
        return bind(view);
    }

    @NonNull
    public static ActivityBindEquipmentDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, with id naming the missing view.
        int id;

        // No included layouts are bound here, so every lookup goes straight into a typed local.
        // Because of the fixed order, a layout missing both cc_chart and tv_note reports cc_chart.
        missingId: {
            id = R.id.AAChartView;
            // findViewById is generic, so its result is cast to the local's declared type on
            // assignment. A view of another class under this id throws ClassCastException instead
            // of breaking out to the missing-view exception.
            AAChartView AAChartView = rootView.findViewById(id);
            if (AAChartView == null) {
                break missingId;
            }

            id = R.id.btn_download;
            TextView btnDownload = rootView.findViewById(id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.card_bottom;
            CardView cardBottom = rootView.findViewById(id);
            if (cardBottom == null) {
                break missingId;
            }

            id = R.id.cc_bottom;
            ConstraintLayout ccBottom = rootView.findViewById(id);
            if (ccBottom == null) {
                break missingId;
            }

            id = R.id.cc_chart;
            ConstraintLayout ccChart = rootView.findViewById(id);
            if (ccChart == null) {
                break missingId;
            }

            id = R.id.cc_content;
            LinearLayoutCompat ccContent = rootView.findViewById(id);
            if (ccContent == null) {
                break missingId;
            }

            id = R.id.cc_dialog;
            ConstraintLayout ccDialog = rootView.findViewById(id);
            if (ccDialog == null) {
                break missingId;
            }

            id = R.id.cc_main_tem;
            ConstraintLayout ccMainTem = rootView.findViewById(id);
            if (ccMainTem == null) {
                break missingId;
            }

            id = R.id.cc_share_img_bg;
            ConstraintLayout ccShareImgBg = rootView.findViewById(id);
            if (ccShareImgBg == null) {
                break missingId;
            }

            id = R.id.cc_smart;
            ConstraintLayout ccSmart = rootView.findViewById(id);
            if (ccSmart == null) {
                break missingId;
            }

            id = R.id.cc_title;
            ConstraintLayout ccTitle = rootView.findViewById(id);
            if (ccTitle == null) {
                break missingId;
            }

            id = R.id.cc_wash_tem;
            ConstraintLayout ccWashTem = rootView.findViewById(id);
            if (ccWashTem == null) {
                break missingId;
            }

            id = R.id.chooseMounth;
            // The id keeps the spelling chooseMounth, and the field mirrors it, so both must
            // change together.
            LinearLayout chooseMounth = rootView.findViewById(id);
            if (chooseMounth == null) {
                break missingId;
            }

            id = R.id.chooseToDay;
            LinearLayout chooseToDay = rootView.findViewById(id);
            if (chooseToDay == null) {
                break missingId;
            }

            id = R.id.chooseWeek;
            LinearLayout chooseWeek = rootView.findViewById(id);
            if (chooseWeek == null) {
                break missingId;
            }

            id = R.id.emptyBg;
            LinearLayout emptyBg = rootView.findViewById(id);
            if (emptyBg == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = rootView.findViewById(id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = rootView.findViewById(id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = rootView.findViewById(id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = rootView.findViewById(id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_receive;
            ImageView ivReceive = rootView.findViewById(id);
            if (ivReceive == null) {
                break missingId;
            }

            id = R.id.iv_repair;
            ImageView ivRepair = rootView.findViewById(id);
            if (ivRepair == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayoutCompat llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_recy;
            LinearLayoutCompat llRecy = rootView.findViewById(id);
            if (llRecy == null) {
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayoutCompat llState = rootView.findViewById(id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.mounthValue;
            TextView mounthValue = rootView.findViewById(id);
            if (mounthValue == null) {
                break missingId;
            }

            id = R.id.recy;
            // Both RecyclerViews are checked only for presence; bind does not inspect their
            // adapters or children.
            RecyclerView recy = rootView.findViewById(id);
            if (recy == null) {
                break missingId;
            }

            id = R.id.rv_function;
            RecyclerView rvFunction = rootView.findViewById(id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tipTitle;
            TextView tipTitle = rootView.findViewById(id);
            if (tipTitle == null) {
                break missingId;
            }

            id = R.id.todayValue;
            TextView todayValue = rootView.findViewById(id);
            if (todayValue == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_dialog_titile;
            TextView tvDialogTitile = rootView.findViewById(id);
            if (tvDialogTitile == null) {
                break missingId;
            }

            id = R.id.tv_equipment_no;
            TextView tvEquipmentNo = rootView.findViewById(id);
            if (tvEquipmentNo == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_main_tem;
            TextView tvMainTem = rootView.findViewById(id);
            if (tvMainTem == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_note_detail;
            TextView tvNoteDetail = rootView.findViewById(id);
            if (tvNoteDetail == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wash_tem;
            TextView tvWashTem = rootView.findViewById(id);
            if (tvWashTem == null) {
                break missingId;
            }

            id = R.id.vp_main;
            ViewPager2 vpMain = rootView.findViewById(id);
            if (vpMain == null) {
                break missingId;
            }

            // weekValue is checked last, so its absence is reported only when every other id
            // resolved.
            id = R.id.weekValue;
            TextView weekValue = rootView.findViewById(id);
            if (weekValue == null) {
                break missingId;
            }

            // Reached only after all forty-nine lookups succeed. The root cast assumes the
            // layout's top element is a ConstraintLayout, and any other class throws
            // ClassCastException here.
            return new ActivityBindEquipmentDetailBinding((ConstraintLayout) rootView, AAChartView,
                    btnDownload, cardBottom, ccBottom, ccChart, ccContent, ccDialog, ccMainTem,
                    ccShareImgBg, ccSmart, ccTitle, ccWashTem, chooseMounth, chooseToDay, chooseWeek,
                    emptyBg, indicator, ivBack, ivBg, ivClose, ivPoint, ivPro, ivProduct, ivQrcode,
                    ivReceive, ivRepair, ivShare, llButton, llRecy, llState, mounthValue, recy,
                    rvFunction, tip, tipTitle, todayValue, tvCount, tvDialogTitile, tvEquipmentNo,
                    tvLine, tvMainTem, tvNote, tvNoteDetail, tvState, tvStoreName, tvTitle, tvWashTem,
                    vpMain, weekValue);
        }
        // id still holds the failed id, so the message names that view. getResourceName throws
        // Resources.NotFoundException if the id is not known to the root's resources.
        String missingName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
