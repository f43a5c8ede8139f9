/*
 * Lists collected products with image, name and a formatted purchase price, and opens the product
 * detail screen by id when a row is tapped. The activity serves both as the inflater context and
 * as the launcher for the detail screen. The list comes from setData and is read by position both
 * when binding and when handling clicks.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.buy.ProductDetailActivity;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.utils.TextTools;

import java.util.List;

public class CollectListAdapter extends RecyclerView.Adapter {
    private List<ProductListData> mData;
    private Activity mContext;


    public CollectListAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Takes a raw List and stores it as List<ProductListData> unchecked; any other element type
     * fails with ClassCastException at bind or click time. No change notification is sent.
     */
    public void setData(List mData) {
        this.mData = mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(mData.get(position));
        }

    }

    @Override
    public int getItemCount() {
        if (mData == null)
            return 0;
        return mData.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView productName;
        TextView buyContent, rentContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            productName = itemView.findViewById(R.id.productName);
            buyContent = itemView.findViewById(R.id.buyContent);
            rentContent = itemView.findViewById(R.id.rentContent);
            itemView.setOnClickListener(v -> {
                // The position is -1 if the row is tapped during removal; such taps are ignored.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The product id becomes a string by concatenation, so an id of 42 is passed as
                // "42".
                ProductDetailActivity.JumpById(mContext,mData.get(position).getId()+"");
            });

        }

        public void bindData(ProductListData product) {
            Glide.with(mContext).load(product.getMainimgurl()).into(img);
            productName.setText(product.getName());
            // The shop price goes through TextTools.subZeroAndDot before being placed in the price
            // format string.
            buyContent.setText(mContext.getResources().getString(R.string.price_adapter,TextTools.subZeroAndDot(product.getShoppprice())));

        }
    }
}
