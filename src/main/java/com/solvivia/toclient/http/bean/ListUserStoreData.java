/*
 * Holds a page of store records, with the page number, page size and total count reported
 * alongside them. StoreRecord is Parcelable and is also the type of the userStore field in
 * ListDeviceData, so a store can travel inside a device entry. The outer class is not Parcelable;
 * only single records can be written to a Parcel.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListUserStoreData {

    private int pageNo;
    private int pageSize;
    private int total;
    private List<StoreRecord> records;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this page.
     */
    public List<StoreRecord> getRecords() {
        return records;
    }

    /**
     * Static nested, so it can be created and parceled without an enclosing page object. It
     * exposes only getters.
     */
    public static class StoreRecord implements Parcelable {

        private int count;
        private int id;
        private int type;
        private long userId;
        private boolean isDeleted;
        private String createTime;
        private String name;
        private String personChange;
        private String personPhone;
        private String state;
        private String city;
        private String district;
        private String address;

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getPersonChange() {
            return personChange;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Reads three ints, the userId long and the deleted byte (any nonzero value is true), then
         * eight strings. This order must match writeToParcel exactly, since a Parcel has no field
         * names and a shifted read puts values into the wrong fields.
         */
        protected StoreRecord(Parcel in) {
            count = in.readInt();
            id = in.readInt();
            type = in.readInt();
            userId = in.readLong();
            isDeleted = in.readByte() != 0;
            createTime = in.readString();
            name = in.readString();
            personChange = in.readString();
            personPhone = in.readString();
            state = in.readString();
            city = in.readString();
            district = in.readString();
            address = in.readString();
        }

        /**
         * Rebuilds records from a Parcel, including when ListDeviceData reads its userStore with
         * this class's loader.
         */
        public static final Creator<StoreRecord> CREATOR = new Creator<StoreRecord>() {
            @Override
            public StoreRecord createFromParcel(Parcel in) {
                return new StoreRecord(in);
            }

            @Override
            public StoreRecord[] newArray(int size) {
                return new StoreRecord[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes isDeleted as 1 or 0 in the same slot where the constructor reads it, between
         * userId and createTime.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(id);
            dest.writeInt(type);
            dest.writeLong(userId);
            dest.writeByte((byte) (isDeleted ? 1 : 0));
            dest.writeString(createTime);
            dest.writeString(name);
            dest.writeString(personChange);
            dest.writeString(personPhone);
            dest.writeString(state);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(address);
        }
    }
}
