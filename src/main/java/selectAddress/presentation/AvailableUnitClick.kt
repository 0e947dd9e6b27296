/*
 * Click handler that passes the pair's address to setDelivery only when the UI state's unit list
 * allows that pair's unit string.
 */
package selectAddress.presentation

import domain.basic.models.client.ClientAddressEntity
import kotlin.Pair

private class AvailableUnitClick(
    private val uiState: SelectAddressBottomSheetUiState,
    private val item: Pair<ClientAddressEntity, String>,
    private val setDelivery: (ClientAddressEntity) -> Unit,
) : () -> Unit {
    override fun invoke() {
        with(uiState) {
            // A null or empty unit list allows every item; with units ["A"], an item whose unit is
            // "B" does nothing.
            if (availableUnits.isNullOrEmpty() || availableUnits?.contains(item.second) == true) {
                setDelivery.invoke(item.first)
            }
        }
    }
}
