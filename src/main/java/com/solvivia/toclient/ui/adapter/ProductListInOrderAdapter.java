/*
 * Lists an order's line items, showing each SKU's image, the product name, the spec and quantity,
 * and the price. The Type chosen at construction fixes which of two item layouts is inflated for
 * every row. The host passes data through setData and must trigger a redraw itself. Taps on a row,
 * and on the add-to-cart view when the layout has one, report the adapter position to optional
 * listeners that are read at click time.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.ListOrderListData;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;

import java.util.List;

public class ProductListInOrderAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; changes the caller makes show up after the next notify call.
     */
    private List<ListOrderListData.ListDetail> mData;
    private Context mContext;

    /**
     * Final, so the layout choice cannot change after construction; both layouts use the same
     * ViewHolder class.
     */
    private final Type type;

    public enum Type {
        IN_LIST,// 列表下类型
        IN_DETAIL// 详情下类型
    }

    public ProductListInOrderAdapter(Context mContext, Type type) {
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * Optional cart callback; it is only reached when the inflated layout contains an add2cart
     * view.
     */
    BaseItemClickListener addCartClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; type alone picks the layout.
        if (type==Type.IN_LIST){
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_list_in_order, parent, false));
        }else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_list_in_order_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter shows nothing until setData is called.
        return mData == null ? 0 : mData.size();
    }

    public List<ListOrderListData.ListDetail> getmData() {
        return mData;
    }

    public void setData(List<ListOrderListData.ListDetail> data) {
        // No notify call is made here; the caller redraws, as OrderListQuickAdapter does right
        // after setting data.
        mData = data;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView productType;
        TextView price;
        View add2cart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            productType = itemView.findViewById(R.id.productType);
            price = itemView.findViewById(R.id.price);
            add2cart = itemView.findViewById(R.id.add2cart);
            // The listener field is read at click time, so a listener set after rows exist still
            // receives clicks.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    int adapterPosition = getAdapterPosition();
                    itemClickListener.onClick(adapterPosition);
                }

            });
            // add2cart may be absent from the inflated layout; in that case no cart handler is
            // attached.
            if (add2cart != null) {
                add2cart.setOnClickListener(v -> {
                    if (addCartClickListener != null) {
                        int adapterPosition = getAdapterPosition();
                        addCartClickListener.onClick(adapterPosition);
                    }
                });
            }
        }

        /**
         * The SKU drives the image and the spec text, the product drives the name, and the price
         * is always formatted through a string resource. Example: an SKU named Red with num 2
         * produces spec text ending in "Red x2".
         */
        private void fillData(ListOrderListData.ListDetail listDetail) {
            ProductListData product = listDetail.getProduct();
            ProductSku productSku = listDetail.getProductSku();
            if (productSku != null) {
                Glide.with(mContext).load(productSku.getImgUrl()).into(productImage);
                productType.setText("规格:" + productSku.getName() + " x" + listDetail.getNum());
            }
            if (product!=null){
                productName.setText(product.getName());
            }
            price.setText(mContext.getResources().getString(R.string.price_adapter, listDetail.getPrice()));
        }
    }

    public void setAddCartClickListener(BaseItemClickListener addCartClickListener) {
        this.addCartClickListener = addCartClickListener;
    }

    /**
     * Receives the adapter position of a tapped row; the order list uses this to open the order's
     * detail screen.
     */
    BaseItemClickListener itemClickListener;

    public BaseItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(BaseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
