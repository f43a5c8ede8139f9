/*
 * Holds one device entry with its ids, status, creation time and two string flags, plus three
 * nested objects: an equipment record, the store it belongs to and a DeviceData with today's
 * counters and an error code. Both this class and DeviceData implement Parcelable, so instances
 * can be written to a Parcel and rebuilt through their CREATOR fields. Each writeToParcel writes
 * fields in exactly the order its Parcel constructor reads them. The nested objects are written
 * with writeParcelable and read back with the matching class loader.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ListDeviceData implements Parcelable {

    private long id;
    private long userStoreid;
    private long status;
    private String equmentNo;
    private String createTime;
    private String isSmartEqu;
    private String isAbnormal;
    private HasBindStoresData.Equipment equipment;
    private ListUserStoreData.StoreRecord userStore;
    private DeviceData currentData;

    public DeviceData getCurrentData() {
        return currentData;
    }

    /**
     * Per-device counters for the current day and an error code; it has only getters, so after the
     * Parcel constructor fills it the values cannot be changed from outside.
     */
    public static class DeviceData implements Parcelable {
        private int todayWash;
        private int todayExcept;
        private int todayChangeWater;
        private String errorCode;

        public int getTodayWash() {
            return todayWash;
        }

        public int getTodayExcept() {
            return todayExcept;
        }

        public int getTodayChangeWater() {
            return todayChangeWater;
        }

        public String getErrorCode() {
            return errorCode;
        }

        /**
         * Reads three ints and then one string. This order must stay identical to writeToParcel
         * below, or every later value is read from the wrong slot.
         */
        protected DeviceData(Parcel in) {
            todayWash = in.readInt();
            todayExcept = in.readInt();
            todayChangeWater = in.readInt();
            errorCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(todayWash);
            dest.writeInt(todayExcept);
            dest.writeInt(todayChangeWater);
            dest.writeString(errorCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeviceData> CREATOR = new Creator<DeviceData>() {
            @Override
            public DeviceData createFromParcel(Parcel in) {
                return new DeviceData(in);
            }

            @Override
            public DeviceData[] newArray(int size) {
                return new DeviceData[size];
            }
        };
    }

    public long getId() {
        return id;
    }

    public String getIsAbnormal() {
        return isAbnormal;
    }

    /**
     * isAbnormal and isSmartEqu are the only fields with setters, so they are the only values
     * callers can change after the object is built.
     */
    public void setIsAbnormal(String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public String getIsSmartEqu() {
        return isSmartEqu;
    }

    public void setIsSmartEqu(String isSmartEqu) {
        this.isSmartEqu = isSmartEqu;
    }

    public long getUserStoreid() {
        return userStoreid;
    }

    public long getStatus() {
        return status;
    }

    public String getEqumentNo() {
        return equmentNo;
    }

    public String getCreateTime() {
        return createTime;
    }


    public HasBindStoresData.Equipment getEquipment() {
        return equipment;
    }

    public ListUserStoreData.StoreRecord getUserStore() {
        return userStore;
    }

    /**
     * Reads the three longs, four strings and three nested objects in the same order writeToParcel
     * writes them. Each readParcelable gets the nested type's class loader so that type can be
     * found and rebuilt. A null written for a nested object comes back as null.
     */
    protected ListDeviceData(Parcel in) {
        id = in.readLong();
        userStoreid = in.readLong();
        status = in.readLong();
        equmentNo = in.readString();
        createTime = in.readString();
        isSmartEqu = in.readString();
        isAbnormal = in.readString();
        equipment = in.readParcelable(HasBindStoresData.Equipment.class.getClassLoader());
        userStore = in.readParcelable(ListUserStoreData.StoreRecord.class.getClassLoader());
        currentData = in.readParcelable(DeviceData.class.getClassLoader());
    }

    public static final Creator<ListDeviceData> CREATOR = new Creator<ListDeviceData>() {
        @Override
        public ListDeviceData createFromParcel(Parcel in) {
            return new ListDeviceData(in);
        }

        @Override
        public ListDeviceData[] newArray(int size) {
            return new ListDeviceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding it here and in the Parcel constructor at the same position;
     * otherwise a rebuilt object gets shifted values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userStoreid);
        dest.writeLong(status);
        dest.writeString(equmentNo);
        dest.writeString(createTime);
        dest.writeString(isSmartEqu);
        dest.writeString(isAbnormal);
        dest.writeParcelable(equipment, flags);
        dest.writeParcelable(userStore, flags);
        dest.writeParcelable(currentData, flags);
    }
}
