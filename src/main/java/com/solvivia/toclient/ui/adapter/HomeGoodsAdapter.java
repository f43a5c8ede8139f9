/*
 * Shows home-page products in a RecyclerView, one item_home_product row per ProductListData, and
 * opens the product detail screen when a row is tapped. The caller supplies the list through
 * setData and must then notify the adapter itself, because setData only swaps the reference.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.buy.ProductDetailActivity;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.utils.TextTools;

import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    private List<ProductListData> mData;

    public HomeGoodsAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Accepts a raw List and stores it unchecked, so its elements must be ProductListData or
     * bindData and the click handler fail with a ClassCastException.
     */
    public void setData(List data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView productName;
        TextView productPrice;
        TextView flag;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            productName = itemView.findViewById(R.id.productName);
            productPrice = itemView.findViewById(R.id.productPrice);
            flag = itemView.findViewById(R.id.flag);
            itemView.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION (-1) when the holder is not bound to an
                // item, for example while the item is being removed; such taps are ignored.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The numeric id is turned into a String by concatenation before it is passed on.
                ProductDetailActivity.JumpById(mContext, mData.get(position).getId() + "");
            });
        }

        public void bindData(ProductListData data) {
            Glide.with(mContext).load(data.getMainimgurl()).into(img);
            productName.setText(data.getName());
            // The favorable price is used when it is non-empty; a null or empty value falls back
            // to the shop price. Either value is formatted through TextTools.subZeroAndDot.
            if (!TextUtils.isEmpty(data.getFavorable())) {
                productPrice.setText(TextTools.subZeroAndDot(data.getFavorable()));
            } else {
                productPrice.setText(TextTools.subZeroAndDot(data.getShoppprice()));
            }
        }
    }
}
