/*
 * Captures the cart state and the cart callbacks. When invoked with a list scope, it hands them
 * all, plus that scope, to CartScreenKt.CartScreenLambda5.
 */
package cart.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope

class CartScreenKtExternalSyntheticLambda5(
    val state: UiState,
    val onDeleteItems: Function0<*>,
    val onMinusCartItem: Function1<*, *>,
    val onMinusServingParent: Function1<*, *>,
    val onMinusServingChild: Function1<*, *>,
    val onPlusCartItem: Function1<*, *>,
    val onPlusServingParent: Function1<*, *>,
    val onPlusServingChild: Function1<*, *>,
    val onChangePromocode: Function1<*, *>,
    val onSavePromo: Function1<*, *>,
    val onAddRecommendation: Function1<*, *>,
    val onChangeRoll: Function1<*, *>,
    val onClearPromo: Function0<*>,
    val onNavigateToMenu: Function0<*>
) : Function1<Any?, Any?> {

    /**
     * The scope arrives as Any? and is cast to LazyListScope, so any other value, or null, throws.
     * The callbacks are typed only as Function1<*, *> or Function0<*>, so a swapped argument still
     * compiles and reaches the wrong parameter.
     */
    override fun invoke(scope: Any?): Any? {
        return CartScreenKt.CartScreenLambda5(
            state, onDeleteItems, onMinusCartItem, onMinusServingParent, onMinusServingChild, onPlusCartItem,
            onPlusServingParent, onPlusServingChild, onChangePromocode, onSavePromo, onAddRecommendation,
            onChangeRoll, onClearPromo, onNavigateToMenu, scope as LazyListScope
        )
    }
}
