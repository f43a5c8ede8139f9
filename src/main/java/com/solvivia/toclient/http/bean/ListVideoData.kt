/*
 * Carries a video category tree between Android components as a Parcelable, with each node
 * optionally holding child nodes of the same type; children are decoded recursively through
 * CREATOR.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class ListVideoData(
    val id: Int,
    val parentId: Int,
    val sortNum: Int,
    val categoryName: String?,
    val videoUrl: String?,
    val videoDesc: String?,
    val childs: ArrayList<ListVideoData>?
) : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing the order in one
     * place requires the same change in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeInt(sortNum)
        parcel.writeString(categoryName)
        parcel.writeString(videoUrl)
        parcel.writeString(videoDesc)
        // A null childs list is written as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(childs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListVideoData> {
        override fun createFromParcel(parcel: Parcel): ListVideoData {
            return ListVideoData(parcel)
        }

        override fun newArray(size: Int): Array<ListVideoData?> {
            return arrayOfNulls(size)
        }
    }
}
