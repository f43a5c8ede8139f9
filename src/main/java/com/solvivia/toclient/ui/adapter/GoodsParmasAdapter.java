/*
 * Binds each MallGoodsProperty into an item_goods_parmas row, with the property key in tv_key and
 * its value in tv_value.
 */
package com.solvivia.toclient.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.MallGoodsProperty;

public class GoodsParmasAdapter extends BaseQuickAdapter<MallGoodsProperty, BaseViewHolder> {
    public GoodsParmasAdapter() {
        super(R.layout.item_goods_parmas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MallGoodsProperty item) {
        helper.setText(R.id.tv_key,item.getPropertyKey());
        helper.setText(R.id.tv_value,item.getPropertyValue());
    }
}
