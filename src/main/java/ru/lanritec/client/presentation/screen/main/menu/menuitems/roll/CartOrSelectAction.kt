/*
 * Decides what a cart button press does from a fixed UI state snapshot: add the item to the cart,
 * or open delivery address or restaurant selection.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.orders.OrderTypeEntity
import menuItems.presentation.roll.UiState

/**
 * The state is read only from the constructor, so the action must be rebuilt whenever the state
 * changes.
 */
internal class CartOrSelectAction(
  private val uiState: UiState,
  private val openSelectDeliveryAddress: () -> Unit,
  private val addToCart: (MenuItemEntity) -> Unit,
  private val menuItemEntity: MenuItemEntity,
  private val openSelectRestaurant: () -> Unit,
) : () -> Unit {
  // A stopped item sends the user to pick another delivery address or restaurant instead of adding it
  override fun invoke() {
    // A fully stopped item ignores the press entirely, before the order type is checked.
    if (uiState.isFullyStopped) return
    when (uiState.orderTypeEntity) {
      OrderTypeEntity.Delivery -> {
        if (uiState.isStopped) {
          openSelectDeliveryAddress()
        } else {
          addToCart(menuItemEntity)
        }
      }
      OrderTypeEntity.Restaurant -> {
        if (uiState.isStopped) {
          openSelectRestaurant()
        } else {
          addToCart(menuItemEntity)
        }
      }
      else -> {
        // For a null order type or any other value, there is nothing to select, so a stopped item
        // does nothing.
        if (!uiState.isStopped) {
          addToCart(menuItemEntity)
        }
      }
    }
  }
}
