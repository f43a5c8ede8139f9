/*
 * Holds a user's account, name, position, selection flag and optional ShareUserStoreVo list, and
 * lets Android pass it through a Parcel. writeToParcel and createFromParcel must keep the same
 * field order: position, list marker and items, account, flag, name.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelect is the only mutable property, so toggling it changes equals and hashCode.
 */
data class ShareUser(
    val position: String?,
    val shareUserStoreVos: List<ShareUserStoreVo>?,
    val userAccount: String?,
    var isSelect: Boolean,
    val userName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        // 0 marks a null list, otherwise 1 followed by the size and the items
        val shareUserStoreVos = shareUserStoreVos
        if (shareUserStoreVos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareUserStoreVos.size)
            for (vo in shareUserStoreVos) {
                vo.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(userAccount)
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareUser> {
        override fun createFromParcel(parcel: Parcel): ShareUser {
            return ShareUser(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ShareUserStoreVo>(size)
                    for (i in 0 until size) {
                        list.add(ShareUserStoreVo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Every slot of the returned array starts null.
         */
        override fun newArray(size: Int): Array<ShareUser?> {
            return arrayOfNulls(size)
        }
    }
}
