/*
 * An order-page line item that combines product data, the chosen SKU and the cart fields (id, num,
 * specifications, lease cycle and type, lease flag). It implements Parcelable so it can be passed
 * between screens. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: productData, currentSku, id, num, specifications, leaseCycle, the isLease byte, then
 * leaseType. Changing either method without the other shifts every later field.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能: 下单页面商品详情
 */
public class CheckItemBean implements Parcelable {
    /**
     * productData : {"id":0,"classificationId":0,"markId":0,"status":0,"saleStatus":0,"deleteStatus":0,"reviewStatus":0,"auditingStatus":0,"salesOfZero":0,"isLease":0,"isNormalSwitch":0,"normalSwitch":0,"isHotSwitch":0,"hotSwitch":0,"eachAmount":"","leaseRatio":[],"name":"","classificationName":"","markName":"","autograph":"","detailPic":"","productType":"","averageCharge":"","recommendInsurance":"","marketPrice":"","originalPrice":"","leaseNormalPrice":"","leaseHotPrice":"","isApartmentLeaseOne":"","apartmentNormalPrice":"","isApartmentLeaseMore":"","toalTimeFrameNumber":"","insuranceNormalPrice":"","technicalServiceFee":"","transportationFee":"","marketPriceMin":"","originalPriceMin":"","leaseNormalPriceMin":"","leaseHotPriceMin":"","isApartmentLeaseOneMin":"","apartmentNormalPriceMin":"","isApartmentLeaseMoreMin":"","toalTimeFrameNumberMin":"","insuranceNormalPriceMin":"","technicalServiceFeeMin":"","transportationFeeMin":"","marketPriceMax":"","originalPriceMax":"","leaseNormalPriceMax":"","leaseHotPriceMax":"","isApartmentLeaseOneMax":"","apartmentNormalPriceMax":"","isApartmentLeaseMoreMax":"","toalTimeFrameNumberMax":"","insuranceNormalPriceMax":"","technicalServiceFeeMax":"","transportationFeeMax":"","productSku":[{"attr1":"","attr2":"","attr3":"","attr4":"","attr5":"","commodityPrice":"","leaseNormalPrice":"","leaseHotPrice":"","apartmentNormalPrice":"","isApartmentLeaseOne":"","isApartmentLeaseMore":"","toalTimeFrameNumber":"","insuranceNormalPrice":"","technicalServiceFee":"","transportationFee":"","stockNumber":0,"commodityImg":"","leaseEachAmount":"","commodityPriceMin":"","leaseNormalPriceMin":"","leaseHotPriceMin":"","apartmentNormalPriceMin":"","isApartmentLeaseOneMin":"","isApartmentLeaseMoreMin":"","toalTimeFrameNumberMin":"","insuranceNormalPriceMin":"","technicalServiceFeeMin":"","transportationFeeMin":"","commodityPriceMax":"","leaseNormalPriceMax":"","leaseHotPriceMax":"","apartmentNormalPriceMax":"","isApartmentLeaseOneMax":"","isApartmentLeaseMoreMax":"","toalTimeFrameNumberMax":"","insuranceNormalPriceMax":"","technicalServiceFeeMax":"","transportationFeeMax":""}],"productSpec":[{"id":0,"productId":0,"specId":0,"status":0,"isDeleted":0,"specValue":"","specName":""}]}
     * currentSku : {"attr1":"","attr2":"","attr3":"","attr4":"","attr5":"","commodityPrice":"","leaseNormalPrice":"","leaseHotPrice":"","apartmentNormalPrice":"","isApartmentLeaseOne":"","isApartmentLeaseMore":"","toalTimeFrameNumber":"","insuranceNormalPrice":"","technicalServiceFee":"","transportationFee":"","stockNumber":0,"commodityImg":"","leaseEachAmount":"","commodityPriceMin":"","leaseNormalPriceMin":"","leaseHotPriceMin":"","apartmentNormalPriceMin":"","isApartmentLeaseOneMin":"","isApartmentLeaseMoreMin":"","toalTimeFrameNumberMin":"","insuranceNormalPriceMin":"","technicalServiceFeeMin":"","transportationFeeMin":"","commodityPriceMax":"","leaseNormalPriceMax":"","leaseHotPriceMax":"","apartmentNormalPriceMax":"","isApartmentLeaseOneMax":"","isApartmentLeaseMoreMax":"","toalTimeFrameNumberMax":"","insuranceNormalPriceMax":"","technicalServiceFeeMax":"","transportationFeeMax":""}
     * id :
     * num :
     * isLease : false
     * specifications :
     * leaseCycle :
     * leaseType :
     */

    ProductListData productData;
    /**
     * Changed by both setSku and setCurrentSku, which write the same field.
     */
    private ProductSku currentSku;
    private String id;
    private String num;
    private boolean isLease;
    private String specifications;
    private String leaseCycle;
    private String leaseType;


    public void setProductData(ProductListData productData) {
        this.productData = productData;
    }

    public ProductListData getProductData() {
        return productData;
    }

    /**
     * Same effect as setCurrentSku; either name replaces the chosen SKU.
     */
    public void setSku(ProductSku productSku) {
        this.currentSku = productSku;
    }

    public ProductSku getCurrentSku() {
        return currentSku;
    }

    public CheckItemBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; isLease comes after
     * leaseCycle here, not in its declaration position.
     */
    protected CheckItemBean(Parcel in) {
        // Passing each class's own ClassLoader lets the nested Parcelable types be rebuilt.
        productData = in.readParcelable(ProductListData.class.getClassLoader());
        currentSku = in.readParcelable(ProductSku.class.getClassLoader());
        id = in.readString();
        num = in.readString();
        specifications = in.readString();
        leaseCycle = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel.
        isLease = in.readByte() != 0;
        leaseType = in.readString();

    }

    /**
     * Required by Parcelable; Android uses it to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<CheckItemBean> CREATOR = new Creator<CheckItemBean>() {
        @Override
        public CheckItemBean createFromParcel(Parcel in) {
            return new CheckItemBean(in);
        }

        @Override
        public CheckItemBean[] newArray(int size) {
            return new CheckItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The productData and currentSku types must implement Parcelable for these calls to
        // compile; a null value is written as null and read back as null.
        dest.writeParcelable(productData, flags);
        dest.writeParcelable(currentSku, flags);
        dest.writeString(id);
        dest.writeString(num);
        dest.writeString(specifications);
        dest.writeString(leaseCycle);
        // Parcel has no boolean writer used here, so the flag is stored as one byte, 1 or 0.
        dest.writeByte((byte) (isLease ? 1 : 0));
        dest.writeString(leaseType);
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getLeaseCycle() {
        return leaseCycle;
    }

    public boolean isLease() {
        return isLease;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setCurrentSku(ProductSku currentSku) {
        this.currentSku = currentSku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setLeaseCycle(String leaseCycle) {
        this.leaseCycle = leaseCycle;
    }

    public void setLease(boolean lease) {
        isLease = lease;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }
}
