/*
 * Holds two bold black text labels as composable lambdas with a RowScope receiver, so they can be
 * placed inside row content such as a button's. Because they are internal vars, code in the same
 * module can replace either label, and compositions after that use the new content.
 */
package cart.presentation.ui.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ChoiceDeliveryOrRestaurantDialogLabels {
    internal var deliveryLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "Доставка",
                color = Color.Black,
                fontWeight = FontWeight.Bold,
            )
        }

    internal var restaurantLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "Ресторан",
                color = Color.Black,
                fontWeight = FontWeight.Bold,
            )
        }
}
