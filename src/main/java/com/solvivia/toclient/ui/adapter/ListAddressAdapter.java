/*
 * Lists the user's receive addresses in one of two modes, fixed at construction. In both modes the
 * edit, delete and set-default buttons report the row position to an optional ClickCallBack, which
 * does the actual work. When isSelectAddress is true, tapping the row returns that address to the
 * previous screen as an activity result and closes the hosting Activity; otherwise a tap on the
 * row does nothing.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ListReceiveAddressData;

import java.util.List;

public class ListAddressAdapter extends RecyclerView.Adapter {

    /**
     * Typed as Activity rather than Context because selection mode calls setResult and finish on
     * it.
     */
    private Activity mContext;
    private List<ListReceiveAddressData> mData;
    private ClickCallBack mClickCallBack;
    private final boolean isSelectAddress;

    public List<ListReceiveAddressData> getmData() {
        return mData;
    }

    /**
     * Stores the list by reference without notifying, so callers must call a notify method
     * afterwards; getmData returns this same list.
     */
    public void setData(List<ListReceiveAddressData> data) {
        mData = data;
    }

    public ListAddressAdapter(Activity context, boolean isSelectAddress) {
        mContext = context;
        this.isSelectAddress = isSelectAddress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_in_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }



    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView personName;
        TextView address;
        TextView mobile;
        LinearLayout itemSetDefault;
        LinearLayout itemEdit;
        LinearLayout itemDelete;
        View defaultIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            personName = itemView.findViewById(R.id.personName);
            address = itemView.findViewById(R.id.address);
            mobile = itemView.findViewById(R.id.mobile);
            itemSetDefault = itemView.findViewById(R.id.itemSetDefault);
            itemEdit = itemView.findViewById(R.id.itemEdit);
            itemDelete = itemView.findViewById(R.id.itemDelete);
            defaultIcon = itemView.findViewById(R.id.defaultIcon);

            // Each button reads the position at tap time, so it reports the row's current
            // position; that value may be NO_POSITION (-1) when the holder is not bound.
            itemEdit.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (mClickCallBack != null) {
                    mClickCallBack.onEdit(position);
                }
            });

            itemDelete.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (mClickCallBack != null) {
                    mClickCallBack.onDelete(position);
                }
            });

            itemSetDefault.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (mClickCallBack != null) {
                    mClickCallBack.onSelectDefault(position);
                }
            });

            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                ListReceiveAddressData data = mData.get(position);
                if (isSelectAddress) {
                    // The address is sent back as the "selectAddress" extra together with
                    // RESULT_OK, so the caller reads it from the result intent under that key. The
                    // bean must be a type that Intent.putExtra accepts.
                    Intent intent = new Intent();
                    intent.putExtra("selectAddress", data);
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
            });
        }

        private void fillData(ListReceiveAddressData data) {
            personName.setText(data.getReceiverName());
            // The three parts are joined with no separator: "CityA" + "DistB" + "No. 5 Road" shows
            // "CityADistBNo. 5 Road".
            address.setText(data.getReceiverCity() + data.getReceiverDistrict() + data.getReceiverAddress());
            mobile.setText(data.getReceiverMobile());

            // The background is set on every bind, choosing either the selected or the grey
            // drawable, so a recycled row never keeps an earlier row's default mark.
            defaultIcon.setBackgroundResource(data.isDefault() ? R.drawable.round_button_choose_solide : R.drawable.round_button_unchoose_grey_solide);
        }
    }

    public ClickCallBack getmClickCallBack() {
        return mClickCallBack;
    }

    public void setmClickCallBack(ClickCallBack mClickCallBack) {
        this.mClickCallBack = mClickCallBack;
    }

    /**
     * Implemented by the hosting screen; each method receives the adapter position of the tapped
     * row.
     */
    public interface ClickCallBack {
        void onSelectDefault(int position);

        void onDelete(int position);

        void onEdit(int position);
    }
}
