/*
 * Lists checkout items (CheckItemBean), each row showing the product image, name and chosen SKU
 * name, then either a rental or a purchase breakdown. fillData picks the branch from isLease().
 * showRent shows the rent panel and fills lease type, cycle, deposit and a per-period rent chosen
 * from the lease type code. showBuy fills the purchase total from ProductCalculateTool. The list
 * is set through setmData and read directly by position when binding.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.CheckItemBean;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.utils.ProductCalculateTool;

import java.util.List;

public class CheckOutAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Item list shared with the caller through getmData/setmData; setmData sends no change
     * notification, so the caller refreshes the view itself.
     */
    private List<CheckItemBean> mData;
    private static final int TYPE_BUY = 0;
    private static final int TYPE_LEASE = 1;

    public List<CheckItemBean> getmData() {
        return mData;
    }

    public void setmData(List<CheckItemBean> mData) {
        this.mData = mData;
    }

    public CheckOutAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckOutAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_in_checkout, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckOutAdapter.ViewHolder) {
            ((CheckOutAdapter.ViewHolder) holder).fillData(mData.get(position));
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView productType;
        TextView rentType;
        TextView rentUnitPrice;
        TextView rentUnitNum;
        TextView rentPriceUnitReal;
        TextView deposite;
        TextView totalPrice;
        TextView buyTotalPrice;
        TextView tip1;
        TextView tip2;
        TextView tip3;
        LinearLayout buyDetail;
        LinearLayout rentDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            productType = itemView.findViewById(R.id.productType);
            rentType = itemView.findViewById(R.id.rentType);
            rentUnitPrice = itemView.findViewById(R.id.rentUnitPrice);
            rentUnitNum = itemView.findViewById(R.id.rentUnitNum);
            rentPriceUnitReal = itemView.findViewById(R.id.rentPriceUnitReal);
            deposite = itemView.findViewById(R.id.deposite);
            totalPrice = itemView.findViewById(R.id.totalPrice);
            buyTotalPrice = itemView.findViewById(R.id.buyTotalPrice);
            tip1 = itemView.findViewById(R.id.tip1);
            tip2 = itemView.findViewById(R.id.tip2);
            tip3 = itemView.findViewById(R.id.tip3);
            buyDetail = itemView.findViewById(R.id.buyDetail);
            rentDetail = itemView.findViewById(R.id.rentDetail);

        }

        /**
         * Product data and SKU are read without null checks, so each bean must carry both. Panel
         * visibility is set on every bind (showRent sets its own) because holders are recycled
         * between rent and buy rows.
         */
        private void fillData(CheckItemBean bean) {

            ProductListData childData = bean.getProductData();
            ProductSku sku = bean.getCurrentSku();
            Glide.with(mContext).load(childData.getMainimgurl()).into(productImage);
            productName.setText(childData.getName());
            productType.setText(sku.getName());
            boolean lease = bean.isLease();
            if (lease) {
                showRent(bean);
            } else {
                rentDetail.setVisibility(View.GONE);
                buyDetail.setVisibility(View.VISIBLE);
                showBuy(bean);
            }

        }

        /**
         * Amounts go to the string resources as text of the form "<price>x<num>": a month pay of
         * 99 with num 2 becomes "99x2". The multiplication is only shown, never computed here.
         */
        private void showRent(CheckItemBean checkItemBean) {

            ProductListData childData = checkItemBean.getProductData();
            ProductSku currentSku = checkItemBean.getCurrentSku();
            int buyMode = -1;

            rentDetail.setVisibility(View.VISIBLE);
            buyDetail.setVisibility(View.GONE);
            // rentType and tip3 both show the same lease type text, derived from the lease type
            // code.
            rentType.setText(ProductCalculateTool.getLeaseTypeContent(mContext, checkItemBean.getLeaseType()));
            tip3.setText(ProductCalculateTool.getLeaseTypeContent(mContext, checkItemBean.getLeaseType()));
            rentUnitNum.setText(mContext.getResources().getString(R.string.total_mounth_adapter,checkItemBean.getLeaseCycle()));
            deposite.setText(mContext.getResources().getString(R.string.price_adapter_total,childData.getDepositprice()+"x"+checkItemBean.getNum()));
            // Maps lease type codes to case indices: "1" month → 0, "2" quarter → 1, "3" year → 3,
            // "4" half-year → 2. Any other code keeps -1, no case below runs, and tip1,
            // rentUnitPrice and totalPrice keep whatever text they held.
            switch (checkItemBean.getLeaseType()) {
                case "1":
                    buyMode = 0;
                    break;
                case "2":
                    buyMode = 1;
                    break;
                case "3":
                    buyMode = 3;
                    break;
                case "4":
                    buyMode = 2;
                    break;
            }
            // Each case sets a period label, the SKU's price for that period times quantity, and
            // the down payment from ProductCalculateTool.getDownPayMent times quantity, using a
            // format string per period.
            switch (buyMode) {

                case 0:
                    tip1.setText("月租金");
                    rentUnitPrice.setText(mContext.getResources().getString(R.string.price_adapter, currentSku.getMonthPay()+"x"+checkItemBean.getNum()));
                    totalPrice.setText(mContext.getResources().getString(R.string.price_adapter_mounth_pay,ProductCalculateTool.getDownPayMent(checkItemBean).toString()+"x"+checkItemBean.getNum()));
                    break;
                case 1:
                    tip1.setText("季租金");
                    rentUnitPrice.setText(mContext.getResources().getString(R.string.price_adapter,currentSku.getQuarterPay()+"x"+checkItemBean.getNum()));
                    totalPrice.setText(mContext.getResources().getString(R.string.price_adapter_quarte,ProductCalculateTool.getDownPayMent(checkItemBean).toString()+"x"+checkItemBean.getNum()));

                    break;
                case 2:
                    tip1.setText("半年租金");
                    rentUnitPrice.setText(mContext.getResources().getString(R.string.price_adapter, currentSku.getHalfYearPay()+"x"+checkItemBean.getNum()));
                    // Half-year has no own format string; the generic price string is used and a
                    // literal half-year suffix is appended to its result.
                    totalPrice.setText(mContext.getResources().getString(R.string.price_adapter,ProductCalculateTool.getDownPayMent(checkItemBean).toString()+"x"+checkItemBean.getNum())+"/半年");
                    break;
                case 3:
                    tip1.setText("年租金");
                    rentUnitPrice.setText(mContext.getResources().getString(R.string.price_adapter,currentSku.getYearPay()+"x"+checkItemBean.getNum()));
                    totalPrice.setText(mContext.getResources().getString(R.string.price_adapter_year,ProductCalculateTool.getDownPayMent(checkItemBean).toString()+"x"+checkItemBean.getNum()));
                    break;
            }
        }

        /**
         * getSellTotalPrice is called twice. rentType gets its raw toString, while buyTotalPrice
         * gets it through the price format.
         */
        private void showBuy(CheckItemBean checkItemBean) {
            rentType.setText(ProductCalculateTool.getSellTotalPrice(checkItemBean).toString());
            buyTotalPrice.setText(mContext.getResources().getString(R.string.price_adapter, ProductCalculateTool.getSellTotalPrice(checkItemBean)));

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setmData is called.
        if (mData == null)
            return 0;
        return mData.size();
    }


}
