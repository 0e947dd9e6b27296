package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

/** Passes the selected item to the bot-open callback. */
internal data class BotOpenClick(internal val onBotOpen: (MenuItemEntity) -> Unit, internal val item: MenuItemEntity) : Function0<Unit> {
  /**
   * Equal instances forward the same item to the same callback.
   */
  override fun invoke() = onBotOpen(item)
}
