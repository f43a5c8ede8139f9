/*
 * Wraps a list of invoice records, each with buyer details, contact details, a status code and
 * linked order and bill objects. ListInvoiceRecord is Parcelable and turns its status into a
 * string resource id for display through getStatusContent. UserBill, UserOrder and DetailList are
 * inner, non-static classes that only hold values through getters and setters. UserOrder holds a
 * list of DetailList line items.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvivia.toclient.R;

import java.util.List;

public class ListInvoiceData {
    /**
     * Package-private and without a setter, so outside this package it can only be read through
     * getRecords.
     */
    List<ListInvoiceRecord> records;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<ListInvoiceRecord> getRecords() {
        return records;
    }

    /**
     * Static nested, so it can be created and parceled without an enclosing ListInvoiceData.
     */
    public static class ListInvoiceRecord implements Parcelable {
        private int count;
        private int id;
        private int orderId;
        private int status;//0未开具1开具完成2申请退款3已经退款
        private boolean isCompany;
        private boolean isDefault;
        private String buyserName;
        private String buyserCode;
        private String buyserAdd;
        private int type;
        private String buyserPhone;
        private String buyserBank;
        private String buyserCardNumbser;
        private String linkPhone;
        private String linkEmail;
        private String pdfName;
        private String createTime;
        private UserOrder userOrder;
        private UserBill userBill;

        /**
         * Every field of the record has a setter, so an existing record can be edited field by
         * field.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCompany(boolean company) {
            isCompany = company;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setBuyserName(String buyserName) {
            this.buyserName = buyserName;
        }

        public void setBuyserCode(String buyserCode) {
            this.buyserCode = buyserCode;
        }

        public void setBuyserAdd(String buyserAdd) {
            this.buyserAdd = buyserAdd;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setBuyserPhone(String buyserPhone) {
            this.buyserPhone = buyserPhone;
        }

        public void setBuyserBank(String buyserBank) {
            this.buyserBank = buyserBank;
        }

        public void setBuyserCardNumbser(String buyserCardNumbser) {
            this.buyserCardNumbser = buyserCardNumbser;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setLinkEmail(String linkEmail) {
            this.linkEmail = linkEmail;
        }

        public void setPdfName(String pdfName) {
            this.pdfName = pdfName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserOrder(UserOrder userOrder) {
            this.userOrder = userOrder;
        }

        /**
         * Returns the same object as the public static CREATOR field; it adds no separate way of
         * building records.
         */
        public static Creator<ListInvoiceRecord> getCREATOR() {
            return CREATOR;
        }

        public UserBill getUserBill() {
            return userBill;
        }

        public void setUserBill(UserBill userBill) {
            this.userBill = userBill;
        }

        /**
         * Reads four ints, two boolean bytes, three strings, the type int and then seven strings.
         * type sits between buyserAdd and buyserPhone, and that position must match writeToParcel
         * exactly or every later field is shifted.
         */
        protected ListInvoiceRecord(Parcel in) {
            count = in.readInt();
            id = in.readInt();
            orderId = in.readInt();
            status = in.readInt();
            // Booleans travel as one byte each: writeToParcel writes 1 or 0, and any nonzero byte
            // reads back as true.
            isCompany = in.readByte() != 0;
            isDefault = in.readByte() != 0;
            buyserName = in.readString();
            buyserCode = in.readString();
            buyserAdd = in.readString();
            type = in.readInt();
            buyserPhone = in.readString();
            buyserBank = in.readString();
            buyserCardNumbser = in.readString();
            linkPhone = in.readString();
            linkEmail = in.readString();
            pdfName = in.readString();
            createTime = in.readString();
        }

        /**
         * Rebuilds records from a Parcel; newArray only allocates an array of the given size with
         * every slot null.
         */
        public static final Creator<ListInvoiceRecord> CREATOR = new Creator<ListInvoiceRecord>() {
            @Override
            public ListInvoiceRecord createFromParcel(Parcel in) {
                return new ListInvoiceRecord(in);
            }

            @Override
            public ListInvoiceRecord[] newArray(int size) {
                return new ListInvoiceRecord[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(count);
            parcel.writeInt(id);
            parcel.writeInt(orderId);
            parcel.writeInt(status);
            parcel.writeByte((byte) (isCompany ? 1 : 0));
            parcel.writeByte((byte) (isDefault ? 1 : 0));
            parcel.writeString(buyserName);
            parcel.writeString(buyserCode);
            parcel.writeString(buyserAdd);
            parcel.writeInt(type);
            parcel.writeString(buyserPhone);
            parcel.writeString(buyserBank);
            parcel.writeString(buyserCardNumbser);
            parcel.writeString(linkPhone);
            parcel.writeString(linkEmail);
            parcel.writeString(pdfName);
            parcel.writeString(createTime);
        }

        public boolean isDefault() {
            return isDefault;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        public boolean isCompany() {
            return isCompany;
        }

        public String getBuyserName() {
            return buyserName;
        }

        public String getBuyserCode() {
            return buyserCode;
        }

        public String getBuyserAdd() {
            return buyserAdd;
        }

        public String getBuyserPhone() {
            return buyserPhone;
        }

        public String getBuyserBank() {
            return buyserBank;
        }

        public String getBuyserCardNumbser() {
            return buyserCardNumbser;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getLinkEmail() {
            return linkEmail;
        }

        public String getPdfName() {
            return pdfName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public UserOrder getUserOrder() {
            return userOrder;
        }

        /**
         * Maps status to a string resource id: 0 gives invoice_wait_open, 1 invoice_open_finish, 2
         * invoice_refund and 3 invoice_refund_finish. Any other value returns the initial 0, which
         * is not a resource id. For example, status 5 yields 0.
         */
        public int getStatusContent() {
            // Holds an int resource id, not text, despite its name.
            int statusStr = 0;
            switch (status) {
                case 0:
                    statusStr = R.string.invoice_wait_open;
                    break;
                case 1:
                    statusStr = R.string.invoice_open_finish;
                    break;
                case 2:
                    statusStr = R.string.invoice_refund;
                    break;
                case 3:
                    statusStr = R.string.invoice_refund_finish;
                    break;
            }
            return statusStr;
        }
    }

    /**
     * Inner, non-static holder for a bill's display name, so creating one with new needs an
     * enclosing ListInvoiceData instance. It is not Parcelable.
     */
    public class UserBill {
        private String showName;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }

    /**
     * Inner, non-static holder for an order's code, payment, display name and line items. payment
     * is a String, not a number, so any arithmetic on it needs parsing first.
     */
    public class UserOrder {
        private String code;
        private String payment;
        private String showName;
        /**
         * The getter returns this list itself, so changes made through it change the order.
         */
        private List<DetailList> detailList;

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setDetailList(List<DetailList> detailList) {
            this.detailList = detailList;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPayment() {
            return payment;
        }

        public String getShowName() {
            return showName;
        }

        public List<DetailList> getDetailList() {
            return detailList;
        }
    }

    /**
     * One order line with ids, quantity, lease settings and flags. price, depositPrice and
     * totalFee are Strings, so they must be parsed before doing sums. Like the other inner
     * classes, it needs an enclosing ListInvoiceData instance when created with new.
     */
    public class DetailList {
        private long id;
        private long userId;
        private long productId;
        private long userOrderId;
        private int num;
        private int leaseCycle;
        private int specifications;
        private int leaseType;
        private boolean isLease;
        private boolean isDeleted;
        private String productName;
        private String price;
        private String depositPrice;
        private String totalFee;
        private String imgUrl;
        private String createTime;

        public void setId(long id) {
            this.id = id;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setUserOrderId(long userOrderId) {
            this.userOrderId = userOrderId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setLeaseCycle(int leaseCycle) {
            this.leaseCycle = leaseCycle;
        }

        public void setSpecifications(int specifications) {
            this.specifications = specifications;
        }

        public void setLeaseType(int leaseType) {
            this.leaseType = leaseType;
        }

        public void setLease(boolean lease) {
            isLease = lease;
        }

        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDepositPrice(String depositPrice) {
            this.depositPrice = depositPrice;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public long getProductId() {
            return productId;
        }

        public long getUserOrderId() {
            return userOrderId;
        }

        public int getNum() {
            return num;
        }

        public int getLeaseCycle() {
            return leaseCycle;
        }

        public int getSpecifications() {
            return specifications;
        }

        public int getLeaseType() {
            return leaseType;
        }

        public boolean isLease() {
            return isLease;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getDepositPrice() {
            return depositPrice;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
