/*
 * One product with prices, images, parameters and its SKUs, made Parcelable so it can travel in an
 * Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and ProductSku entries are nested using its own CREATOR. The selected flag and receiveNum
 * are neither written nor read, so after a round trip they come back as false and 0. Prices are
 * kept as strings and are never converted to numbers here.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListData implements Parcelable {
    /**
     * 商品ID
     */
    private int id;
    /**
     * 商品状态
     */
    private int status;
    /**
     * 是否被删除
     */
    private boolean isDeleted;
    /**
     * 商品名
     */
    private String name;
    /**
     * 商品描述
     */
    private String sellpoint;
    /**
     * 商城价格
     */
    private String shopPrice;
    private String depositprice;
    /**
     * 商品类别ID
     */
    private int productCatId;
    /**
     * 商品主图
     */
    private String mainImgUrl;
    /**
     * 优惠
     */
    private String favorable;
    /**
     * 店铺类别
     */
    private int shopType;
    private List<ProductSku> productSkus;
    /**
     * 轮播图
     */
    private List<String> rollImgUrls;
    /**
     * 详情图
     */
    private List<String> detailImgUrls;
    /**
     * 商品参数
     */
    private Map<String, String> productParam;

    /**
     * Not part of the parcel; any value set here is lost when the object is parceled and rebuilt.
     */
    private int receiveNum;

    public List<String> getRollImgUrls() {
        return rollImgUrls;
    }

    public List<String> getDetailImgUrls() {
        return detailImgUrls;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Selection state set locally; like receiveNum it is not parceled, so a rebuilt copy always
     * starts unselected.
     */
    private boolean selected;

    public Map<String, String> getProductParam() {
        return productParam;
    }

    public int getShoptype() {
        return shopType;
    }

    public String getFavorable() {
        return favorable;
    }

    public List<ProductSku> getProductSkus() {
        return productSkus;
    }

    /**
     * Must read in the same order writeToParcel writes; moving or adding one field on only one
     * side shifts every later read. For example, dropping the favorable read would make shopType
     * pick up the next typed value.
     */
    protected ProductListData(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        // Any non-zero byte becomes true; writeToParcel only ever writes 1 or 0.
        isDeleted = in.readByte() != 0;
        name = in.readString();
        sellpoint = in.readString();
        shopPrice = in.readString();
        depositprice = in.readString();
        productCatId = in.readInt();
        mainImgUrl = in.readString();
        favorable = in.readString();
        shopType = in.readInt();
        // Uses ProductSku.CREATOR to rebuild each element, matching the writeTypedList call on the
        // write side.
        productSkus = in.createTypedArrayList(ProductSku.CREATOR);
        rollImgUrls = in.createStringArrayList();
        detailImgUrls = in.createStringArrayList();
        // readHashMap returns a raw HashMap that is assigned to the Map<String, String> field
        // without a type check, so entries are whatever writeMap stored.
        productParam = in.readHashMap(HashMap.class.getClassLoader());
    }

    /**
     * Android requires this static CREATOR to rebuild instances and to size arrays of them from a
     * Parcel.
     */
    public static final Creator<ProductListData> CREATOR = new Creator<ProductListData>() {
        @Override
        public ProductListData createFromParcel(Parcel in) {
            return new ProductListData(in);
        }

        @Override
        public ProductListData[] newArray(int size) {
            return new ProductListData[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public String getName() {
        return name;
    }

    public String getSellpoint() {
        return sellpoint;
    }

    public String getShoppprice() {
        return shopPrice;
    }

    public String getDepositprice() {
        return depositprice;
    }

    public int getProductCatId() {
        return productCatId;
    }

    public String getMainimgurl() {
        return mainImgUrl;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(name);
        dest.writeString(sellpoint);
        dest.writeString(shopPrice);
        dest.writeString(depositprice);
        dest.writeInt(productCatId);
        dest.writeString(mainImgUrl);
        dest.writeString(favorable);
        dest.writeInt(shopType);
        // Lists are written after all scalar fields, in the order SKUs, roll images, detail images
        // and then the parameter map, which the constructor mirrors.
        dest.writeTypedList(productSkus);
        dest.writeStringList(rollImgUrls);
        dest.writeStringList(detailImgUrls);
        dest.writeMap(productParam);
    }
}
