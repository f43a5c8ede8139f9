/*
 * Bottom sheet that lists plain reason strings through ChooseReasionAdapter and returns the one
 * tapped. onCreate builds the adapter, registers the tap handler and then loads the caller's list.
 * A tap passes the string at that position to the listener and dismisses, and cancel dismisses
 * with no callback. No selection state is kept, because the items are plain strings.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.adapter.ChooseReasionAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteReasionDialog extends BottomPopupView {

    private Context mContext;

    private RecyclerView rvMore;

    private ChooseReasionAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    /**
     * Reason texts in display order; a tap's position indexes the adapter's data, which is loaded
     * from this list.
     */
    private List<String> mData;

    public interface ClickListenerInterface {
        public void clickTab(String reason);
    }

    public SeleteReasionDialog(Context context, List<String> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        mData = data;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter =new ChooseReasionAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The string is passed on exactly as shown, e.g. tapping the second row of
                // ["Damaged", "Wrong size"] reports "Wrong size".
                String reason = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(reason);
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
        // Caps the sheet at 65% of the app height, truncated: 1000 px gives 650.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f); //  PopupWindow的高度
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_reasion_dialog;
    }
}
