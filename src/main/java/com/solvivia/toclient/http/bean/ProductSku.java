/*
 * One purchasable variant of a product, with a one-off price and per-period prices held as
 * strings, made Parcelable so ProductListData can nest it. Fields are parceled in the order id,
 * productId, name, shopPrice, monthPay, quarterPay, yearPay, halfYearPay, imgUrl and selected.
 * That order differs from the declaration order, so the constructor and writeToParcel must be
 * changed together. Unlike ProductListData, the selected flag is carried through the parcel.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSku implements Parcelable {
    /**
     * skuID
     */
    private int id;
    /**
     * 商品id
     */
    private int productId;
    /**
     * sku名字
     */
    private String name;
    /**
     * sku图片
     */
    private String imgUrl;
    /**
     * sku商城价格（一次性支付）
     */
    private String shopPrice;
    /**
     * sku月均金额
     */
    private String monthPay;
    /**
     * sku季度均金额
     */
    private String quarterPay;
    /**
     * sku一年均分金额
     */
    private String yearPay;
    /**
     * sku半年均分金额
     */
    private String halfYearPay;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Selection is kept across parceling because it is written as a byte at the end of
     * writeToParcel.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 是否选择
     */
    private boolean selected;

    /**
     * imgUrl is read after the four period prices and selected is read last, mirroring
     * writeToParcel and not the field order above.
     */
    protected ProductSku(Parcel in) {
        id = in.readInt();
        productId = in.readInt();
        name = in.readString();
        shopPrice = in.readString();
        monthPay = in.readString();
        quarterPay = in.readString();
        yearPay = in.readString();
        halfYearPay = in.readString();
        imgUrl = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ProductSku> CREATOR = new Creator<ProductSku>() {
        @Override
        public ProductSku createFromParcel(Parcel in) {
            return new ProductSku(in);
        }

        @Override
        public ProductSku[] newArray(int size) {
            return new ProductSku[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getMonthPay() {
        return monthPay;
    }

    public String getQuarterPay() {
        return quarterPay;
    }

    public String getYearPay() {
        return yearPay;
    }

    public String getHalfYearPay() {
        return halfYearPay;
    }

    /**
     * The only price with a setter, so halfYearPay can be replaced after loading while the other
     * prices stay as received.
     */
    public void setHalfYearPay(String halfYearPay) {
        this.halfYearPay = halfYearPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(productId);
        dest.writeString(name);
        dest.writeString(shopPrice);
        dest.writeString(monthPay);
        dest.writeString(quarterPay);
        dest.writeString(yearPay);
        dest.writeString(halfYearPay);
        dest.writeString(imgUrl);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
