/*
 * Shows one scrolling list that mixes title rows and product rows, all taken from a single
 * RantItem list. Each item's getIstitle flag picks both the row's layout and how the row is
 * filled. The owner hands over the list through setmData. After that, getItemCount,
 * getItemViewType and onBindViewHolder all index that same list by position. Tapping a product row
 * opens its detail screen by id, and tapping a title row does nothing.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.solvivia.toclient.http.bean.RantItem;
import com.solvivia.toclient.utils.TextTools;

import java.util.List;

public class RentAgainAdapter extends RecyclerView.Adapter {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_PRODUCT = 2;

    private Activity mContext;
    /**
     * Null until setmData is called, and getItemCount then reports 0, so nothing is bound. The
     * list is held by reference, so later changes to it show through this adapter.
     */
    private List<RantItem> mData;


    public RentAgainAdapter(Activity context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one ViewHolder class; only the inflated layout differs, and
        // bindData decides which of the holder's views get filled.
        if (TYPE_PRODUCT == viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_product, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rent_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the adapter after swapping
     * the list.
     */
    public void setmData(List<RantItem> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemViewType(int position) {
        // There is no null check here; RecyclerView only asks for positions below getItemCount,
        // which is 0 while the list is null.
        if (mData.get(position).getIstitle()) {
            return TYPE_TITLE;
        } else {
            return TYPE_PRODUCT;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView productName;
        TextView productPrice;
        TextView flag;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            productName = view.findViewById(R.id.productName);
            productPrice = view.findViewById(R.id.productPrice);
            flag = view.findViewById(R.id.flag);

            view.setOnClickListener((v) -> {
                // getAdapterPosition is negative while the row has no valid position, for example
                // during removal, and such taps are dropped.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                if (mData.get(position).getIstitle()) {
                    return;
                } else {
                    // The id is turned into a string by concatenating it with an empty string.
                    ProductDetailActivity.JumpById(mContext, mData.get(position).getId() + "");
                }
            });

        }

        public void bindData(RantItem item) {
            // Title rows only set the name text; the image, price and flag views are not touched.
            if (item.getIstitle()) {
                productName.setText(item.getTitle());
            } else {
                Glide.with(mContext).load(item.getMainImgUrl()).into(img);
                productName.setText(item.getName());

                // 没有优惠价，则优惠价为售价
                if (TextUtils.isEmpty(item.getFavorable())) {
                    // The flag shows only when there is no favorable price. INVISIBLE rather than
                    // GONE keeps its space, so the row layout does not shift between the two
                    // cases.
                    flag.setVisibility(View.VISIBLE);
                    productPrice.setText(TextTools.subZeroAndDot(item.getShopPrice()));
                } else {
                    flag.setVisibility(View.INVISIBLE);
                    productPrice.setText(TextTools.subZeroAndDot(item.getFavorable()));
                }
            }
        }

    }
}
