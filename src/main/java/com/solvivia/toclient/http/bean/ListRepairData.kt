/*
 * Carries one repair entry, with its status, place, contact and media fields, and lets it travel
 * through an Android Parcel. The secondary constructor reads the values back in the same order
 * that writeToParcel writes them, and CREATOR calls that constructor. Because of this, both
 * sequences must be changed together.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ListRepairData(
    val count: Int,
    val id: Int,
    val userId: Int,
    val status: Int,
    val code: String?,
    val stroeName: String?,
    val equipmentName: String?,
    val provinceName: String?,
    val cityName: String?,
    val districtName: String?,
    val addressName: String?,
    val linkMan: String?,
    val linkPhone: String?,
    val startTime: String?,
    val imgUrl: String?,
    val videoSrc: String?,
    val repairSign: String?,
    val reportUser: ReportUser?,
    val repairApplication: ReportUser?
) : Parcelable {
    /**
     * Reads four ints, then thirteen nullable strings, then the two nested objects. If one read is
     * moved or added without the matching write, every later value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ReportUser::class.java.classLoader),
        parcel.readParcelable(ReportUser::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(status)
        parcel.writeString(code)
        parcel.writeString(stroeName)
        parcel.writeString(equipmentName)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(districtName)
        parcel.writeString(addressName)
        parcel.writeString(linkMan)
        parcel.writeString(linkPhone)
        parcel.writeString(startTime)
        parcel.writeString(imgUrl)
        parcel.writeString(videoSrc)
        parcel.writeString(repairSign)
        // A null reportUser or repairApplication is written as a null marker, which readParcelable
        // turns back into null for these nullable properties.
        parcel.writeParcelable(reportUser, flags)
        parcel.writeParcelable(repairApplication, flags)
    }

    /**
     * Returns 0, so this object reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static creator field when it unparcels a
     * ListRepairData.
     */
    companion object CREATOR : Parcelable.Creator<ListRepairData> {
        override fun createFromParcel(parcel: Parcel
        ): ListRepairData {
            return ListRepairData(parcel)
        }

        /**
         * Every slot starts as null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<ListRepairData?> {
            return arrayOfNulls(size)
        }
    }


}
