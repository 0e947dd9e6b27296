/*
 * Wraps a list of unit ID strings so it can travel through an Android Parcel. writeToParcel writes
 * the list, and CREATOR rebuilds it by reading a string list back.
 */
package ru.lanritec.client.presentation.sheet.address.models

import android.os.Parcel
import android.os.Parcelable

data class AvailableUnitsId(
    val availableUnits: List<String>
) : Parcelable {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableUnitsId> =
            object : Parcelable.Creator<AvailableUnitsId> {

                // This read must mirror writeToParcel, which writes only the one string list.
                override fun createFromParcel(parcel: Parcel) = AvailableUnitsId(
                    parcel.createStringArrayList()
                )

                override fun newArray(size: Int): Array<AvailableUnitsId?> = arrayOfNulls(size)

            }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(availableUnits)
    }

}
