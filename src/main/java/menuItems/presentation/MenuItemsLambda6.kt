/*
 * Same capture-and-forward wrapper as MenuItemsLambda2, but calls menuItemsLambda6, places
 * modifier and tradeObjectId before bjuClicked, and allows a null pageUiState. The object is built
 * once with all values fixed. Each invoke hands those values, plus the Composer and Int it
 * receives, to menuItemsLambda6 and returns whatever that call returns. Because the properties are
 * vals, repeated invocations always forward identical captured values.
 */
package menuItems.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList

class MenuItemsLambda6(
    val onClickToPreviousPressed: Function0<Unit>,
    val onClickToNextPressed: Function0<Unit>,
    val modifier: Modifier,
    val tradeObjectId: Int,
    val bjuClicked: Function0<Unit>,
    val isAuthorized: Boolean,
    val fullMenu: String,
    val fromCurrentTradeObjectId: String,
    val fromOtherTradeObjectIds: String,
    val deliveryFees: ImmutableList<*>,
    val distance: String,
    val openTime: String,
    val additionalStatusMessage: String,
    val pageUiState: PriceEntity?,
    val menuItems: Boolean?,
    val first: ImmutableList<*>,
    val last: Int,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Any?> {

    /**
     * Argument order here follows this class's constructor, which differs from MenuItemsLambda2.
     * Swapping the two wrappers' calls would misplace the Modifier, Int and callback arguments.
     */
    override fun invoke(composable: Composer, i: Int): Any? {
        return menuItemsLambda6(
            this.onClickToPreviousPressed,
            this.onClickToNextPressed,
            this.modifier,
            this.tradeObjectId,
            this.bjuClicked,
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
