package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.MallGoodsProperty;
import com.solvivia.toclient.ui.adapter.GoodsParmasAdapter;

import java.util.List;

/**
 * Bottom sheet listing the product parameters of the goods detail screen, one key / value row
 * per property. iv_close closes it.
 */
public class ParmarsShowDialog extends BottomPopupView {
    private List<MallGoodsProperty> properties;

    public ParmarsShowDialog(@NonNull Context context, List<MallGoodsProperty> properties) {
        super(context);
        this.properties = properties;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("产品参数");
        RecyclerView rvMoney = findViewById(R.id.rv_money);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsParmasAdapter adapter = new GoodsParmasAdapter();
        rvMoney.setAdapter(adapter);
        adapter.setNewData(properties);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_parmars;
    }
}
