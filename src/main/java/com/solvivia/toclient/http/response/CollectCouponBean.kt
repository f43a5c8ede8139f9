/*
 * Coupon text fields that can be written to and rebuilt from an Android Parcel; writeToParcel and
 * createFromParcel must keep the same field order, or values land in the wrong properties.
 */
package com.solvivia.toclient.http.response

import android.os.Parcel
import android.os.Parcelable

data class CollectCouponBean(
    val collectDesc: String,
    val expireDesc: String,
    val freeAmount: String,
    val couponType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectDesc)
        parcel.writeString(expireDesc)
        parcel.writeString(freeAmount)
        parcel.writeString(couponType)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectCouponBean> {
        /**
         * Reads the four strings in write order; a null string fails the !! check and throws.
         */
        override fun createFromParcel(parcel: Parcel): CollectCouponBean {
            return CollectCouponBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CollectCouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
