package cart.presentation.ui.components.dialogs

import androidx.compose.runtime.Composable

/**
 * Confirms emptying the cart: onPositive deletes, onNegative keeps. Back or a tap outside counts
 * as keeping.
 */
@Composable
fun CleaningCartDialogScreen(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    TwoButtonDialog(
        question = "Удалить все товары из корзины?",
        onDismiss = onNegative,
        onFirst = onNegative,
        firstLabel = CleaningCartDialogLabels.keepLabel,
        onSecond = onPositive,
        secondLabel = CleaningCartDialogLabels.deleteLabel,
    )
}
