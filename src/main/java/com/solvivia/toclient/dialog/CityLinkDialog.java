/*
 * Shows a bottom sheet listing CityLinkBean entries in one vertical column. A tap hands the tapped
 * entry to the caller's ClickListenerInterface and then closes the sheet. The constructor list is
 * shown as given, and the tap handler calls the callback without a null check.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.CityLinkBean;
import com.solvivia.toclient.ui.adapter.CityLinkAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CityLinkDialog extends BottomPopupView{


    private List<CityLinkBean> mData;
    private CityLinkAdapter mAdapter;
    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMore;



    public CityLinkDialog(Context context, List<CityLinkBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        mAdapter = new CityLinkAdapter(mContext);
        rvMore = (RecyclerView) findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);

        rvMore.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the adapter's current data at the tapped position, and
                // the callback runs before dismiss, so the caller receives it while the sheet is
                // still open.
                CityLinkBean info = (CityLinkBean) mAdapter.getData().get(position);
                clickListenerInterface.clickTab(info);
                dismiss();

            }
        });
        mAdapter.setNewData(mData);
    }

    public interface ClickListenerInterface {

        public void clickTab(CityLinkBean info);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 65% of the app height, truncated: 1000 px gives 650.
        return (int)(XPopupUtils.getAppHeight(getContext())*.65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.city_link_dialog;   //自定义布局
    }

}
