/*
 * Lists the user's stores. Depending on a mode fixed at construction, a tapped store is either
 * returned to the calling screen or opened for editing. The host supplies records through setData
 * and can read them back through getmData, and both binding and clicks index into that same list
 * by adapter position. In selection mode the hosting activity finishes with the record as its
 * result under the key selectStore. Otherwise the record goes to the edit screen under the same
 * key with request code 3, so the host's result handler sees that code when editing returns.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.StoreType;
import com.solvivia.toclient.function.store.EditStoreActivty;
import com.solvivia.toclient.http.bean.ListUserStoreData;

import java.util.List;

public class ListStoreAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    private List<ListUserStoreData.StoreRecord> mData;
    /**
     * True when the screen was opened to pick a store; it decides what a row tap does.
     */
    private final boolean isSelectStore;

    public void setData(List<ListUserStoreData.StoreRecord> mData) {
        this.mData = mData;
    }

    public List<ListUserStoreData.StoreRecord> getmData() {
        return mData;
    }

    public ListStoreAdapter(Activity context, boolean isSelectStore){
        mContext = context;
        this.isSelectStore = isSelectStore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_in_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeName, storeAddress, storeContact, storeMobile, storeType;

        public ViewHolder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.storeName);
            storeAddress = itemView.findViewById(R.id.storeAddress);
            storeContact = itemView.findViewById(R.id.storeContact);
            storeMobile = itemView.findViewById(R.id.storeMobile);
            storeType = itemView.findViewById(R.id.storeType);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
                // not yet laid out, and returning here keeps the list from being indexed with it.
                if (position < 0) {
                    return;
                }
                ListUserStoreData.StoreRecord storeRecord = mData.get(position);
                if (isSelectStore) {
                    Intent intent = new Intent();
                    intent.putExtra("selectStore", storeRecord);
                    // The result is set before finish, so the caller receives RESULT_OK together
                    // with the chosen record.
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                } else {
                    Intent intent = new Intent(mContext, EditStoreActivty.class);
                    intent.putExtra("selectStore", storeRecord);
                    mContext.startActivityForResult(intent, 3);
                }
            });
        }

        private void fillData(ListUserStoreData.StoreRecord storeRecord){
            storeName.setText(storeRecord.getName());
            // City, district and street are joined with no separator; for example, parts A, B and
            // C show as ABC.
            storeAddress.setText(storeRecord.getCity() + storeRecord.getDistrict() + storeRecord.getAddress());
            // The contact person is inserted into the contact_adapter string resource as its
            // format argument.
            storeContact.setText(mContext.getResources().getString(R.string.contact_adapter, storeRecord.getPersonChange()));
            storeMobile.setText(storeRecord.getPersonPhone());
            // The type arrives as a string and is parsed to an Integer before the label lookup, so
            // a non-numeric value throws NumberFormatException during binding.
            storeType.setText(StoreType.getTextByType(Integer.valueOf(storeRecord.getType())));
        }
    }
}
