package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

/**
 * Отправляет UiEvent.Success в канал [_uiEventAddedToCart].
 *
 * @see MenuItemSetViewModel._uiEventAddedToCart
 */
internal suspend fun MenuItemSetViewModel.sendAddToCartSuccess() {
    // Suspends the caller until the channel accepts the event.
    _uiEventAddedToCart.send(UiEvent.Success)
}
