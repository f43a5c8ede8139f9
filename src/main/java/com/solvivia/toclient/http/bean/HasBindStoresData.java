/*
 * A store-binding status record (bind flag, store id, bound equipment, equipment-user pass flag)
 * that is passed as a Parcelable. The only constructors take a Parcel, so instances come from
 * CREATOR or from code that fills fields without a constructor. Field order in the Parcel is
 * hasBind byte, storeId, equipment, equipmentUser, and the nested classes follow the same rule of
 * matching read and write order.
 */
package com.solvivia.toclient.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HasBindStoresData implements Parcelable {
    /**
     * hasBind : true
     * storeId : 2
     * equipment : 绑定的设备
     */

    private boolean hasBind;
    private String storeId;
    private Equipment equipment;

    /**
     * The only field here with a setter; the other top-level fields can be read but not set.
     */
    public EquipmentUser getEquipmentUser() {
        return equipmentUser;
    }

    public void setEquipmentUser(EquipmentUser equipmentUser) {
        this.equipmentUser = equipmentUser;
    }

    /**
     * isPass
     */
    private EquipmentUser equipmentUser;

    /**
     * Reads the fields in the order writeToParcel writes them; any nonzero first byte makes
     * hasBind true.
     */
    protected HasBindStoresData(Parcel in) {
        hasBind = in.readByte() != 0;
        storeId = in.readString();
        // Each nested Parcelable is read with its own class's ClassLoader so it can be rebuilt.
        equipment = in.readParcelable(Equipment.class.getClassLoader());
        equipmentUser = in.readParcelable(EquipmentUser.class.getClassLoader());
    }

    public static final Creator<HasBindStoresData> CREATOR = new Creator<HasBindStoresData>() {
        @Override
        public HasBindStoresData createFromParcel(Parcel in) {
            return new HasBindStoresData(in);
        }

        @Override
        public HasBindStoresData[] newArray(int size) {
            return new HasBindStoresData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // hasBind is stored as a byte, 1 or 0; the order here must match the Parcel constructor.
        dest.writeByte((byte) (hasBind ? 1 : 0));
        dest.writeString(storeId);
        dest.writeParcelable(equipment, flags);
        dest.writeParcelable(equipmentUser, flags);
    }

    public boolean isHasBind() {
        return hasBind;
    }

    public String getStoreId() {
        return storeId;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    /**
     * Bound-device details. It has setters but only a protected Parcel constructor, and its Parcel
     * order is id (long), then equmentNo, equmentName, imgUrl, createTime and standard.
     */
    public static class Equipment implements Parcelable {

        private long id;
        private String equmentNo;
        private String equmentName;
        private String imgUrl;
        private String createTime;
        private String standard;

        public void setId(long id) {
            this.id = id;
        }

        public void setEqumentNo(String equmentNo) {
            this.equmentNo = equmentNo;
        }

        public void setEqumentName(String equmentName) {
            this.equmentName = equmentName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }


        /**
         * Returns the same static CREATOR field that Android uses to unparcel this class.
         */
        public static Creator<Equipment> getCREATOR() {
            return CREATOR;
        }

        protected Equipment(Parcel in) {
            id = in.readLong();
            equmentNo = in.readString();
            equmentName = in.readString();
            imgUrl = in.readString();
            createTime = in.readString();
            standard = in.readString();

        }

        public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
            @Override
            public Equipment createFromParcel(Parcel in) {
                return new Equipment(in);
            }

            @Override
            public Equipment[] newArray(int size) {
                return new Equipment[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Equipment Parcel constructor; id is written as a long and the rest
            // as strings.
            dest.writeLong(id);
            dest.writeString(equmentNo);
            dest.writeString(equmentName);
            dest.writeString(imgUrl);
            dest.writeString(createTime);
            dest.writeString(standard);
        }

        public long getId() {
            return id;
        }

        public String getEqumentNo() {
            return equmentNo;
        }

        public String getEqumentName() {
            return equmentName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

    }

    /**
     * Wraps only isPass, stored in the Parcel as one int.
     */
    public static class EquipmentUser implements Parcelable {
        /**
         * isPass : 0
         * 0强制设备授权页面
         */
        private int isPass;

        /**
         * A single readInt that matches the single writeInt in writeToParcel.
         */
        protected EquipmentUser(Parcel in) {
            isPass = in.readInt();
        }

        public static final Creator<EquipmentUser> CREATOR = new Creator<EquipmentUser>() {
            @Override
            public EquipmentUser createFromParcel(Parcel in) {
                return new EquipmentUser(in);
            }

            @Override
            public EquipmentUser[] newArray(int size) {
                return new EquipmentUser[size];
            }
        };

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isPass);
        }
    }
}
