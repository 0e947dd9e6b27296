/*
 * Parcelable wrapper around a list of string unit ids.
 */
package selectAddress.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableUnitsId(val availableUnits: List<String>) : Parcelable
