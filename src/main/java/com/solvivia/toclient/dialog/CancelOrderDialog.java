/*
 * Shows a bottom sheet that lists four fixed cancellation reasons in a RecyclerView and lets the
 * user pick exactly one. On confirm it passes the chosen reason text to the ClickListenerInterface
 * and then closes. The choice lives in chosseTab, which starts empty and is set by the item click
 * handler, and confirm refuses to proceed while it is still empty. The close icon dismisses
 * without any callback.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.TabData;
import com.solvivia.toclient.ui.adapter.CancelOrderAdapter;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends BottomPopupView {

    /**
     * 取消类型
     */
    private RecyclerView rvMoney;

    public CancelOrderDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * An empty string means no reason has been chosen yet; confirm checks this with
     * TextUtils.isEmpty.
     */
    private String chosseTab = "";

    public interface ClickListenerInterface {

        /**
         * Receives the exact label text of the chosen reason.
         */
        void clickTab(String content);
    }

    private ClickListenerInterface clickListenerInterface;


    @Override
    protected void onCreate() {
        super.onCreate();

        initView();

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_veritl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a selection, a toast asks for a reason and the sheet stays open.
                if (TextUtils.isEmpty(chosseTab)) {
                    ToastUtils.showToast(getContext(), "请选择取消原因");
                    return;
                }
                clickListenerInterface.clickTab(chosseTab);
                dismiss();
            }
        });
    }

    /**
     * Builds the reason list with every item unselected, so no row is highlighted when the sheet
     * first opens.
     */
    private void initView() {
        rvMoney = findViewById(R.id.rv_money);

        List<TabData> list = new ArrayList<>();

        TabData tabData = new TabData("订单信息有误", false);
        TabData tabData5 = new TabData("该地区无师傅接单", false);
        TabData tabData6 = new TabData("没有找到合适的师傅", false);
        TabData tabData7 = new TabData("其他问题", false);

        list.add(tabData);
        list.add(tabData5);
        list.add(tabData6);
        list.add(tabData7);

        CancelOrderAdapter moneyAdapter = new CancelOrderAdapter(list);

        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));

        rvMoney.setAdapter(moneyAdapter);

        //item点击选择取消原因
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                    int position) {

                // Every flag is cleared before the tapped one is set, which keeps at most one row
                // selected. notifyDataSetChanged then redraws all rows.
                for (TabData tabData : moneyAdapter.getData()) {
                    tabData.setIfSelect(false);
                }
                ((TabData) adapter.getData().get(position)).setIfSelect(true);
                moneyAdapter.notifyDataSetChanged();

                // Positions 0 to 3 map to the same labels, in the same order, as the list built
                // above; for example, tapping the third row (position 2) stores its label.
                // Reordering the list needs the same change here, and any other position leaves
                // chosseTab as it was.
                switch (position) {
                    case 0:
                        chosseTab = "订单信息有误";
                        break;
                    case 1:
                        chosseTab = "该地区无师傅接单";
                        break;
                    case 2:
                        chosseTab = "没有找到合适的师傅";
                        break;

                    case 3:
                        chosseTab = "其他问题";
                        break;
                }
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_order;
    }

}
