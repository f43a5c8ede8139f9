/*
 * Bottom sheet that lists ExpressComBean entries through ChooseExpressAdapter and reports the one
 * tapped. The adapter and its click handler are set up in onCreate before the caller's list is
 * loaded. A tap passes that bean to the listener and dismisses, and cancel dismisses without a
 * callback. Unlike the date and function pickers, this sheet writes no selection flag on the
 * beans.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ExpressComBean;
import com.solvivia.toclient.ui.adapter.ChooseExpressAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteExpressDialog extends BottomPopupView {

    private Context mContext;

    private RecyclerView rvMore;

    private ChooseExpressAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    private List<ExpressComBean> mData;

    public interface ClickListenerInterface {
        public void clickTab(ExpressComBean bean);
    }

    public SeleteExpressDialog(Context context, List<ExpressComBean> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        mData = data;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter =new ChooseExpressAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which setNewData below loads
                // from mData; the bean is passed on unchanged.
                ExpressComBean chooseBean = mAdapter.getData().get(position);
                // The callback runs before dismiss is requested.
                clickListenerInterface.clickTab(chooseBean);
                dismiss();
            }
        });
        mAdapter.setNewData(mData);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The height cap is 65% of the app height, cast down to an int: 1280 px gives 832.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f); //  PopupWindow的高度
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with SeleteReasionDialog, SeleteFunctionDialog and
        // SeleteReturnGoodsReasonDialog, so a change to choose_reasion_dialog affects all of them,
        // and the rv_more and tv_cancel ids used here must remain in it.
        return R.layout.choose_reasion_dialog;
    }
}
