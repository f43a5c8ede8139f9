/*
 * Shows device rows with the same layout and fill logic as RepairListAdapter. A tap here leads to
 * the repair records of the tapped device instead of a report screen. The click handler reads the
 * device's equipment number when the tap happens. Only a non-empty number opens
 * RepairRecordListActivity through jumpWithEquipmentNo; otherwise a toast is shown.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.StoreType;
import com.solvivia.toclient.function.repair.RepairRecordListActivity;
import com.solvivia.toclient.http.bean.HasBindStoresData;
import com.solvivia.toclient.http.bean.ListDeviceData;
import com.solvivia.toclient.http.bean.ListUserStoreData;
import com.solvivia.toclient.utils.ToastUtils;

import java.util.List;

public class RepairListChooseAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Null until setData is called, and getItemCount then reports 0.
     */
    private List<ListDeviceData> mData;

    /**
     * Does not notify the adapter, so the caller must refresh it after setting the list.
     */
    public void setData(List<ListDeviceData> mData) {
        this.mData = mData;
    }

    public RepairListChooseAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeName;
        TextView deviceName;
        TextView storeType;

        public ViewHolder(View view) {
            super(view);
            storeName = view.findViewById(R.id.storeName);
            deviceName = view.findViewById(R.id.deviceName);
            storeType = view.findViewById(R.id.storeType);

            view.setOnClickListener((v) -> {
                // The position is read when the tap happens, so the lookup uses the row's current
                // place in the list.
                int position = getAdapterPosition();
                ListDeviceData deviceData = mData.get(position);
                // Rows without an equipment number only show a toast.
                if (deviceData == null || deviceData.getEqumentNo() == null || deviceData.getEqumentNo().isEmpty()){
                    ToastUtils.showToast(mContext,"暂无设备数据");
                    return;
                }
                // The Kotlin companion object of RepairRecordListActivity is reached from Java
                // through its Companion field.
                RepairRecordListActivity.Companion.jumpWithEquipmentNo(mContext,deviceData.getEqumentNo());
            });

        }

        public void fillData(ListDeviceData item) {
            // The user store is used without a null check, so every item must carry one.
            ListUserStoreData.StoreRecord userStore = item.getUserStore();
            HasBindStoresData.Equipment equipment = item.getEquipment();
            storeName.setText(userStore.getName());
            // With no equipment the device name is cleared.
            if (equipment != null){
                deviceName.setText(equipment.getEqumentName());
            } else {
                deviceName.setText("");
            }
            // The store type string must be numeric: Integer.valueOf turns "3" into 3 for
            // StoreType, and other text throws NumberFormatException.
            storeType.setText(StoreType.getTextByType(Integer.valueOf(userStore.getType())));
        }

    }
}
