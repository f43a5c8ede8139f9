/*
 * Renders a list of return reasons, each a label with a check icon that shows whether the reason
 * is selected.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ReasonBean;

import java.util.List;

public class MallReturnAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
    public MallReturnAdapter(List<ReasonBean> data) {
        super(R.layout.item_cancel_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonBean item) {
        helper.setText(R.id.tab_tv, ((ReasonBean) item).getDictLabel());
        ImageView iv_check = helper.getView(R.id.iv_check);
        // The icon is set in both branches because recycled rows keep the previous item's image.
        // Selection lives on each ReasonBean, so changing it means updating the bean and rebinding
        // the row.
        if (item.getIfSelect()) {
            iv_check.setImageResource(R.drawable.address_choose);
        } else {
            iv_check.setImageResource(R.drawable.address_unchoose);
        }
    }
}
