/*
 * Bottom filter popup for choosing either a preset time range from a three-column grid of
 * ChooseBean options or a custom start and end date picked through ChooseOneDateDialog. The two
 * ways exclude each other: picking a preset clears both dates, and picking a date clears timeType
 * and unchecks the presets. The confirm button passes timeType, startDate and endDate to the
 * caller, with cleared values as empty strings, and then dismisses.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ChooseBean;
import com.solvivia.toclient.ui.adapter.OrderScreenAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderScreenDialog extends BottomPopupView {
    private Context mContext;
    private List<ChooseBean> mData;
    private OrderScreenAdapter mAdapter;
    private RecyclerView rvMore;
    private TextView tvStart,tvEnd;
    private ClickListenerInterface clickListenerInterface;
    public OrderScreenDialog(Context mContext, List<ChooseBean> mData,ClickListenerInterface clickListenerInterface) {
        super(mContext);
        this.mContext = mContext;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * These start empty, so confirming without any choice sends three empty strings.
     */
    private String timeType = "";
    private String startDate = "";
    private String endDate = "";
    @Override
    protected void onCreate() {
        super.onCreate();

        mAdapter = new OrderScreenAdapter(mContext);
        rvMore = (RecyclerView) findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        rvMore.setLayoutManager(gridLayoutManager);

        // The listener uses tvStart and tvEnd, which are only assigned further down in onCreate;
        // taps can only arrive after onCreate has finished.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: every option is unchecked, the tapped one is checked, and then
                // the whole grid is redrawn.
                for (ChooseBean datum : mAdapter.getData()) {
                    datum.setIfChoose(false);
                }

                mAdapter.getData().get(position).setIfChoose(true);

                mAdapter.notifyDataSetChanged();

                // Positions 0, 1 and 2 map to timeType "1", "2" and "3"; a tap on any later
                // position keeps the previous timeType.
                if (position == 0){
                    timeType = "1";
                }else if (1 == position){
                    timeType = "2";
                }else if (2 == position){
                    timeType = "3";
                }
                startDate = "";
                endDate = "";
                // Choosing a preset clears both dates and gives both date fields their plain
                // background back.
                tvStart.setBackgroundResource(R.drawable.bg_corner4dp_e6e6e6_bound);
                tvEnd.setBackgroundResource(R.drawable.bg_corner4dp_e6e6e6_bound);
            }
        });

        // Options are loaded after the click listener is set, and the selection state is kept on
        // the ChooseBean items themselves.
        mAdapter.setNewData(mData);

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current values even if only one date, or nothing at all, was chosen.
                clickListenerInterface.clickTab(timeType,startDate,endDate);
                dismiss();
            }
        });

        tvStart = (TextView)findViewById(R.id.tv_start);
        tvEnd = (TextView)findViewById(R.id.tv_end);
        tvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a date picker on top of this popup; its callback returns a millisecond
                // timestamp.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(false)
                        .isViewMode(true)
                        .asCustom(new ChooseOneDateDialog(mContext, new ChooseOneDateDialog.ClickListenerInterface() {
                            @Override
                            public void clickTab(long timestamp) {
                                for (ChooseBean datum : mAdapter.getData()) {
                                    datum.setIfChoose(false);
                                }
                                // Formats the day as yyyy-MM-dd in the device's default time zone;
                                // the presets were unchecked and timeType is cleared, so the
                                // custom start date replaces any preset.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String time = dateFormat.format(new Date(timestamp));
                                tvStart.setText(time);
                                timeType = "";
                                startDate = time;
                            }

                        }))
                        .show();
            }
        });

        tvEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(false)
                        .isViewMode(true)
                        .asCustom(new ChooseOneDateDialog(mContext, new ChooseOneDateDialog.ClickListenerInterface() {
                            @Override
                            public void clickTab(long timestamp) {
                                for (ChooseBean datum : mAdapter.getData()) {
                                    datum.setIfChoose(false);
                                }
                                // Same handling as the start picker, but the formatted day is
                                // stored in endDate and shown in tvEnd.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String time = dateFormat.format(new Date(timestamp));
                                tvEnd.setText(time);
                                endDate = time;
                                timeType = "";
                            }

                        }))
                        .show();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.order_screen_dialog;
    }

    public interface ClickListenerInterface {
        public void clickTab(String timeType,String startDate,String endDate);

    }
}
