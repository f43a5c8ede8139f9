/*
 * Holds a deposit record tied to a bill and a user, with an amount and bank account fields, and
 * makes it Parcelable. The four nullable Int fields each go out as a flag plus value, and the five
 * Strings follow in declaration order. The Parcel constructor must read them in the same sequence,
 * so the two sides change together.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class BillDeposit(
    val id: Int?,
    val billId: Int?,
    val userId: Int?,
    val status:Int?,
    val depositPrice: String?,//金额
    val accountName: String?,
    val bankCard: String?,
    val bankName: String?,
    val createTime: String?
) : Parcelable {
    // each nullable Int is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 and billId = null write 1, 5, then 0, so the reader takes two Ints
        // for id and one for billId.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }else{
            parcel.writeInt(0)
        }
        if (billId != null) {
            parcel.writeInt(1)
            parcel.writeInt(billId)
        }else{
            parcel.writeInt(0)
        }
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }else{
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }else{
            parcel.writeInt(0)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(depositPrice)
        parcel.writeString(accountName)
        parcel.writeString(bankCard)
        parcel.writeString(bankName)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel uses this CREATOR to rebuild single objects, and newArray sizes typed arrays filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BillDeposit> {
        override fun createFromParcel(parcel: Parcel): BillDeposit {
            return BillDeposit(parcel)
        }

        override fun newArray(size: Int): Array<BillDeposit?> {
            return arrayOfNulls(size)
        }
    }
}
