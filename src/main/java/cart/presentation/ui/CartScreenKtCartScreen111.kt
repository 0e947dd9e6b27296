/*
 * Collects cart UI events and turns each one into a screen effect. A replace-sheet request goes to
 * the view model, promocode changes show a snackbar, and a select request sets the shared
 * order-dialog flag to true. Compose observes that flag to show the dialog.
 */
package cart.presentation.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CartScreenKtCartScreen111(
    private val viewModel: CartViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val orderDialogVisible: MutableState<Boolean>
) : FlowCollector<UiEventCart> {

    override suspend fun emit(value: UiEventCart) {
        when (value) {
            is UiEventCart.OpenReplaceSheet -> viewModel.openBottomSheet(value.cartItemEntity)
            is UiEventCart.PromocodeActivated -> {
                val str = "Промокод " + value.name + " применён"
                // showSnackbar suspends until the snackbar is gone, so emit returns, and the next
                // event is handled, only after it closes.
                snackbarHostState.showSnackbar(str)
            }
            is UiEventCart.PromocodeDeleted -> snackbarHostState.showSnackbar("Промокод удалён")
            is UiEventCart.OpenSelectDialog -> orderDialogVisible.value = true
        }
    }
}
