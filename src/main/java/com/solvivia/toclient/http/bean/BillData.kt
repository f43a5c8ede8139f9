/*
 * Carries one bill with its cycle counts, price strings and nested product, SKU and detail
 * objects, and lets it pass through an Android Parcel. writeToParcel writes the fields in a fixed
 * order and the Parcel constructor reads them back in exactly that order, so any added, removed or
 * reordered field must change both together. Prices and creation time stay strings and may be
 * null. Product and SKU go through writeParcelable and readParcelable, while the bill detail is
 * written inline after a 1 or 0 presence flag.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class BillData(
    val count: Int,
    val id: Int,
    val productId: Int,
    val specifications: Int,
    val totalCycle:Int,
    val leftCycle:Int,
    val num: Int,
    val status: Int,
    val sumPrice: String?,
    val leftPrice: String?,
    val depositPrice: String?,
    val name: String?,
    val createTime: String?,
    val product: ProductListData?,
    val productSku: ProductSku?,
    val billDetail: BillDetail?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BillData::class.java.classLoader),
        parcel.readParcelable(BillData::class.java.classLoader),
        // a leading 0 marks a missing bill detail
        if (parcel.readInt() == 0) null else BillDetail.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * This order is the layout the reader expects: eight Ints, five nullable Strings, two
     * parcelables, then the flagged detail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(id)
        parcel.writeInt(productId)
        parcel.writeInt(specifications)
        parcel.writeInt(totalCycle)
        parcel.writeInt(leftCycle)
        parcel.writeInt(num)
        parcel.writeInt(status)
        parcel.writeString(sumPrice)
        parcel.writeString(leftPrice)
        parcel.writeString(depositPrice)
        parcel.writeString(name)
        parcel.writeString(createTime)
        parcel.writeParcelable(product, flags)
        parcel.writeParcelable(productSku, flags)
        // Writing 1 before the detail tells the reader to call BillDetail's creator; a null detail
        // leaves only the 0 flag, so nothing else is consumed.
        if (billDetail != null) {
            parcel.writeInt(1)
            billDetail.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcel looks up this companion named CREATOR to rebuild BillData instances and
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<BillData> {
        override fun createFromParcel(parcel: Parcel): BillData {
            return BillData(parcel)
        }

        override fun newArray(size: Int): Array<BillData?> {
            return arrayOfNulls(size)
        }
    }
}
