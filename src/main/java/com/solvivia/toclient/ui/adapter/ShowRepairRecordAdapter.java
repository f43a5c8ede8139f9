/*
 * Shows a list of repair-report questions, one row per ReportListBean, with a different row layout
 * for each question type. The constructor ties six type keys to layouts, getItemViewType turns
 * each item's questionType string into an int, and convert switches on that same int. Depending on
 * the type, convert fills the titles, a nested two-column option grid, a text field, and/or a
 * five-column photo grid. Nested RecyclerViews get their layout manager once per view holder but a
 * new child adapter on every bind. Photo URLs come from the first option's url string split on
 * ";", and tapping a photo opens an XPopup image viewer.
 */
package com.solvivia.toclient.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.ReportListBean;
import com.solvivia.toclient.ui.widgets.SpacesItem5CountGirdDecoration;
import com.solvivia.toclient.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowRepairRecordAdapter extends BaseMultiItemQuickAdapter<ReportListBean, BaseViewHolder> {


    public ShowRepairRecordAdapter(List<ReportListBean> data) {
        super(data);

        // Each key registered here must equal a value getItemViewType can return, or the adapter
        // has no layout to inflate for that row; TYPE6 reuses the single-choice layout.
        addItemType(ReportListBean.Companion.getTYPE1(), R.layout.item_single_choose);//单选题
        addItemType(ReportListBean.Companion.getTYPE2(), R.layout.item_muti_choose);//多选题
        addItemType(ReportListBean.Companion.getTYPE3(), R.layout.item_textview);   //文字输入框
        addItemType(ReportListBean.Companion.getTYPE4(), R.layout.item_photo);     //照片输入
        addItemType(ReportListBean.Companion.getTYPE5(), R.layout.item_photo_textview);//文字+照片输入
        addItemType(ReportListBean.Companion.getTYPE6(), R.layout.item_single_choose);

    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null questionType falls back to type 1. A non-empty value must be numeric or
        // parseInt throws NumberFormatException; for example "5" gives 5, the text-plus-photo
        // layout.
        int viewType = 1;
        if (!TextUtils.isEmpty(mData.get(position).getQuestionType())) {
            viewType = Integer.parseInt(mData.get(position).getQuestionType());
        }
        return viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListBean item) {
        // The switch has literal cases 1 to 6 and no default, so any other parsed type inflates
        // its row but binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
            // Case 6 falls through and binds exactly like a single-choice question.
            case 6:
                TextView tvTitle = helper.getView(R.id.tv_first_title);
                if (TextUtils.isEmpty(item.getQuestionTitle())) {
                    // A recycled holder may have hidden this view for an earlier item, which is
                    // why the non-empty branch sets it back to VISIBLE.
                    tvTitle.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionTitle().endsWith("*")) {
                        String tpName = item.getQuestionTitle();
                        int redStar = tpName.length();
                        SpannableStringBuilder tps = new SpannableStringBuilder(tpName);
                        // The span runs from length-1 to length, so it covers only the last
                        // character: for "Model*" (length 6) it colours index 5, the asterisk.
                        // EXCLUSIVE_INCLUSIVE would also colour text appended after it.
                        tps.setSpan(new ForegroundColorSpan(Color.RED), redStar - 1, tpName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvTitle.setText(tps);
                    } else {
                        tvTitle.setText(item.getQuestionTitle());
                    }
                    tvTitle.setVisibility(View.VISIBLE);
                }
                TextView tvTitle2 = helper.getView(R.id.tv_second_title);
                if (TextUtils.isEmpty(item.getQuestionName())) {
                    tvTitle2.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionName().endsWith("*")) {
                        String s1 = item.getQuestionName();
                        int redStar2 = s1.length();
                        SpannableStringBuilder tps2 = new SpannableStringBuilder(s1);
                        tps2.setSpan(new ForegroundColorSpan(Color.RED), redStar2 - 1, s1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvTitle2.setText(tps2);
                    } else {
                        tvTitle2.setText(item.getQuestionName());
                    }
                    tvTitle2.setVisibility(View.VISIBLE);
                }
                RecyclerView rv = helper.getView(R.id.rv);
                // A new child adapter is made on every bind; bindToRecyclerView attaches it to
                // this holder's grid, replacing whatever adapter the recycled view had.
                OptionInfoListAdapter signAttendingOneAdapter = new OptionInfoListAdapter();
                // The layout manager survives recycling with the holder, so it is created only on
                // the first bind of each view.
                if (rv.getLayoutManager() == null) {
                    rv.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                signAttendingOneAdapter.bindToRecyclerView(rv);
                signAttendingOneAdapter.setNewData(item.getOptionInfoListList());
                break;
            case 2:
                TextView tvMucti1 = helper.getView(R.id.tv_first_title);
                if (TextUtils.isEmpty(item.getQuestionTitle())) {
                    tvMucti1.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionTitle().endsWith("*")) {
                        String tpName1 = item.getQuestionTitle();
                        int redStar3 = tpName1.length();
                        SpannableStringBuilder tps3 = new SpannableStringBuilder(tpName1);
                        tps3.setSpan(new ForegroundColorSpan(Color.RED), redStar3 - 1, tpName1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvMucti1.setText(tps3);
                    } else {
                        tvMucti1.setText(item.getQuestionTitle());
                    }
                    tvMucti1.setVisibility(View.VISIBLE);
                }
                TextView tvMucti2 = helper.getView(R.id.tv_second_title);
                if (TextUtils.isEmpty(item.getQuestionName())) {
                    tvMucti2.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionName().endsWith("*")) {
                        String s2 = item.getQuestionName();
                        int redStar4 = s2.length();
                        SpannableStringBuilder tps4 = new SpannableStringBuilder(s2);
                        tps4.setSpan(new ForegroundColorSpan(Color.RED), redStar4 - 1, s2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvMucti2.setText(tps4);
                    } else {
                        tvMucti2.setText(item.getQuestionName());
                    }
                    tvMucti2.setVisibility(View.VISIBLE);
                }
                RecyclerView rvMucti = helper.getView(R.id.rv);
                // Same flow as the single-choice case, but the option grid uses the multi-choice
                // adapter.
                OptionInfoListMutiAdapter muticlickAdapter = new OptionInfoListMutiAdapter();
                if (rvMucti.getLayoutManager() == null) {
                    rvMucti.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                muticlickAdapter.bindToRecyclerView(rvMucti);
                muticlickAdapter.setNewData(item.getOptionInfoListList());
                break;
            case 3:
                TextView title1 = helper.getView(R.id.tv_first_title);
                if (TextUtils.isEmpty(item.getQuestionTitle())) {
                    title1.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionTitle().endsWith("*")) {
                        String tpName3 = item.getQuestionTitle();
                        int redStar5 = tpName3.length();
                        SpannableStringBuilder tps5 = new SpannableStringBuilder(tpName3);
                        tps5.setSpan(new ForegroundColorSpan(Color.RED), redStar5 - 1, tpName3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        title1.setText(tps5);
                    } else {
                        title1.setText(item.getQuestionTitle());
                    }
                    title1.setVisibility(View.VISIBLE);
                }
                TextView tvInput = helper.getView(R.id.et_suggest);
                // With no options the input view is hidden. The else branch sets it back to
                // VISIBLE, so a recycled holder that was hidden once shows again.
                if (item.getOptionInfoListList() == null || item.getOptionInfoListList().isEmpty()) {
                    tvInput.setVisibility(View.GONE);
                } else {
                    tvInput.setVisibility(View.VISIBLE);
                    // Only the first option is read; its inputString is the text shown for the
                    // whole question.
                    tvInput.setText(item.getOptionInfoListList().get(0).getInputString());
                }
                break;
            case 4:
                TextView title = helper.getView(R.id.tv_first_title);
                if (TextUtils.isEmpty(item.getQuestionTitle())) {
                    title.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionTitle().endsWith("*")) {
                        String tpName2 = item.getQuestionTitle();
                        int redStar1 = tpName2.length();
                        SpannableStringBuilder tps1 = new SpannableStringBuilder(tpName2);
                        tps1.setSpan(new ForegroundColorSpan(Color.RED), redStar1 - 1, tpName2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        title.setText(tps1);
                    } else {
                        title.setText(item.getQuestionTitle());
                    }
                    title.setVisibility(View.VISIBLE);
                }
                RecyclerView rvPhoto = helper.getView(R.id.rv_photo);

                // The decoration is added only together with the first layout manager, so
                // rebinding a recycled holder does not stack extra 6dp spacings.
                if (rvPhoto.getLayoutManager() == null) {
                    rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
                    SpacesItem5CountGirdDecoration decoration = new SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(mContext, 6.0f));
                    rvPhoto.addItemDecoration(decoration);
                }
                // The cast relies on the block above having installed a GridLayoutManager on this
                // view.
                ShowPhotoAdapter photoAdapter = new ShowPhotoAdapter((GridLayoutManager) rvPhoto.getLayoutManager());
                photoAdapter.bindToRecyclerView(rvPhoto);
                if (item.getOptionInfoListList() != null && !item.getOptionInfoListList().isEmpty()) {
                    // With an empty url the new adapter is left with no data, so the grid shows
                    // nothing from a previous item.
                    if (!TextUtils.isEmpty(item.getOptionInfoListList().get(0).getUrl())) {
                        // For example "a.jpg;b.jpg" becomes two entries, one grid cell each.
                        String[] photos = item.getOptionInfoListList().get(0).getUrl().split(";");
                        ArrayList<String> imageList = new ArrayList<>(Arrays.asList(photos));
                        ArrayList<Object> photos77 = new ArrayList<>(imageList);
                        photoAdapter.setNewData(photos77);
                    }
                    // The listener is attached whenever options exist, even if the url was empty
                    // and the grid has no items.
                    photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            // The viewer receives the adapter's whole list and opens at the tapped
                            // index. Its source-view update callback is left empty.
                            new XPopup.Builder(mContext)
                                    .asImageViewer(null, position, baseQuickAdapter.getData(), new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        }
                                    }, new SmartGlideImageLoader()).show();
                        }
                    });
                }
                break;
            case 5:
                TextView title2 = helper.getView(R.id.tv_first_title);
                if (TextUtils.isEmpty(item.getQuestionTitle())) {
                    title2.setVisibility(View.GONE);
                } else {
                    //末尾的星号标红
                    if (item.getQuestionTitle().endsWith("*")) {
                        String tpName6 = item.getQuestionTitle();
                        int redStar8 = tpName6.length();
                        SpannableStringBuilder tps6 = new SpannableStringBuilder(tpName6);
                        tps6.setSpan(new ForegroundColorSpan(Color.RED), redStar8 - 1, tpName6.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        title2.setText(tps6);
                    } else {
                        title2.setText(item.getQuestionTitle());
                    }
                    title2.setVisibility(View.VISIBLE);
                }
                TextView tvInput2 = helper.getView(R.id.et_suggest);
                // Same rule as the plain text case: without options the input is hidden, otherwise
                // it shows the first option's inputString.
                if (item.getOptionInfoListList() == null || item.getOptionInfoListList().isEmpty()) {
                    tvInput2.setVisibility(View.GONE);
                } else {
                    tvInput2.setVisibility(View.VISIBLE);
                    tvInput2.setText(item.getOptionInfoListList().get(0).getInputString());
                }
                RecyclerView rvPhoto2 = helper.getView(R.id.rv_photo);
                // A holder that already has a layout manager keeps it and is made visible here.
                // This means the photo grid shows on every bind of each recycled view.
                if (rvPhoto2.getLayoutManager() == null) {
                    rvPhoto2.setLayoutManager(new GridLayoutManager(mContext, 5));
                    SpacesItem5CountGirdDecoration decoration = new SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(mContext, 6.0f));
                    rvPhoto2.addItemDecoration(decoration);
                } else {
                    rvPhoto2.setVisibility(View.VISIBLE);
                }

                // From here the photo handling repeats the photo-only case: a new adapter, a url
                // split on ";", and a tap opening the viewer.
                ShowPhotoAdapter photoAdapter2 = new ShowPhotoAdapter((GridLayoutManager) rvPhoto2.getLayoutManager());
                photoAdapter2.bindToRecyclerView(rvPhoto2);
                if (item.getOptionInfoListList() != null && !item.getOptionInfoListList().isEmpty()) {
                    if (!TextUtils.isEmpty(item.getOptionInfoListList().get(0).getUrl())) {
                        String[] p7 = item.getOptionInfoListList().get(0).getUrl().split(";");
                        ArrayList<String> imageList7 = new ArrayList<>(Arrays.asList(p7));
                        ArrayList<Object> photos6 = new ArrayList<>(imageList7);
                        photoAdapter2.setNewData(photos6);
                    }
                 photoAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                     @Override
                     public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                         new XPopup.Builder(mContext)
                                 .asImageViewer(null, position, baseQuickAdapter.getData(), new OnSrcViewUpdateListener() {
                                     @Override
                                     public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                     }
                                 }, new SmartGlideImageLoader()).show();
                     }
                 });
                }
                break;
        }
    }
}
