/*
 * Stores a modifier, the cart state, the cart callbacks and three Int values. On invocation with a
 * composer and an Int, it forwards everything to CartScreenKt.CartScreenLambda6.
 */
package cart.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CartScreenKtExternalSyntheticLambda6(
    val modifier: Modifier,
    val state: UiState,
    val onChangePromocode: Function1<*, *>,
    val onDeleteItems: Function0<*>,
    val onPayClick: Function0<*>,
    val onMinusCartItem: Function1<*, *>,
    val onMinusServingParent: Function1<*, *>,
    val onMinusServingChild: Function1<*, *>,
    val onPlusCartItem: Function1<*, *>,
    val onPlusServingParent: Function1<*, *>,
    val onPlusServingChild: Function1<*, *>,
    val onSavePromo: Function1<*, *>,
    val onAddRecommendation: Function1<*, *>,
    val onChangeRoll: Function1<*, *>,
    val onClearPromo: Function0<*>,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are Any? and are cast to Composer and Int, so a null or wrongly typed value
     * throws. The stored changed, changed1 and defaultMask are passed ahead of the incoming flags.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return CartScreenKt.CartScreenLambda6(
            modifier, state, onChangePromocode, onDeleteItems, onPayClick, onMinusCartItem, onMinusServingParent,
            onMinusServingChild, onPlusCartItem, onPlusServingParent, onPlusServingChild, onSavePromo,
            onAddRecommendation, onChangeRoll, onClearPromo, changed, changed1, defaultMask,
            composer as Composer, changedFlags as Int
        )
    }
}
