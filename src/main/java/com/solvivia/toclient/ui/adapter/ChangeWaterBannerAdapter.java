/*
 * Feeds ChangeWaterChartData.ServenData items into a youth banner, choosing the row layout by
 * position: the first page uses item_change_water_banner, the second uses
 * item_change_water_banner_2 and every later page uses item_change_water_banner_3. Every layout is
 * wrapped in ChangeWaterViewHolder, so onBindView can hand any page its data and position through
 * fillData.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ChangeWaterChartData;
import com.solvivia.toclient.ui.viewholder.ChangeWaterViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ChangeWaterBannerAdapter extends BannerAdapter<ChangeWaterChartData.ServenData, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * 头布局
     */
    private static final int TYPE_ONE = 1;
    /**
     * 中间布局
     */
    private static final int TYPE_TWO = 2;
    /**
     * 最后布局
     */
    private static final int TYPE_THREE = 3;

    public ChangeWaterBannerAdapter(List<ChangeWaterChartData.ServenData> datas, Context context) {
        super(datas);
        this.context = context;
    }

    //按布局类型创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 falls to the third layout, so TYPE_THREE and any
        // unexpected type end up the same.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE){
            holder = new ChangeWaterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_water_banner, parent, false));
        }else if (viewType == TYPE_TWO) {
            holder = new ChangeWaterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_water_banner_2, parent, false));
        } else {
            holder = new ChangeWaterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_water_banner_3, parent, false));
        }
        return holder;
    }

    //数据绑定
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ChangeWaterChartData.ServenData data, int position, int size) {
        if (holder instanceof ChangeWaterViewHolder) {
            ((ChangeWaterViewHolder) holder).fillData(data, position);
        }
    }

    //重写该方法添加新布局
    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TYPE_ONE and position 1 to TYPE_TWO; positions 2, 3 and on all map to
        // TYPE_THREE.
        if (position == 0){
            return TYPE_ONE;
        }
        if (position == 1){
            return TYPE_TWO;
        }
        return TYPE_THREE;
    }
}
