/*
 * Loads the replacements of an existing cart item into the combo repository so the set can be
 * edited again.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import kotlinx.coroutines.flow.first
import timber.log.Timber

class RestoreReplacementsAction(
    private val productId: String,
    private val position: String,
    private val model: MenuItemSetViewModel,
) {
    suspend operator fun invoke() {
        Timber.d("Восстановление замен: productId=$productId, position=$position")

        // Reads only the current cart snapshot; with no item matching both product id and position
        // key, nothing changes.
        val editingItem = model.cartOrderInteractor.cartItems.first()
            .firstOrNull { it.productId == productId && it.positionKey == position } ?: return

        Timber.d("Редактируем сет: cartItem=${editingItem}")

        model.comboRepository.removeAllReplacements()
        model.comboRepository.setReplacements(editingItem.comboReplacements)
    }
}
