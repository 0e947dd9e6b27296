/*
 * Immutable address-screen state: the address as loaded, the address being edited, street search
 * results and a saving flag.
 */
package galvoVio.presentation.ui

import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.client.streetIsSelected
import domain.basic.models.localities.StreetEntity

data class AddressUiState(
    val isSaving: Boolean = false,
    val startAddress: ClientAddressEntity = ClientAddressEntity.empty(),
    val currentAddress: ClientAddressEntity = ClientAddressEntity.empty(),

    val searchStreetEntities: List<StreetEntity> = emptyList(),
) {
    /**
     * Set once at construction, so each copy recalculates it; saving needs an edited address with
     * a selected street.
     */
    val saveAvailable = startAddress != currentAddress && currentAddress.streetIsSelected()
}
