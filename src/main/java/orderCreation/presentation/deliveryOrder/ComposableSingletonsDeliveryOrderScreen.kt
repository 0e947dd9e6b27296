package orderCreation.presentation.deliveryOrder

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

/**
 * Keeping the lambda in an object lets every use share one instance.
 */
object `ComposableSingletons$DeliveryOrderScreenKt` {
    // Shared content showing an indeterminate progress indicator
    internal var lambda_1: @Composable () -> Unit = {
        CircularProgressIndicator()
    }
}
