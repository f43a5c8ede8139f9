/*
 * Holds one delivery address: owner and record ids, creation time, receiver name and mobile,
 * state, city, district and street line, and deleted and default flags. Values are read-only
 * through getters. The object can be sent through a Parcel, where writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ListReceiveAddressData implements Parcelable {

    private long id;
    private long userId;
    private String createTime;
    private String receiverName;
    private String receiverMobile;
    private String receiverState;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private boolean isDeleted;
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Reads two longs, seven strings and then two boolean bytes, where any nonzero byte becomes
     * true. The order mirrors writeToParcel, so inserting a field in only one of the two places
     * shifts every value after it.
     */
    protected ListReceiveAddressData(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        createTime = in.readString();
        receiverName = in.readString();
        receiverMobile = in.readString();
        receiverState = in.readString();
        receiverCity = in.readString();
        receiverDistrict = in.readString();
        receiverAddress = in.readString();
        isDeleted = in.readByte() != 0;
        isDefault = in.readByte() != 0;
    }

    /**
     * Lets Parcel-based APIs rebuild an address; newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<ListReceiveAddressData> CREATOR = new Creator<ListReceiveAddressData>() {
        @Override
        public ListReceiveAddressData createFromParcel(Parcel in) {
            return new ListReceiveAddressData(in);
        }

        @Override
        public ListReceiveAddressData[] newArray(int size) {
            return new ListReceiveAddressData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The booleans are written last as 1 or 0 bytes, matching the byte reads at the end of the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(createTime);
        dest.writeString(receiverName);
        dest.writeString(receiverMobile);
        dest.writeString(receiverState);
        dest.writeString(receiverCity);
        dest.writeString(receiverDistrict);
        dest.writeString(receiverAddress);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }
}
