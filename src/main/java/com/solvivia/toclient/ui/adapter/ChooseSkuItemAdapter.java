/*
 * Shows SKU options as text chips: blue text and stroke when getSelected() is true, grey stroke
 * and dark text otherwise. Selection lives in the MallGoodsSpuOut items, so a change shows only
 * after the row is rebound.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.MallGoodsSpuOut;

public class ChooseSkuItemAdapter extends BaseQuickAdapter<MallGoodsSpuOut, BaseViewHolder> {
    public ChooseSkuItemAdapter() {
        super(R.layout.item_choose_sku_item);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallGoodsSpuOut mallCategory) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        tvName.setText(mallCategory.getName());
        if (mallCategory.getSelected()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_FF0A84FF));
            tvName.setBackgroundResource(R.drawable.bg_corner18dp_0a84ff_stroke);
        }else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvName.setBackgroundResource(R.drawable.bg_corner18dp_ccc_stroke);
        }

    }

    /**
     * Ids equal positions, so an id follows the slot in the list rather than the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
