/*
 * Bottom sheet that offers ChooseBean options through ChooseDateNoColorAdapter and reports the one
 * tapped. Its flow matches the date picker: onCreate wires the adapter and click handler, then
 * loads mData. A tap clears every bean's flag, sets the tapped one, passes it to the listener and
 * dismisses. Cancel closes the sheet without a callback.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ChooseBean;
import com.solvivia.toclient.ui.adapter.ChooseDateNoColorAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteFunctionDialog extends BottomPopupView {

    private Context mContext;

    private RecyclerView rvMore;

    private ChooseDateNoColorAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    /**
     * Caller's options; taps change their choose flags in place.
     */
    private List<ChooseBean> mData;

    public interface ClickListenerInterface {
        public void clickTab(ChooseBean bean);
    }

    public SeleteFunctionDialog(Context context, List<ChooseBean> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        mData = data;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter =new ChooseDateNoColorAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resetting all flags before setting one makes the reported bean the only one
                // marked: with three beans and a tap on index 1, the flags end as false, true,
                // false.
                for(ChooseBean bean:mAdapter.getData()){
                    bean.setIfChoose(false);
                }
                ChooseBean chooseBean = mAdapter.getData().get(position);
                chooseBean.setIfChoose(true);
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
        // Caps the sheet at 65% of the app height; 2340 px yields 1521.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f); //  PopupWindow的高度
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with the express and reason pickers, and the rv_more and tv_cancel
        // ids looked up above must exist in it.
        return R.layout.choose_reasion_dialog;
    }
}
