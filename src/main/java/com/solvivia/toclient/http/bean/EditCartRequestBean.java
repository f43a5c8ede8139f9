/*
 * Cart-edit request fields (id, num, specifications, lease cycle and type, lease flag) as a
 * Parcelable. The Parcel constructor and writeToParcel keep the order id, num, specifications,
 * leaseCycle, the isLease byte, then leaseType, so both must change together.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EditCartRequestBean implements Parcelable {

    /**
     * id :
     * num :
     * isLease : false
     * ispecificationsd :
     * leaseCycle :
     * leaseType :
     */

    private String id;
    private String num;
    private boolean isLease;
    private String specifications;
    private String leaseCycle;
    private String leaseType;

    public EditCartRequestBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; isLease is a single byte where any nonzero
     * value is true.
     */
    protected EditCartRequestBean(Parcel in) {
        id = in.readString();
        num = in.readString();
        specifications = in.readString();
        leaseCycle = in.readString();
        isLease = in.readByte() != 0;
        leaseType = in.readString();
    }

    public static final Creator<EditCartRequestBean> CREATOR = new Creator<EditCartRequestBean>() {
        @Override
        public EditCartRequestBean createFromParcel(Parcel in) {
            return new EditCartRequestBean(in);
        }

        @Override
        public EditCartRequestBean[] newArray(int size) {
            return new EditCartRequestBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Despite the ispecificationsd name, this getter and its setter read and write the
     * specifications field.
     */
    public String getIspecificationsd() {
        return specifications;
    }

    public void setIspecificationsd(String ispecificationsd) {
        this.specifications = ispecificationsd;
    }

    public String getLeaseCycle() {
        return leaseCycle;
    }

    public void setLeaseCycle(String leaseCycle) {
        this.leaseCycle = leaseCycle;
    }

    public boolean isLease() {
        return isLease;
    }

    public void setLease(boolean lease) {
        isLease = lease;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(num);
        dest.writeString(specifications);
        dest.writeString(leaseCycle);
        // Written as 1 or 0 because the boolean is stored as a byte.
        dest.writeByte((byte) (isLease ? 1 : 0));
        dest.writeString(leaseType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
