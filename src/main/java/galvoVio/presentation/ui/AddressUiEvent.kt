/*
 * Closed set of five address-screen events: idle, clearing focus, missing street or house
 * selection, and a failed save.
 */
package galvoVio.presentation.ui

import androidx.compose.runtime.Stable

sealed class AddressUiEvent {
    @Stable
    data object Idle : AddressUiEvent()

    @Stable
    object ClearFocus : AddressUiEvent()

    @Stable
    data object StreetNotSelected : AddressUiEvent()

    @Stable
    data object HouseNotSelected : AddressUiEvent()

    @Stable
    data object SavingError : AddressUiEvent()
}
