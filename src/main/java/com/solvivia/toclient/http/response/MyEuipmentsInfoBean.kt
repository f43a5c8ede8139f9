/*
 * Carries one equipment's status, owner and store details, and flattens them into an Android
 * Parcel and back. writeToParcel emits the fields in constructor order, with booleans as 1 or 0
 * ints. CREATOR reads them back in that same order, so both sides must change together.
 */
package com.solvivia.toclient.http.response

import android.os.Parcel
import android.os.Parcelable

class MyEuipmentsInfoBean (
    val curMonAcquisitionCounts: String,
    val curMonRepairCounts: String,
    val equmentName: String,
    val equmentNo: String,
    val errorCode: String,
    val hasOwner: Boolean,
    val hasStore: Boolean,
    val imgUrl: String,
    val isAbnormal: Boolean,
    val isOwner: Boolean,
    val isSmart: Boolean,
    val ownerAvatar: String,
    val ownerId: String,
    val ownerName: String,
    val ownerPhone: String,
    val standard: String,
    val storeAddress: String,
    val storeCity:String,
    val storeDistrict: String,
    val storeId: Int,
    val storeName: String,
    val todayPower: String,
    val storeState: String,
    val todayChangeWater: String,
    val todayExcept: String,
    val todayWash: String,
    val userBindStatus: Int
):Parcelable {
    /**
     * Named CREATOR so the Parcelable machinery finds the static creator field when it rebuilds
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<MyEuipmentsInfoBean> {
        override fun createFromParcel(parcel: Parcel): MyEuipmentsInfoBean {
            // Each !! throws NullPointerException if a string slot reads back null; the matching
            // writer does not produce null because its String fields are non-null.
            return MyEuipmentsInfoBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt()!=0, parcel.readInt()!=0, parcel.readString()!!, parcel.readInt()!=0,
                parcel.readInt()!=0, parcel.readInt()!=0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }

        /**
         * Allocates an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MyEuipmentsInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(curMonAcquisitionCounts)
        out.writeString(curMonRepairCounts)
        out.writeString(equmentName)
        out.writeString(equmentNo)
        out.writeString(errorCode)
        // Booleans go out as 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        out.writeInt(if (hasOwner)1 else 0)
        out.writeInt(if (hasStore)1 else 0)
        out.writeString(imgUrl)
        out.writeInt(if (isAbnormal)1 else 0)
        out.writeInt(if (isOwner)1 else 0)
        out.writeInt(if (isSmart)1 else 0)
        out.writeString(ownerAvatar)
        out.writeString(ownerId)
        out.writeString(ownerName)
        out.writeString(ownerPhone)
        out.writeString(standard)
        out.writeString(storeAddress)
        out.writeString(storeCity)
        out.writeString(storeDistrict)
        // storeId and userBindStatus are the only Int fields, and reordering these writes breaks
        // createFromParcel, which reads by position.
        out.writeInt(storeId)
        out.writeString(storeName)
        out.writeString(todayPower)
        out.writeString(storeState)
        out.writeString(todayChangeWater)
        out.writeString(todayExcept)
        out.writeString(todayWash)
        out.writeInt(userBindStatus)
    }
}
