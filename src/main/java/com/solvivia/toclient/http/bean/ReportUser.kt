package com.solvivia.toclient.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A person on a repair record (the reporter or the applicant): id and name. Parcelable because
 * ListRepairData parcels it along with the record.
 */
data class ReportUser(
    val id: Int,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The read order in createFromParcel must match: id first, then name.
        parcel.writeInt(id)
        // writeString accepts null, and readString gives it back as null.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportUser> {
        override fun createFromParcel(parcel: Parcel): ReportUser {
            return ReportUser(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportUser?> {
            return arrayOfNulls(size)
        }
    }
}
