/*
 * Renders the offers section of the cart list. Content passes the offers held in the UI state to
 * OffersList, together with the callback that adds a recommended menu item.
 */
package cart.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cart.presentation.ui.components.offers.OffersList

import domain.basic.models.items.MenuItemEntity

private class OffersItem(
    val uiState: UiState,
    val onAddRecommendation: (recommendationEntity: MenuItemEntity) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        OffersList(
            offersList = uiState.offers,
            onAddRecommendation = onAddRecommendation
        )
    }
}
