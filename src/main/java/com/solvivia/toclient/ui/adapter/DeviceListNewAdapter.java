/*
 * Binds each MyequipmentBean into item_device_equiment, showing only its store name in the
 * shopName view.
 */
package com.solvivia.toclient.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.MyequipmentBean;

public class DeviceListNewAdapter extends BaseQuickAdapter<MyequipmentBean, BaseViewHolder> {
    public DeviceListNewAdapter() {
        super(R.layout.item_device_equiment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyequipmentBean item) {
        helper.setText(R.id.shopName,item.getStoreName());
    }

    /**
     * Uses the position as the row id, so ids follow the list order rather than the beans.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
