/*
 * Callable object that forwards each invocation to the view model's onPayClick.
 */
package orderCreation.presentation.deliveryOrder

internal class PayAction(
    private val viewModel: DeliveryOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPayClick()
    }
}
