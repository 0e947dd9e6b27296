package cart.presentation.ui.components.dialogs

import androidx.compose.runtime.Composable

/**
 * Asks how the order is received. Back or a tap outside only calls onBack.
 */
@Composable
fun ChoiceDeliveryOrRestaurantDialogScreen(
    onDeliveryPurchase: () -> Unit,
    onRestaurantPurchase: () -> Unit,
    onBack: () -> Unit,
) {
    TwoButtonDialog(
        question = "Как вы хотите получить заказ?",
        onDismiss = onBack,
        onFirst = onDeliveryPurchase,
        firstLabel = ChoiceDeliveryOrRestaurantDialogLabels.deliveryLabel,
        onSecond = onRestaurantPurchase,
        secondLabel = ChoiceDeliveryOrRestaurantDialogLabels.restaurantLabel,
    )
}
