/*
 * Holds an optional list of ShareUser entries and a QR code string, and flattens both into a
 * Parcel. The list is written as a presence flag, then a count, then each element's own parcel
 * data.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareUsersBean(
    val shareUsers: List<ShareUser>?,
    val wechatMiniBillQRCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, which keeps it distinct from an empty list, written as 1
        // followed by size 0.
        if (shareUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareUsers.size)
            for (shareUser in shareUsers) {
                shareUser.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(wechatMiniBillQRCode)
    }

    override fun describeContents(): Int {
        // 通常返回0
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareUsersBean> {
        override fun createFromParcel(parcel: Parcel): ShareUsersBean {
            val shareUsersList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Builds exactly size entries, each one reading its element's bytes in turn, so
                // for size 2 two createFromParcel calls run before the QR string is read.
                List(size) { _ -> ShareUser.CREATOR.createFromParcel(parcel) }
            }
            val wechatMiniBillQRCode = parcel.readString()
            return ShareUsersBean(shareUsersList, wechatMiniBillQRCode)

        }

        override fun newArray(size: Int): Array<ShareUsersBean?> {
            return arrayOfNulls(size)
        }
    }
}
