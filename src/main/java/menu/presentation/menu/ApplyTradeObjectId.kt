/*
 * Copies the selected restaurant type's trade object id into the UI state, or null without one.
 */
package menu.presentation.menu

import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import kotlinx.coroutines.flow.update

private suspend fun MenuViewModel.applyTradeObjectId(type: SelectedDeliveryTypeEntity.SelectedRestaurantType?) {
    _menuUiState.update {
        it.copy(tradeObjectId = type?.tradeObjectId)
    }
}
