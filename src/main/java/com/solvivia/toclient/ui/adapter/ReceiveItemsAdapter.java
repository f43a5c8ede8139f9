/*
 * Lists products to receive, each row with a rounded image, the name, the first SKU's spec and a
 * counter widget. When a counter reports a new value, the count is written into that product's
 * receiveNum and the select listener is called with the row position. The counter's toast callback
 * shows a fixed message. Each row is bound from receiveNum, so counts live on the data objects and
 * survive view recycling.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.databinding.ItemReceiveConsumableBinding;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.ui.widgets.CustomeCounter2Count;
import com.solvivia.toclient.utils.ToastUtils;

import java.util.List;

public class ReceiveItemsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; counter changes write receiveNum into these objects, so the caller reads
     * the results through getmData.
     */
    private List<ProductListData> mData;
    private Context mContext;
    private ItemReceiveConsumableBinding binding;
    NumChangeListener itemNumChangeListener;

    public ReceiveItemsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view binding only supplies the root view, and the holder then looks up its views by
        // id on that root.
        binding = ItemReceiveConsumableBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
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

    public void setData(boolean isAll, List<ProductListData> data) {
        // Only the list is stored, and no notify call is made here.
        this.mData = data;
    }

    public List<ProductListData> getmData() {
        return mData;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView productImage;
        private TextView productName;
        private TextView attr;
        private CustomeCounter2Count numCount;

        public ViewHolder(ItemReceiveConsumableBinding itemBinding) {
            super(itemBinding.getRoot());
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            attr = itemView.findViewById(R.id.attr);
            numCount = itemView.findViewById(R.id.numCount);
            // The callback is registered once per holder and reads the position when it fires, so
            // it updates the product currently bound to the row.
            numCount.setmCallBack(new CustomeCounter2Count.ResultCallBack() {
                @Override
                public void onResult(int num) {
                    int adapterPosition = getAdapterPosition();
                    // NO_POSITION is -1, so returning here avoids mData.get(-1) while the row is
                    // unbound.
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    // The count is stored before the listener runs, so the listener sees the new
                    // value when it reads the list.
                    mData.get(adapterPosition).setReceiveNum(num);
                    if (getItemSelectListener()!=null){
                        getItemSelectListener().onClick(adapterPosition);
                    }
                }

                @Override
                public void onToast() {
                    // Called by the counter widget; it shows a fixed message through ToastUtils.
                    ToastUtils.showToast(mContext, "最多只能添加2件");
                }
            });
        }

        /**
         * A null entry returns before any view is touched.
         */
        private void fillData(ProductListData productListData) {
            if (productListData == null) {
                return;
            }

            // The counter is set from the stored count, which restores a row's value when it is
            // recycled and bound again.
            numCount.setProductNum(productListData.getReceiveNum());
            if (productListData == null) return;
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, productListData.getMainimgurl(), productImage);

            productName.setText(productListData.getName());

            List<ProductSku> productSkus = productListData.getProductSkus();
            // Only the first SKU's name is shown, and the spec text is set only when the list has
            // at least one SKU.
            if (productSkus != null && productSkus.size() >= 1) {
                attr.setText("规格:" + productSkus.get(0).getName());
            }
        }
    }

    public interface NumChangeListener {
        void onChange(int position, int num);
    }

    public NumChangeListener getItemNumChangeListener() {
        return itemNumChangeListener;
    }

    public void setItemNumChangeListener(NumChangeListener itemNumChangeListener) {
        this.itemNumChangeListener = itemNumChangeListener;
    }

    /**
     * Receives the row position after its receiveNum has been updated by the counter.
     */
    BaseItemClickListener itemSelectListener;

    public BaseItemClickListener getItemSelectListener() {
        return itemSelectListener;
    }

    public void setItemSelectListener(BaseItemClickListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
