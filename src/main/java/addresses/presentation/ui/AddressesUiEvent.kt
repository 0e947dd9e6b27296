/*
 * One-off addresses screen events: either nothing pending or a failed delete.
 */
package addresses.presentation.ui

sealed class AddressesUiEvent {

    data object Idle : AddressesUiEvent()
    data object DeleteError : AddressesUiEvent()
}
