/*
 * Draws one search-result cell in a lazy grid: the entry at the given index is cast to a menu item
 * and passed, with three click handlers, to SmallMenuItem. Each handler lives in a remembered
 * composer slot inside its own replace group. A handler is rebuilt only when the keyboard, view
 * model or item instance changes, plus the uiState holder for unit selection. The three remember
 * blocks must run in the same order on every call, since rememberedValue returns slots by
 * position. The unit-selection and add-to-cart handlers both hide the keyboard and clear the
 * shared focus flag before acting.
 */
package search.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.SoftwareKeyboardController

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity

import menuItems.presentation.SmallMenuItem

internal class GridItemContent(
    private val items: List<Any?>,
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: SearchViewModel,
    private val uiState: State<UiState>,
    private val isTextFocusedState: MutableState<Boolean>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C464@19670L22:LazyGridDsl.kt#7791vq")
        // Change-tracking flags for the item scope and index
        var dirty = changed
        // If the caller sent no change bits for scope (0x6 clear), compare it now: 0x4 means
        // changed, 0x2 unchanged.
        if ((changed and 0x6) == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Same for index in bits 0x30: 0x20 changed, 0x10 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Example: an unchanged scope and index add 0x2 and 0x10; with 0x80 from the caller and
        // 0x1 clear, the mask gives 0x92 and a skipping composer keeps the previous cell.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                699646206,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
            )
        }
        // Any entry that is not a MenuItemEntity throws ClassCastException here, and an index
        // outside items throws too.
        val item = items[index] as MenuItemEntity
        composer.startReplaceGroup(-1584764930)
        composer.startReplaceGroup(-1713690089)
        val rememberedItemClick = composer.changed(keyboard) or composer.changed(viewModel)
        var itemChanged = composer.changedInstance(item)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks a slot never written, so the first composition always builds the
        // handler; later ones reuse the stored instance unless an input changed.
        if (rememberedItemClick or itemChanged or (remembered === Composer.Empty)) {
            remembered =
                ItemClickAction(keyboard, viewModel, item, isTextFocusedState)
            composer.updateRememberedValue(remembered)
        }
        val onItemClick = remembered as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1713666938)
        // uiState joins the inputs here because SelectUnitTypeAction reads its order type when
        // clicked.
        itemChanged =
            composer.changed(keyboard) or composer.changedInstance(item) or composer.changed(
                uiState
            )
        val viewModelChanged = composer.changed(viewModel)
        remembered = composer.rememberedValue()
        var onUnitSelectMenu: Function0<Unit>
        if (itemChanged or viewModelChanged or (remembered === Composer.Empty)
        ) {
            val newUnitSelectAction = SelectUnitTypeAction(
                keyboard,
                item,
                viewModel,
                isTextFocusedState,
                uiState
            )
            composer.updateRememberedValue(newUnitSelectAction)
            onUnitSelectMenu = newUnitSelectAction
        } else {
            onUnitSelectMenu = remembered as Function0<Unit>
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1713603218)
        // isTextFocusedState is captured but never compared, so a new state object alone rebuilds
        // no handler.
        itemChanged = composer.changed(keyboard) or composer.changed(viewModel)
        val itemInstanceChanged = composer.changedInstance(item)
        remembered = composer.rememberedValue()
        val onAddToCartClick: Function0<Unit>
        if (itemChanged or itemInstanceChanged or (remembered === Composer.Empty)
        ) {
            val newAddToCartAction = AddToCartAction(
                keyboard,
                viewModel,
                item,
                isTextFocusedState
            )
            composer.updateRememberedValue(newAddToCartAction)
            onAddToCartClick = newAddToCartAction
        } else {
            onAddToCartClick = remembered as Function0<Unit>
        }
        composer.endReplaceGroup()
        // item.isStopped reads uiState.value during composition, so a new UI state recomposes this
        // cell.
        SmallMenuItem(
            onItemClick,
            onUnitSelectMenu,
            null,
            0,
            onAddToCartClick,
            item.isFullyStopped,
            item.largeImageSrc,
            item.menuItemId,
            item.productId,
            item.stickerEntities,
            item.productName,
            item.menuItemProductGroupName,
            item.weightAndSize,
            item.priceEntity,
            item.isStopped(uiState.value.tradeObject),
            item.productFilterNames,
            composer,
            StickerEntity.`$stable` shl 27,
            PriceEntity.`$stable` shl 9,
            0xc
        )
        // Closes the outer group opened before the handlers; every start must keep its matching
        // end.
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
