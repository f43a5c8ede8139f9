/*
 * Carries a store's address parts, id, name and state, plus two mutable flags. It lets Android
 * pass the object between components by flattening it into a Parcel and rebuilding it through the
 * CREATOR companion.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareUserStoreVo(
    val address: String?,
    val city: String?,
    val district: String?,
    val id: Int,
    var isShowFunction: Boolean,
    var isChoose: Boolean,
    val name: String?,
    val state: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareUserStoreVo> {
        override fun createFromParcel(parcel: Parcel): ShareUserStoreVo {
            // Reads fields back in exactly the order writeToParcel wrote them, because reordering
            // either side would shift every later value into the wrong field.
            return ShareUserStoreVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShareUserStoreVo?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeInt(id)
        // Booleans are written as 1 or 0, and createFromParcel reads any non-zero int back as
        // true.
        parcel.writeInt(if (isShowFunction) 1 else 0)
        parcel.writeInt(if (isChoose) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(state)
    }
}
