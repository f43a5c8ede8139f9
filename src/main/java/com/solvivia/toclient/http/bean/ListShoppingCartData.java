/*
 * Holds one shopping cart line: ids as strings, a quantity, lease settings, the product and its
 * SKU, and a local selected flag. It is Parcelable, and the selected flag is written to the Parcel
 * too, so a cart line keeps its selection when rebuilt from one.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ListShoppingCartData implements Parcelable {

    private String id;
    private String productId;
    private int num;
    private boolean isLease;
    private int leaseCycle;
    private int leaseType;
    private ProductListData product;
    private ProductSku productSku;
    //是否选择加入
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter, so selection is the one value callers can change on a cart line.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public int getNum() {
        return num;
    }

    public boolean isLease() {
        return isLease;
    }

    public int getLeaseCycle() {
        return leaseCycle;
    }

    public int getLeaseType() {
        return leaseType;
    }

    public ProductListData getProduct() {
        return product;
    }

    public ProductSku getProductSku() {
        return productSku;
    }

    /**
     * Reads fields in the order writeToParcel writes them: two strings, an int, the lease byte,
     * two ints, the product and SKU with their own class loaders, and then the selected byte last.
     */
    protected ListShoppingCartData(Parcel in) {
        id = in.readString();
        productId = in.readString();
        num = in.readInt();
        isLease = in.readByte() != 0;
        leaseCycle = in.readInt();
        leaseType = in.readInt();
        product = in.readParcelable(ProductListData.class.getClassLoader());
        productSku = in.readParcelable(ProductSku.class.getClassLoader());
        selected = in.readByte() != 0;
    }

    public static final Creator<ListShoppingCartData> CREATOR = new Creator<ListShoppingCartData>() {
        @Override
        public ListShoppingCartData createFromParcel(Parcel in) {
            return new ListShoppingCartData(in);
        }

        @Override
        public ListShoppingCartData[] newArray(int size) {
            return new ListShoppingCartData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeInt(num);
        dest.writeByte((byte) (isLease ? 1 : 0));
        dest.writeInt(leaseCycle);
        dest.writeInt(leaseType);
        // product and productSku go through writeParcelable, so a null value is written as null
        // and read back as null.
        dest.writeParcelable(product, flags);
        dest.writeParcelable(productSku, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
