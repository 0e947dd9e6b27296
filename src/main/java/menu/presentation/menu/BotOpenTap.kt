package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

/** Passes the tapped item to the bot-open callback. */
internal data class BotOpenTap(internal val onBotOpen: (MenuItemEntity) -> Unit, internal val item: MenuItemEntity) : Function0<Unit> {
  /**
   * Always forwards the item fixed at construction, never a later one.
   */
  override fun invoke() = onBotOpen(item)
}
