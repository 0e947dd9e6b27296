/*
 * Provides two bold black text labels as RowScope composable lambdas, built the same way as the
 * delivery and restaurant labels. Being internal vars, they can be reassigned by code in the same
 * module.
 */
package cart.presentation.ui.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object CleaningCartDialogLabels {
    internal var keepLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "Оставить",
                color = Color.Black,
                fontWeight = FontWeight.Bold,
            )
        }

    /**
     * The delete label uses the same colour and weight as the keep label, so the label itself does
     * not set the delete action apart.
     */
    internal var deleteLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "Удалить",
                color = Color.Black,
                fontWeight = FontWeight.Bold,
            )
        }
}
