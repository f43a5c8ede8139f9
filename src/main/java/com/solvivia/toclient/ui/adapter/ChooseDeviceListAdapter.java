/*
 * Lists devices, one row per ListDeviceData, showing store name, equipment name and a store type
 * label. A tap goes to a registered BaseItemClickListener with the row position. When no listener
 * is set, it opens ReceiveItemsActivity with the device passed as the "deviceData" extra. Extra
 * vertical row padding can be set through setPaddingValue, but it is applied only when a holder is
 * created.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.common.StoreType;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.function.acquisition.ReceiveItemsActivity;
import com.solvivia.toclient.http.bean.HasBindStoresData;
import com.solvivia.toclient.http.bean.ListDeviceData;
import com.solvivia.toclient.http.bean.ListUserStoreData;

public class ChooseDeviceListAdapter extends BaseQuickAdapter<ListDeviceData, ChooseDeviceListAdapter.ViewHolder> {


    public ChooseDeviceListAdapter() {
        super(R.layout.item_choose_device);
    }

    @Override
    protected void convert(ViewHolder viewHoler, ListDeviceData item) {
        viewHoler.fillData(item);

    }
    BaseItemClickListener clickCallBack;
    public  void setClickCallBack(BaseItemClickListener callBack){
        clickCallBack=callBack;
    }
    /**
     * Read only in the ViewHolder constructor, so it must be set before rows are created. The
     * default 0 keeps the layout's own padding.
     */
    private int paddingValue=0;
    public void setPaddingValue(int paddingValue) {
        this.paddingValue = paddingValue;
    }
    public class ViewHolder extends BaseViewHolder {
        TextView storeName;
        TextView deviceName;
        TextView storeType;
        ViewGroup itemBg;


        public ViewHolder(View view) {
            super(view);
            storeName=view.findViewById(R.id.storeName);
            deviceName=view.findViewById(R.id.deviceName);
            storeType=view.findViewById(R.id.storeType);
            itemBg=view.findViewById(R.id.itemBg);
            if (paddingValue != 0){
                itemBg.setPadding(0,paddingValue,0,paddingValue);
            }
            view.setOnClickListener(v -> {
                // The position can be NO_POSITION (-1) while an item is being removed; such
                // clicks are ignored.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                ListDeviceData deviceData = mData.get(position);
                // A registered callback replaces the default navigation entirely; the device
                // object is then not passed on, only the position.
                if(clickCallBack!=null){
                    clickCallBack.onClick(position);
                }else{
                    Intent intent = new Intent(mContext,ReceiveItemsActivity.class);
                    intent.putExtra("deviceData",deviceData);
                    mContext.startActivity(intent);
                }

            });
        }

        public void fillData(ListDeviceData deviceData) {
            // The user store is used without a null check, so every item must carry one; equipment
            // may be null.
            ListUserStoreData.StoreRecord userStore = deviceData.getUserStore();
            HasBindStoresData.Equipment equipment = deviceData.getEquipment();
            storeName.setText(userStore.getName());
            // With no equipment the device name view is left unchanged.
            if(equipment!=null)
            deviceName.setText(equipment.getEqumentName());
            // The store's type string is parsed with Integer.valueOf, which throws
            // NumberFormatException for non-numeric text, and then mapped to a label by StoreType.
            storeType.setText(StoreType.getTextByType(Integer.valueOf(userStore.getType())));


        }
    }

}
