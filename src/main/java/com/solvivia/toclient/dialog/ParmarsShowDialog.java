/*
 * Fills the titled bottom sheet with a vertical list with one row per property handed in at
 * construction. super.onCreate runs first, because the base class sets the title and the close
 * button there. getMaxHeight caps the sheet at a share of the app height.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.util.XPopupUtils;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.MallGoodsProperty;
import com.solvivia.toclient.ui.adapter.GoodsParmasAdapter;

import java.util.List;

/**
 * Bottom sheet listing the product parameters of the goods detail screen, one key / value row
 * per property. iv_close closes it.
 */
public class ParmarsShowDialog extends TitledBottomPopupView {
    private final List<MallGoodsProperty> properties;

    public ParmarsShowDialog(@NonNull Context context, List<MallGoodsProperty> properties) {
        super(context, "产品参数", R.layout.dialog_parmars);
        this.properties = properties;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvMoney = findViewById(R.id.rv_money);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsParmasAdapter adapter = new GoodsParmasAdapter();
        rvMoney.setAdapter(adapter);
        // The adapter gets the list exactly as the caller passed it, so an empty list gives a
        // sheet with no rows.
        adapter.setNewData(properties);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height. For example, an app height of 2000 px gives
        // 1300 px, and a longer parameter list is held to that height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }
}
