package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

/**
 * Отправляет UiEvent.Success в канал [_uiEventAddedToCart].
 *
 * @see MenuItemSetViewModel._uiEventAddedToCart
 */
internal suspend fun MenuItemSetViewModel.sendAddedToCartSuccess() {
    // Sends the same event as sendAddToCartSuccess and may also suspend until the channel accepts
    // it.
    _uiEventAddedToCart.send(UiEvent.Success)
}
