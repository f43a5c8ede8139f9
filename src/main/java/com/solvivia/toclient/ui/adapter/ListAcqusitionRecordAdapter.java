/*
 * Lists a user's acquisition records, each row showing store, status label, device, creation time
 * and a nested list of the record's product lines. Each row holder builds one nested RecyclerView
 * with its own ItemAcquisitionAdapter once, and every bind swaps in the new record's lines and
 * status before refreshing it. The device name comes from the equipment of the first product line.
 * Rows are rebound in place, so the status background, device name and dividers are reset on each
 * bind.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.databinding.ItemAcquisitionRecordBinding;
import com.solvivia.toclient.http.bean.HasBindStoresData;
import com.solvivia.toclient.http.bean.ListAcquisitionDetail;
import com.solvivia.toclient.http.bean.ListAcquisitionRecord;
import com.solvivia.toclient.http.bean.ListUserStoreData;
import com.solvivia.toclient.ui.devider.MiddleLineDevider;
import com.solvivia.toclient.utils.ValidateUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class ListAcqusitionRecordAdapter extends RecyclerView.Adapter {
    private List<ListAcquisitionRecord> mData;
    private Context mContext;

    public ListAcqusitionRecordAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAcquisitionRecordBinding binding = ItemAcquisitionRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ListAcquisitionRecord> data) {
        mData = data;
    }

    /**
     * Returns the held list itself, so changes made through it change what the adapter shows after
     * the next refresh.
     */
    public List<ListAcquisitionRecord> getmData() {
        return mData;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView storeName, status, tip, deviceName, createTime;
        private final RecyclerView recy;
        /**
         * Created once per holder and reused for every record this holder binds, so only its data
         * and status change between binds.
         */
        private final ItemAcquisitionAdapter adapter;

        public ViewHolder(@NonNull ItemAcquisitionRecordBinding binding) {
            super(binding.getRoot());
            storeName = binding.storeName;
            status = binding.status;
            tip = binding.tip;
            deviceName = binding.deviceName;
            createTime = binding.createTime;
            recy = binding.recy;
            recy.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ItemAcquisitionAdapter(mContext);
            recy.setAdapter(adapter);

        }

        private void fillData(ListAcquisitionRecord data) {
            ListUserStoreData.StoreRecord storeRecord = data.getUserStore();
            List<ListAcquisitionDetail> items = data.getDetailList();
            HasBindStoresData.Equipment bean = null;

            // With no product lines the equipment stays null and the device name is shown blank.
            if (!ValidateUtils.isListEmpty(items)) bean = items.get(0).getEquipment();

            storeName.setText(null == storeRecord ? "" : storeRecord.getName());
            // Blue is set on every bind so a recycled row that showed a rejected record does not
            // keep the red background; status 2 then overrides it with red.
            status.setBackgroundResource(R.drawable.bg_corner3dp_blue_solid);

            // Codes 0 to 4 map to pending review, approved, rejected, shipped and signed for.
            if (data.getStatus() == 0) {
                status.setText("待审核");
            } else if (data.getStatus() == 1) {
                status.setText("审批通过");
            } else if (data.getStatus() == 2) {
                status.setText("审批不通过");
                status.setBackgroundResource(R.drawable.bg_corner3dp_red_solid);
            } else if (data.getStatus() == 3) {
                status.setText("已发货");
            } else if (data.getStatus() == 4) {
                status.setText("已签收");
            }

            createTime.setText(mContext.getResources().getString(R.string.order_create_time_adapter, data.getCreateTime()));

            // When there is no name, the text is cleared, so a recycled row does not show
            // an earlier device name.
            if (bean != null && !TextUtils.isEmpty(bean.getEqumentName()))
                deviceName.setText(bean.getEqumentName());
            else
                deviceName.setText("");


            // Lines and status are both set before the refresh below, since the nested rows read
            // the status while binding to choose their button.
            adapter.setData(items);
            adapter.setStatus(data.getStatus());

            // Decorations are cleared from the highest index down so a removal does not shift
            // indices still to be removed; with two present, index 1 goes, then index 0. Without
            // this, each rebind of a recycled row would add another divider.
            int count = recy.getItemDecorationCount();

            for (int i = count - 1; i >= 0; i--) {
                recy.removeItemDecorationAt(i);
            }

            // A single 1 dp divider decoration is added back after the clearing above.
            recy.addItemDecoration(new MiddleLineDevider(ScreenUtil.dip2px(1), mContext.getResources().getColor(R.color.color_EFF1EF)));
            adapter.notifyDataSetChanged();
        }

    }
}
