/*
 * Holds one process record that Android can pass between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel, and the CREATOR companion reads them back in the same order
 * to rebuild the object.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ProcessBean(
    val id: Int,
    val processCode: String?,
    val processDesc: String?,
    val processName: String?,
    val processTime: String?,
    val content: String?,
    val userId: Int
) :
    Parcelable {

    /**
     * The write order here must match the read order in createFromParcel. A null string is written
     * as null and comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(processCode)
        out.writeString(processDesc)
        out.writeString(processName)
        out.writeString(processTime)
        out.writeString(content)
        out.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is the field
     * Android looks up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ProcessBean> {
        override fun createFromParcel(parcel: Parcel): ProcessBean {
            return ProcessBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProcessBean?> {
            return arrayOfNulls(size)
        }
    }
}
