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
        firstLabel = ComposableSingletonsChoiceDeliveryOrRestaurantDialogScreenKt.`lambda-1`,
        onSecond = onRestaurantPurchase,
        secondLabel = ComposableSingletonsChoiceDeliveryOrRestaurantDialogScreenKt.`lambda-2`,
    )
}
