/*
 * Holds one bill: cycle counts, price strings, payment methods, product and SKU, its installment
 * rows and an optional deposit, all passable through an Android Parcel. The write side and the
 * read side must mirror each other field by field. The nullable installment list and the nullable
 * deposit are each preceded by a 0 or 1 presence marker. They are written inline with their own
 * writeToParcel, not through writeParcelable.
 */
package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

data class BillDetailData(val count:Int,val id:Int,val productId:Int,val specifications:Int,val totalCycle:Int,val leftCycle:Int,val num:Int,val status:Int,val sumPrice:String?,val leftPrice:String?,val depositPrice:String?,val paymentMethod:MutableList<String>?,
                            val name:String?,val createTime:String?,val product: ProductListData?,val productSku:ProductSku?,var detaliList:MutableList<BillDetail>?,var billDeposit: BillDeposit?):Parcelable {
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
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BillDetailData::class.java.classLoader),
        parcel.readParcelable(BillDetailData::class.java.classLoader),
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, a two-row list arrives as 1, 2, then two full BillDetail records.
            val length = parcel.readInt()
            val array = mutableListOf<BillDetail>()
            repeat(length) {
                array.add(BillDetail.createFromParcel(parcel))
            }
            array
        },
        if(parcel.readInt()==0){
            null
        }else{
            BillDeposit.createFromParcel(parcel)
        }
    )

     override fun describeContents(): Int {
        return 0
    }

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
        parcel.writeStringList(paymentMethod)
        parcel.writeString(name)
        parcel.writeString(createTime)
        // Product and SKU are written with their class names and read back with this class's
        // loader.
        parcel.writeParcelable(product,flags)
        parcel.writeParcelable(productSku,flags)
        // A null list writes only 0, with no size, so the reader must check the marker before
        // reading a length.
        if (detaliList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the rows so the reader knows how many records to read.
            parcel.writeInt(detaliList!!.size)
            repeat(detaliList!!.size){
                detaliList?.get(it)?.writeToParcel(parcel,flags)
            }
        }
        // The deposit is written last, so it must stay after the list on both sides.
        if(billDeposit==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            billDeposit?.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BillDetailData> {
        override fun createFromParcel(parcel: Parcel): BillDetailData {
            return BillDetailData(parcel)
        }

        override fun newArray(size: Int): Array<BillDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
