/*
 * Shows a drop-down filter panel with two single-choice grids, four labels in the first and seven
 * in the second, and reports the choice through ClickListenerInterface. A tap on either grid marks
 * only the tapped cell and stores a code in tab1 or tab2. The confirm button dismisses and passes
 * both codes to clickTab. The reset button clears both grids, resets the codes and calls
 * clickReset. The second grid and its heading are shown only when the tab value is 0, checked in
 * onCreate with the constructor's value and again in onShow with the value passed there.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.http.bean.TabData;
import com.solvivia.toclient.ui.adapter.ClassificationAdapter;
import com.solvivia.toclient.ui.widgets.GridSpacingItemDecorationMy2;
import com.solvivia.toclient.utils.ScreenUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ClassificationDialog extends PartShadowPopupView {
    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Codes of the current choices; both start at 0 and keep their values across shows until a new
     * tap or a reset changes them.
     */
    private int tab1, tab2;
    /**
     * Set only by the constructor and read in onCreate; onShow's argument does not change it.
     */
    private int tab;
    private RecyclerView recycleView;
    private RecyclerView recycleView2;
    private TextView state;

    public interface ClickListenerInterface {
        /**
         * Receives the first-grid code, 0 to 4, and the second-grid code, one of -1, 0, 1, 2, 3,
         * 5, 8 or 9, as they stood when confirm was tapped.
         */
        void clickTab(int tab1, int tab2);

        void clickReset();

    }


    public ClassificationDialog(Context context, ClickListenerInterface clickListenerInterface, int tab) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;
        this.tab = tab;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_equipment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    recycleView = (RecyclerView) findViewById(R.id.recy);
        ClassificationAdapter mAdapter = new ClassificationAdapter();

        // First grid: four columns, so its four labels fill one row; unlike the second grid it
        // gets no spacing decoration.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(),4));
        recycleView.setAdapter(mAdapter);


        List<TabData> tags1 = new ArrayList<>();
        TabData data = new TabData("近一个月", false);

        TabData data1 = new TabData("近三个月", false);
        TabData data2 = new TabData("近半年", false);
        TabData data3 = new TabData("近一年", false);
        tags1.add(data);
        tags1.add(data1);
        tags1.add(data2);
        tags1.add(data3);
        mAdapter.setNewData(tags1);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 3 become codes 1 to 4, which leaves 0 for no choice; e.g. tapping
                // the third cell stores 3.
                tab1 = position + 1;
                // Clearing every flag before setting the tapped one keeps the grid single-choice;
                // notifyDataSetChanged then redraws all cells.
                for (TabData tag : mAdapter.getData()) {
                    tag.setIfSelect(false);
                }
                TabData tabData = (TabData) adapter.getData().get(position);
                tabData.setIfSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });

        recycleView2 = (RecyclerView) findViewById(R.id.recy_state);
        ClassificationAdapter mAdapter2 = new ClassificationAdapter();

        recycleView2.setLayoutManager(new GridLayoutManager(getContext(),4));
        recycleView2.setAdapter(mAdapter2);
        // Second grid: four columns with 10 dp spacing converted to pixels, so its seven labels
        // take two rows.
        recycleView2.addItemDecoration(new GridSpacingItemDecorationMy2(4,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 10f)));

        List<TabData> tags2 = new ArrayList<>();
        TabData data4 = new TabData("待支付", false);
        TabData data5 = new TabData("待接单", false);
        TabData data6 = new TabData("已接单", false);
        TabData data7 = new TabData("维修中", false);
        TabData data8 = new TabData("已完成", false);
        TabData data9 = new TabData("已取消", false);
        TabData data10 = new TabData("退款", false);
        tags2.add(data4);
        tags2.add(data5);
        tags2.add(data6);
        tags2.add(data7);
        tags2.add(data8);
        tags2.add(data9);
        tags2.add(data10);
        mAdapter2.setNewData(tags2);
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map to codes that are not contiguous: 0 to 3 keep their value, while
                // 4, 5 and 6 become 5, 8 and 9; e.g. the fifth cell stores 5.
                if(position == 0){
                    tab2 = 0;
                }else if(position == 1){
                    tab2 = 1;
                }else if(position == 2){
                    tab2 = 2;
                }else if(position == 3){
                    tab2 = 3;
                }else if(position == 4){
                    tab2 = 5;
                }else if(position == 5){
                    tab2 = 8;
                }else if(position == 6){
                    tab2 = 9;
                }
                for (TabData tag : mAdapter2.getData()) {
                    tag.setIfSelect(false);
                }
                TabData tabData = (TabData) adapter.getData().get(position);
                tabData.setIfSelect(true);
                mAdapter2.notifyDataSetChanged();
            }
        });
        TextView tvReset = findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the marks and sets tab1/tab2 back to no filter (0 and -1, as
                // clickReset posts them); only the clickReset callback signals the reset.
                tab1 = 0;
                tab2 = -1;
                for (TabData tag : mAdapter.getData()) {
                    tag.setIfSelect(false);
                }
                mAdapter.notifyDataSetChanged();
                for (TabData tag : mAdapter2.getData()) {
                    tag.setIfSelect(false);
                }
                mAdapter2.notifyDataSetChanged();
                // The panel closes before the listener hears of the reset, and the cleared grids
                // carry over to the next show.
                dialog.dismiss();
                clickListenerInterface.clickReset();
            }
        });
        TextView submit = findViewById(R.id.tv_request);
        submit.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Sends the codes as they stand, so a grid left untouched still sends its last
                // value, such as 0 before any tap.
                dialog.dismiss();
                clickListenerInterface.clickTab(tab1, tab2);
            }
        });

        state = findViewById(R.id.tv_state);

        // Only tab 0 shows the second grid and its heading; any other value hides both with GONE,
        // so they take no space.
        if(tab == 0){
            if(recycleView2 != null){
                recycleView2.setVisibility(View.VISIBLE);
            }
            if(state != null){
                state.setVisibility(View.VISIBLE);
            }
        }else {
            if(recycleView2 != null){
                recycleView2.setVisibility(View.GONE);
            }
            if(state != null){
                state.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the popup, then applies the same visibility rule for the given tab; the null checks
     * cover calls made before onCreate has found the views.
     */
    public void onShow(int tab) {
        super.show();
        if(tab == 0){
            if(recycleView2 != null){
                recycleView2.setVisibility(View.VISIBLE);
            }
            if(state != null){
                state.setVisibility(View.VISIBLE);
            }
        }else {
            if(recycleView2 != null){
                recycleView2.setVisibility(View.GONE);
            }
            if(state != null){
                state.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

}
