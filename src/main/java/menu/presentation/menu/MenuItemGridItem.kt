/*
 * Renders one cell of a menu-item grid for a given index. It looks up the entity in items, then
 * picks a big or small card from item.isBig. Each card gets three click callbacks built from
 * viewModel or onBotOpen plus the item; they are kept in composition slots and rebuilt only when
 * their inputs change. Cart count and stop status come from the shared MenuUiState in
 * menuUiStateDelegate. Control runs through the dirty-bit check, an optional trace start, the card
 * choice and call, then the trace end.
 */
package menu.presentation.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import menuItems.presentation.BigMenuItem
import menuItems.presentation.SmallMenuItem

/**
 * items must hold the entities in the same order the grid indexes them, since invoke picks by
 * position. menuUiStateDelegate is read during composition, so a new state value makes the visible
 * cells recompose.
 */
class MenuItemGridItem(
    private val items: List<MenuItemEntity>,
    private val viewModel: MenuViewModel,
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val menuUiStateDelegate: State<MenuUiState>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        // Bits 0x6 of changed describe scope and bits 0x30 describe index; when the caller leaves
        // them clear, the composer is asked instead.
        var dirty = changed
        // Scope unknown to the caller: set 0x4 if it differs from the last composition, 0x2 if it
        // is the same.
        if ((changed and 0x6) == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Index unknown to the caller: set 0x20 if it differs from the last composition, 0x10 if
        // it is the same.
        if ((changed and 0x30) == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Neither the scope nor the index changed: reuse the previous composition
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing starts only after the skip check, so the early return never leaves an open trace
        // event; traceEventEnd at the bottom pairs with this.
        if (isTraceInProgress()) {
            traceEventStart(
                699646206,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)",
            )
        }
        // Throws if index is outside items, so the grid's item count must match items.size.
        val item = items[index]

        // The outer group wraps both layouts, and each branch opens its own group with a distinct
        // key. If isBig flips for an index, the card's slots are replaced rather than reused by
        // the other layout.
        composer.startReplaceGroup(1279166497)
        if (item.isBig) {
            composer.startReplaceGroup(1279113455)
            val modifier: Modifier = Modifier.fillMaxWidth()
            // Reading menuUiStateDelegate.value here subscribes this cell to the state, so a
            // changed cart count recomposes it.
            val countItemsInCart = menuUiStateDelegate.value.countItemsInCart(item.productId)

            // Callbacks are cached in the composition and rebuilt only when their inputs change
            composer.startReplaceGroup(-1344198067)
            // Boolean or evaluates both sides, so both changed calls run on every pass and the
            // slot reads stay in the same order; with || a true first result would skip the second
            // read.
            val primaryChanged = composer.changed(viewModel) or composer.changed(item)
            var primaryAction = composer.rememberedValue()
            // Composer.Empty marks a slot never written, so the first composition always builds
            // the action.
            if (primaryChanged || primaryAction == Composer.Empty) {
                primaryAction = MenuItemBigPrimaryAction(
                    viewModel,
                    item,
                )
                composer.updateRememberedValue(primaryAction)
            }
            // The slot yields Any?, so the cast restores the function type of the action stored in
            // this group.
            val onSelectUnit = primaryAction as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1344182650)
            val secondaryChanged = composer.changed(viewModel) or composer.changed(item)
            var secondaryAction = composer.rememberedValue()
            if (secondaryChanged || secondaryAction == Composer.Empty) {
                secondaryAction = MenuItemBigSecondaryAction(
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

            // The big card checks stop status only against the delivery trade object, whatever the
            // menu mode.
            val isStopped = item.isStopped(menuUiStateDelegate.value.currentDeliveryTradeObject)

            val filters = item.productFilterNames

            composer.startReplaceGroup(-1344201689)
            // onBotOpen is compared with changed, which uses equality, and item with
            // changedInstance, which uses reference identity. A new but equal item instance
            // therefore still rebuilds this action.
            val botOpenChanged = composer.changed(onBotOpen) or composer.changedInstance(item)
            var botOpenAction = composer.rememberedValue()
            if (botOpenChanged || botOpenAction == Composer.Empty) {
                botOpenAction = MenuItemBigBotAction(onBotOpen, item)
                composer.updateRememberedValue(botOpenAction)
            }
            val onBotOpenAction = botOpenAction as () -> Unit
            composer.endReplaceGroup()

            // BigMenuItem is called positionally, so any change to its parameter order must be
            // mirrored here.
            BigMenuItem(
                onBotOpenAction,
                onSelectUnit,
                onSecondaryAction,
                modifier,
                countItemsInCart,
                isFullyStopped,
                menuItemImageSrc,
                menuItemId,
                productId,
                stickers,
                title,
                subtitle,
                caption,
                priceEntity,
                isStopped,
                filters,
                composer,
                (StickerEntity.`$stable` shl 27) or 0xc00,
                PriceEntity.`$stable` shl 9,
                0
            )
            composer.endReplaceGroup()
        } else {
            // Mirrors the big branch, but builds the small action classes and calls SmallMenuItem.
            composer.startReplaceGroup(1281561308)
            val countItemsInCart = menuUiStateDelegate.value.countItemsInCart(item.productId)

            composer.startReplaceGroup(-1344123411)
            // Rebuilt when viewModel or item changes; both comparisons always run.
            val primaryChanged = composer.changed(viewModel) or composer.changed(item)
            var primaryAction = composer.rememberedValue()
            if (primaryChanged || primaryAction == Composer.Empty) {
                primaryAction = MenuItemSmallPrimaryAction(
                    viewModel,
                    item,
                )
                composer.updateRememberedValue(primaryAction)
            }
            val onSelectUnit = primaryAction as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1344108120)
            val secondaryChanged = composer.changed(viewModel) or composer.changed(item)
            var secondaryAction = composer.rememberedValue()
            if (secondaryChanged || secondaryAction == Composer.Empty) {
                secondaryAction = MenuItemSmallSecondaryAction(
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

            // Like the big branch, stop status here uses only the delivery trade object.
            val isStopped = item.isStopped(menuUiStateDelegate.value.currentDeliveryTradeObject)

            val filters = item.productFilterNames

            composer.startReplaceGroup(-1344127033)
            // A new item instance rebuilds this action even if it equals the old one, because
            // changedInstance compares by reference.
            val botOpenChanged = composer.changed(onBotOpen) or composer.changedInstance(item)
            var botOpenAction = composer.rememberedValue()
            if (botOpenChanged || botOpenAction == Composer.Empty) {
                botOpenAction = MenuItemSmallBotAction(onBotOpen, item)
                composer.updateRememberedValue(botOpenAction)
            }
            val onBotOpenAction = botOpenAction as () -> Unit
            composer.endReplaceGroup()

            // Unlike the big call, the cart count is passed before the secondary action and null
            // takes the third position, so keep the argument order in step with SmallMenuItem.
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
                isStopped,
                filters,
                composer,
                StickerEntity.`$stable` shl 27,
                PriceEntity.`$stable` shl 9,
                4
            )
            composer.endReplaceGroup()
        }
        // Closes the outer group opened before the branch; every group must be closed before
        // traceEventEnd.
        composer.endReplaceGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
