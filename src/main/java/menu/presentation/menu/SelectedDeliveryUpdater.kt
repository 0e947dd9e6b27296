/*
 * Writes the chosen restaurant or delivery selection into the model's menu UI state, setting the
 * mode, the address and the matching identifier.
 */
package menu.presentation.menu

import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import kotlinx.coroutines.flow.update

class SelectedDeliveryUpdater(private val model: MenuViewModel) : suspend (SelectedDeliveryTypeEntity) -> Unit {
    override suspend fun invoke(entity: SelectedDeliveryTypeEntity) {
        when (entity) {
            is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                // The copy is applied atomically; a null trade object clears the address, and any
                // earlier deliveryTradeObjectId stays unchanged.
                model._menuUiState.update {
                    it.copy(
                        menuMode = MenuMode.Restaurant,
                        address = entity.tradeObjectEntity?.address,
                        tradeObjectId = entity.tradeObjectId
                    )
                }
            }

            is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                // A missing client address likewise sets the address to null, while a
                // tradeObjectId from a restaurant selection is left as it was.
                model._menuUiState.update {
                    it.copy(
                        menuMode = MenuMode.Delivery,
                        address = entity.clientAddressEntity?.displayedName,
                        deliveryTradeObjectId = entity.deliveryTradeObjectId
                    )
                }
            }
        }
    }
}
