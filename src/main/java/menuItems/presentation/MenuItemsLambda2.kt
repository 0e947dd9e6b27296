/*
 * Wraps a composable call as a Function2 of Composer and Int by capturing every argument as a
 * constructor property. Calling invoke forwards them to menuItemsLambda2 and returns its result.
 * The three Function0 callbacks are stored as given and are passed on without being called here.
 * Unlike MenuItemsLambda6, pageUiState is non-null here and bjuClicked comes third.
 */
package menuItems.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList

class MenuItemsLambda2(
    val onClickToPreviousPressed: Function0<Unit>,
    val onClickToNextPressed: Function0<Unit>,
    val bjuClicked: Function0<Unit>,
    val modifier: Modifier,
    val tradeObjectId: Int,
    val isAuthorized: Boolean,
    val fullMenu: String,
    val fromCurrentTradeObjectId: String,
    val fromOtherTradeObjectIds: String,
    val deliveryFees: ImmutableList<*>,
    val distance: String,
    val openTime: String,
    val additionalStatusMessage: String,
    val pageUiState: PriceEntity,
    val menuItems: Boolean?,
    val first: ImmutableList<*>,
    val last: Int,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Any?> {

    /**
     * Passes the stored properties in constructor order, then the received Composer and Int last.
     * The argument order, not the property order, must match menuItemsLambda2's parameters.
     */
    override fun invoke(composable: Composer, i: Int): Any? {
        return menuItemsLambda2(
            this.onClickToPreviousPressed,
            this.onClickToNextPressed,
            this.bjuClicked,
            this.modifier,
            this.tradeObjectId,
            this.isAuthorized,
            this.fullMenu,
            this.fromCurrentTradeObjectId,
            this.fromOtherTradeObjectIds,
            this.deliveryFees,
            this.distance,
            this.openTime,
            this.additionalStatusMessage,
            this.pageUiState,
            this.menuItems,
            this.first,
            this.last,
            this.changed,
            this.flags,
            composable,
            i
        )
    }
}
