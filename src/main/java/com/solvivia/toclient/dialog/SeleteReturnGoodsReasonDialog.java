/*
 * Bottom sheet for choosing a return reason in two steps: tapping a row only marks it, and the
 * agree button reports the choice. onCreate builds a MallReturnAdapter over mData. A tap clears
 * every bean's select flag, sets the tapped one and redraws the list. Agree then scans the
 * adapter's data, calls the listener for each bean whose flag is set, and dismisses; the close
 * icon dismisses without a callback.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ReasonBean;
import com.solvivia.toclient.ui.adapter.MallReturnAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteReturnGoodsReasonDialog extends BottomPopupView {

    private Context mContext;

    private RecyclerView rvMore;

    private MallReturnAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    /**
     * Reasons to show; their select flags serve as the selection state and are changed in place.
     */
    private List<ReasonBean> mData;

    public interface ClickListenerInterface {
        public void clickTab(ReasonBean bean);
    }

    public SeleteReturnGoodsReasonDialog(Context context, List<ReasonBean> data,
                                         ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        mData = data;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter =new MallReturnAdapter(mData);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing all flags first keeps one row selected: tapping index 0 and then index
                // 3 leaves only index 3 set.
                for(ReasonBean bean:mAdapter.getData()){
                    bean.setIfSelect(false);
                }
                ((ReasonBean) adapter.getData().get(position)).setIfSelect(true);
                // This redraw is needed because the dialog stays open after a tap, so the rows
                // must update to show the moved selection.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setNewData(mData);

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls clickTab once for each flagged bean, in list order. Taps leave only one
                // flag set, but flags already true in the caller's list stay set until the first
                // tap, so more than one call is possible. If nothing is flagged, no call is made
                // and the sheet still closes.
                for(ReasonBean bean:mAdapter.getData()){
                    if(bean.getIfSelect()){
                        clickListenerInterface.clickTab(bean);
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height; 1920 px allows 1248.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f); //  PopupWindow的高度
    }

    @Override
    protected int getImplLayoutId() {
        // Reuses the layout of the other reason pickers; besides rv_more, it must contain iv_close
        // and tv_agree, which this class looks up.
        return R.layout.choose_reasion_dialog;
    }
}
