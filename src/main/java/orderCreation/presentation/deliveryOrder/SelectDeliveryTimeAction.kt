/*
 * Callable object that forwards each invocation to the view model's navigateSelectDeliveryTime
 * handler.
 */
package orderCreation.presentation.deliveryOrder

internal class SelectDeliveryTimeAction(
    private val viewModel: DeliveryOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateSelectDeliveryTime()
    }
}
