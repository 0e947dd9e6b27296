/*
 * Captures four mutable states, a coroutine scope and a grid scroll state, and acts as a function
 * that receives a lazy list scope. Each call forwards all six captured values, with the received
 * scope last, to menuScreen6Lambda.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MenuScreenLazyGridLambda(
    val state0: MutableState<*>,
    val scope: CoroutineScope,
    val state1: MutableState<*>,
    val scrollState: LazyGridState,
    val state3: MutableState<*>,
    val state4: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        menuScreen6Lambda(
            state0,
            scope,
            state1,
            scrollState,
            state3,
            state4,
            p1
        )
    }
}
