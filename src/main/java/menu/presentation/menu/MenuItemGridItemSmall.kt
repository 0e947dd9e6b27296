/*
 * Renders one grid cell as a small menu-item card for the entity at the given index. Its
 * select-unit callback wraps viewModel, the item, goUnitSelect and the UI state holder. It is
 * rebuilt when the menu mode changes, as well as when viewModel or the item does. Stop status is
 * checked against the delivery or the pick-up trade object depending on the current menu mode.
 * Callbacks are kept in composition slots, and every group opened is closed before tracing ends.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import menuItems.presentation.SmallMenuItem

/**
 * goUnitSelect reaches the card only through the select-unit action; items must follow the grid's
 * index order.
 */
class MenuItemGridItemSmall(
    private val items: List<MenuItemEntity>,
    private val viewModel: MenuViewModel,
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val menuUiStateDelegate: State<MenuUiState>,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        var dirty = changed
        // Scope bits 0x6: when the caller leaves them clear, the composer sets 0x4 for a changed
        // scope and 0x2 for the same one.
        if ((changed and 0x6) == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Index bits 0x30: 0x20 marks a changed index and 0x10 the same one.
        if ((changed and 0x30) == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Neither the scope nor the index changed: reuse the previous composition
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Started only after the skip check, so an early return leaves no open trace event.
        if (isTraceInProgress()) {
            traceEventStart(
                699646206,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)",
            )
        }
        // Throws when index is outside items.
        val item = items[index]

        composer.startReplaceGroup(-298406727)
        // Reading the state here subscribes the cell, so cart count or mode changes recompose it.
        val countItemsInCart = menuUiStateDelegate.value.countItemsInCart(item.productId)
        // Read here only to decide whether the select-unit action must be rebuilt.
        val menuMode = menuUiStateDelegate.value.menuMode

        // Callbacks are cached in the composition and rebuilt only when their inputs change
        composer.startReplaceGroup(1652948405)
        // Boolean or runs all three comparisons on every pass, keeping slot reads in order. A mode
        // switch alone, for example Delivery to Restaurant, rebuilds the action.
        val selectUnitChanged = composer.changed(viewModel) or composer.changed(menuMode) or composer.changed(item)
        var selectUnitAction = composer.rememberedValue()
        if (selectUnitChanged || selectUnitAction == Composer.Empty) {
            // The action receives the State holder itself rather than its current value.
            selectUnitAction = MenuItemSelectUnitAction(
                viewModel,
                item,
                goUnitSelect,
                menuUiStateDelegate,
            )
            composer.updateRememberedValue(selectUnitAction)
        }
        val onSelectUnit = selectUnitAction as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(1652986205)
        val secondaryChanged = composer.changed(viewModel) or composer.changed(item)
        var secondaryAction = composer.rememberedValue()
        if (secondaryChanged || secondaryAction == Composer.Empty) {
            // Rebuilt only when viewModel or item changes; menuMode does not affect it.
            secondaryAction = MenuItemSecondaryAction(
                viewModel,
                item,
            )
            composer.updateRememberedValue(secondaryAction)
        }
        val onSecondaryAction = secondaryAction as () -> Unit
        composer.endReplaceGroup()

        val isFullyStopped = isFullyStopped(item)

        val menuItem = item
        val menuItemImageSrc = menuItem.largeImageSrc
        val menuItemId = menuItem.menuItemId
        val productId = menuItem.productId
        val stickers = menuItem.stickerEntities
        val title = menuItem.productName
        val subtitle = menuItem.menuItemProductGroupName
        val caption = menuItem.weightAndSize
        val priceEntity = menuItem.priceEntity

        val menuMode1 = menuUiStateDelegate.value.menuMode
        // The when is an expression, so it must cover every MenuMode subtype; adding a subtype
        // requires a branch here. Delivery checks against the delivery trade object and Restaurant
        // against the pick-up one.
        val tradeObjectIsStopped = when (menuMode1) {
            is MenuMode.Delivery -> {
                item.isStopped(menuUiStateDelegate.value.currentDeliveryTradeObject)
            }
            is MenuMode.Restaurant -> {
                item.isStopped(menuUiStateDelegate.value.currentPickUpTradeObject)
            }
        }

        val filters = item.productFilterNames

        composer.startReplaceGroup(1652944424)
        // changedInstance compares item by reference, so a new but equal instance rebuilds the
        // action.
        val botOpenChanged = composer.changed(onBotOpen) or composer.changedInstance(item)
        var botOpenAction = composer.rememberedValue()
        if (botOpenChanged || botOpenAction == Composer.Empty) {
            botOpenAction = MenuItemBotOpenAction(onBotOpen, item)
            composer.updateRememberedValue(botOpenAction)
        }
        val onBotOpenAction = botOpenAction as () -> Unit
        composer.endReplaceGroup()

        // SmallMenuItem is called positionally with the cart count before the secondary action, so
        // keep the order in step with its parameters.
        SmallMenuItem(
            onBotOpenAction,
            onSelectUnit,
            null,
            countItemsInCart,
            onSecondaryAction,
            isFullyStopped,
            menuItemImageSrc,
            menuItemId,
            productId,
            stickers,
            title,
            subtitle,
            caption,
            priceEntity,
            tradeObjectIsStopped,
            filters,
            composer,
            StickerEntity.`$stable` shl 27,
            PriceEntity.`$stable` shl 9,
            4
        )
        // Closes the group opened before the cart count was read; it must be closed before
        // traceEventEnd.
        composer.endReplaceGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
