/*
 * Carries one installment row of a bill (amounts, dates and status flags) and lets Android pass it
 * between components through a Parcel. The secondary constructor and writeToParcel must handle the
 * fields in the same order, because a Parcel keeps no field names. BillDetailData relies on this
 * order when it writes and reads each list element.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class BillDetail(var id:Int=0,var billId:Int=0,var serialNumber:Int=0, var leaseType:Int=0, var lateDay:Int=0, var repaymentDate:String?="", var repaymentPrice:String?="", var createTime:String?="",
                      var status:Boolean=false,var isInvoiced:Boolean=false,var isOverdue:Boolean=false,var overduePrice:String?="",var isLight:Boolean=false):
    Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them. Each Boolean comes back
     * from an Int, and any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readString(),
        parcel.readInt()!=0
        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(billId)
        parcel.writeInt(serialNumber)
        parcel.writeInt(leaseType)
        parcel.writeInt(lateDay)
        parcel.writeString(repaymentDate)
        parcel.writeString(repaymentPrice)
        parcel.writeString(createTime)
        // Booleans go out as 1 or 0, so true becomes 1 and false becomes 0.
        parcel.writeInt(if(status)1 else 0)
        parcel.writeInt(if(isInvoiced)1 else 0)
        parcel.writeInt(if(isOverdue)1 else 0)
        parcel.writeString(overduePrice)
        parcel.writeInt(if(isLight)1 else 0)
    }

    /**
     * BillDetailData calls createFromParcel directly for each element of its detail list, with no
     * per-element presence flag.
     */
    companion object CREATOR : Parcelable.Creator<BillDetail> {
        override fun createFromParcel(parcel: Parcel): BillDetail {
            return BillDetail(parcel)
        }

        override fun newArray(size: Int): Array<BillDetail?> {
            return arrayOfNulls(size)
        }
    }


}
