/*
 * Copies a chosen delivery address or restaurant from SelectedDeliveryTypeEntity into the view
 * model's _menuUiState and switches menuMode to match.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.delivery.SelectedDeliveryTypeEntity

import kotlinx.coroutines.flow.update

internal class AddressesUpdater(
    private val model: MenuViewModel
) {

    suspend fun invoke(
        selectedObject: SelectedDeliveryTypeEntity
    ) {
        // Any other subtype of SelectedDeliveryTypeEntity matches neither branch and leaves the
        // state unchanged.
        if (
            selectedObject is SelectedDeliveryTypeEntity.SelectedDeliveryType
        ) {
            // update swaps the copy in atomically, so concurrent writers keep each other's fields;
            // selectedAddress becomes null when clientAddressEntity is null.
            model._menuUiState.update {
                it.copy(
                    clientAddressId =
                    selectedObject.deliveryTradeObjectId,
                    menuMode = MenuMode.Delivery,
                    selectedAddress =
                    selectedObject
                        .clientAddressEntity
                        ?.displayedName,
                )
            }
        } else if (
            selectedObject is SelectedDeliveryTypeEntity.SelectedRestaurantType
        ) {
            // This branch sets restaurantTradeObjectId and leaves clientAddressId as it was.
            model._menuUiState.update {
                it.copy(
                    menuMode = MenuMode.Restaurant,
                    restaurantTradeObjectId = selectedObject.tradeObjectId,
                    selectedAddress =
                    selectedObject.tradeObjectEntity?.address
                )
            }
        }
    }
}
