/*
 * Backs the shopping cart list: each ListShoppingCartData row shows a selection mark, image, name,
 * quantity counter, attribute text and either a rental price with deposit or a sale total.
 * Selection is toggled inside the adapter by flipping the item's flag and rebinding that row, and
 * the select listener is then told the position; quantity changes are only forwarded to the
 * number-change listener, which owns updating the data. Tapping the image opens product detail,
 * and tapping the attribute area starts EditCartItemActivity for a result, which needs the
 * adapter's context to be MainHomeActivity.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.function.buy.ProductDetailActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.mall.EditCartItemActivity;
import com.solvivia.toclient.http.bean.ListShoppingCartData;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.ui.widgets.CustomeCounter;
import com.solvivia.toclient.utils.TextTools;
import com.solvivia.toclient.utils.ValidateUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车适配器
 */
public class CartAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ListShoppingCartData> mData;

    /**
     * Both listeners are optional and are read through their getters at click time, so they may be
     * set after rows are created.
     */
    NumChangeListener itemNumChangeListener;
    BaseItemClickListener itemSelectListener;
    /**
     * Reports a counter change as the row position and the counter's new value; the adapter does
     * not write the value into the item itself.
     */
    public interface NumChangeListener{
        void onChange(int pos, int value);
    }

    public CartAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_product_in_cart,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * With controlSelect true every item in the new list is marked selected, so the whole cart
     * starts checked; the list is stored as given and no notify is sent, so the caller refreshes
     * the view.
     */
    public void setData(boolean controlSelect,List<ListShoppingCartData> data) {
        this.mData = data;
        if (controlSelect && !ValidateUtils.isListEmpty(this.mData)){
            for (ListShoppingCartData eachData : mData){
                eachData.setSelected(true);
            }
        }
    }

    public List<ListShoppingCartData> getmData() {
        return mData;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView chooseIcon;
        private ImageView productImage;
        private TextView productName;
        private TextView price;
        private CustomeCounter numCount;
        private TextView productAttr;
        private LinearLayout attrBg;

        public ViewHolder(View itemView) {
            super(itemView);
            chooseIcon = itemView.findViewById(R.id.chooseIcon);
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            price = itemView.findViewById(R.id.price);
            numCount = itemView.findViewById(R.id.numCount);
            productAttr = itemView.findViewById(R.id.productAttr);
            attrBg = itemView.findViewById(R.id.attrBg);

            // The row and its choose icon toggle selection the same way; notifyItemChanged makes
            // fillData redraw the icon, and the NO_POSITION guard drops taps that arrive while the
            // row is being removed or laid out again.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION){
                    return;
                }
                ListShoppingCartData data = mData.get(pos);
                data.setSelected(!data.isSelected());
                notifyItemChanged(pos);
                if (getItemSelectListener() != null){
                    getItemSelectListener().onClick(pos);
                }
            });

            chooseIcon.setOnClickListener(v ->{
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION){
                    return;
                }
                ListShoppingCartData data = mData.get(pos);
                data.setSelected(!data.isSelected());
                notifyItemChanged(pos);
                if (getItemSelectListener() != null){
                    getItemSelectListener().onClick(pos);
                }
            });

            productImage.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION){
                    return;
                }
                ListShoppingCartData data = mData.get(pos);
                if (data == null){
                    return;
                }
                // Casting the context to Activity means this adapter has to be built with an
                // activity context.
                ProductDetailActivity.JumpById((Activity) mContext, data.getProductId());
            });

            // The new value is passed on with the position; the item's own num is not updated
            // here, so the listener has to change the data for later rebinds to show the new
            // count.
            numCount.setmCallBack(value -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION){
                    return;
                }
                ListShoppingCartData data = mData.get(pos);
                if (getItemNumChangeListener() != null){
                    getItemNumChangeListener().onChange(pos, value);
                }
            });

            attrBg.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION){
                    return;
                }
                ListShoppingCartData data = mData.get(pos);
                // The cart item goes to the edit screen under the "cart_data" key with request
                // code 2, so the result comes back to MainHomeActivity's onActivityResult; the
                // slide-in animation is applied to that activity.
                Intent intent = new Intent(mContext, EditCartItemActivity.class);
                intent.putExtra("cart_data",data);
                ((MainHomeActivity)mContext).startActivityForResult(intent,2);
                ((MainHomeActivity)mContext).overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
            });
        }

        /**
         * Count and selection mark are set before the product check, so they still refresh when
         * the product is missing; everything after that needs the product.
         */
        private void fillData(ListShoppingCartData data){
            if (data == null){
                return;
            }
            numCount.setProductNum(data.getNum());
            chooseIcon.setImageResource(data.isSelected() ? R.drawable.round_button_choose_solide : R.drawable.round_button_grey_bound);
            ProductListData product = data.getProduct();
            if (product == null){
                return;
            }
            Glide.with(mContext).load(product.getMainimgurl()).into(productImage);
            productName.setText(product.getName());
            // Lease items show a per-period price plus deposit, and other items show unit price
            // times quantity.
            if (data.isLease()){
                showRentPrice(data);
            }else {
                showSellTotalPrice(product.getShoppprice(), data.getNum());
            }
            showAttr(data.isLease(),data);
        }

        private void showAttr(boolean isLease, ListShoppingCartData data){
            ProductSku productSku = data.getProductSku();
            if (productSku == null){
                return;
            }
            if (isLease){
                String leaseTypeString=null;
                // The lease cycle is counted in months and shown in the chosen period's units by
                // integer division: a 12-month cycle reads 12 for monthly, 4 for quarterly (type
                // 2), 1 for yearly (type 3) and 2 for half-yearly (type 4).
                if (data.getLeaseType()==1){
                    leaseTypeString =" " +mContext.getString(R.string.mounth_pay)+" "+data.getLeaseCycle()+mContext.getString(R.string.mounth_unit);
                }else if(data.getLeaseType() == 2){
                    leaseTypeString=" " +mContext.getString(R.string.quarte_pay)+" "+data.getLeaseCycle()/3+mContext.getString(R.string.quarte_unit);
                }else if(data.getLeaseType()==3){
                    leaseTypeString=" " +mContext.getString(R.string.year_pay)+" "+data.getLeaseCycle()/12+mContext.getString(R.string.year_unit);
                }else if (data.getLeaseType()==4){
                    leaseTypeString=" " +mContext.getString(R.string.halfyear_pay)+" "+data.getLeaseCycle()/6+mContext.getString(R.string.halfyear_unit);
                }
                String attr = productSku.getName()+leaseTypeString;
                productAttr.setText(attr);
            }else {
                productAttr.setText(productSku.getName());
            }
        }

        private void showRentPrice(ListShoppingCartData data){
            ProductSku productSku = data.getProductSku();
            if (productSku == null){
                return;
            }

            // The SKU's pay for the lease type (1 month, 2 quarter, 3 year, 4 half year) is
            // converted to BigDecimal and passed through TextTools.subZeroAndDot before the period
            // suffix is added.
            String leasePrice=null;
            if (data.getLeaseType()==1){
                leasePrice= TextTools.subZeroAndDot(new BigDecimal(productSku.getMonthPay()).toString())+"/月";
            }else if(data.getLeaseType() ==2){
                leasePrice = TextTools.subZeroAndDot(new BigDecimal(productSku.getQuarterPay()).toString())+"/季";
            }else if(data.getLeaseType() ==3){
                leasePrice = TextTools.subZeroAndDot(new BigDecimal(productSku.getYearPay()).toString())+"/年";
            }else if(data.getLeaseType() ==4){
                leasePrice = TextTools.subZeroAndDot(new BigDecimal(productSku.getHalfYearPay()).toString())+"/半年";
            }
            // The price for the chosen period is labelled with that period (for example "/季") and
            // is followed by the product's deposit.
            String priceTip =leasePrice+"+押金"+TextTools.subZeroAndDot(data.getProduct().getDepositprice())+"元";
            price.setText(priceTip);
        }

        private void showSellTotalPrice(String shopPrice,int count){
            //总金额保留两位小数（商品成交价）*（数量）
            BigDecimal multiply = (new BigDecimal(shopPrice)).multiply(new BigDecimal(count));
            // For example, a shop price of "19.9" and a count of 3 give 59.7, which is scaled to
            // 59.70 before formatting; setScale without a rounding mode throws ArithmeticException
            // if the product has more than two decimal places, and a non-numeric price fails in
            // the BigDecimal constructor.
            BigDecimal totalPrice=multiply.setScale(2);
            price.setText(TextTools.subZeroAndDot(totalPrice.toString()));
        }
    }

    public NumChangeListener getItemNumChangeListener() {
        return itemNumChangeListener;
    }

    public void setItemNumChangeListener(NumChangeListener itemNumChangeListener) {
        this.itemNumChangeListener = itemNumChangeListener;
    }

    public BaseItemClickListener getItemSelectListener() {
        return itemSelectListener;
    }

    public void setItemSelectListener(BaseItemClickListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
