/*
 * Stores the cart state, the cart callbacks and two Int values. When invoked with a composer and
 * an Int, it passes them to CartScreenKt.CartScreenLambda7.
 */
package cart.presentation.ui

import androidx.compose.runtime.Composer

class CartScreenKtExternalSyntheticLambda7(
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
    val onClearPromo: Function0<*>,
    val onAddRecommendation: Function1<*, *>,
    val onChangeRoll: Function1<*, *>,
    val onNavigateToMenu: Function0<*>,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Here onClearPromo comes before onAddRecommendation, unlike the Lambda6 call. Because the
     * parameters are loosely typed, that positional order must be kept exactly. A null or mistyped
     * argument fails the casts.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return CartScreenKt.CartScreenLambda7(
            state, onChangePromocode, onDeleteItems, onPayClick, onMinusCartItem, onMinusServingParent,
            onMinusServingChild, onPlusCartItem, onPlusServingParent, onPlusServingChild, onSavePromo,
            onClearPromo, onAddRecommendation, onChangeRoll, onNavigateToMenu, changed, changed1,
            composer as Composer, changedFlags as Int
        )
    }
}
