/*
 * Shows a modal dialog with a menu item's name and its nutrition data: protein, fat and
 * carbohydrate grams on one slash-separated line, then calories. Two private helpers give labels
 * and values a shared style, and the caller's onClose closes the dialog on dismissal and from the
 * button.
 */
package menuItems.presentation

import customComponents.buttons.standard.StandardButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import domain.basic.models.menu.ProductPropertiesEntity
import themes.colors.BuzzColors

@Composable
fun BJUDialogScreen(menuItemName: String, properties: ProductPropertiesEntity?, onClose: () -> Unit) {

    // Back press or an outside tap calls onClose, and the caller must stop composing this for the
    // dialog to disappear.
    Dialog(onDismissRequest = onClose) {
        Surface(shape = RoundedCornerShape(8.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(menuItemName, fontSize = 16.sp, color = Color.Black)
                Spacer(modifier = Modifier.height(16.dp))

                BJULabel("Пищевая ценность, Б/Ж/У, г:")
                // Each decimal point becomes a comma, so values printed as 12.5, 3.0 and 40.25
                // show as 12,5/3,0/40,25.
                BJUValue("${properties?.proteins.toString().replace('.', ',')}/${properties?.fats.toString().replace('.', ',')}/${properties?.carbohydrates.toString().replace('.', ',')}")
                BJULabel("Каллории, ккал:")
                // Calories are shown as printed, without the comma replacement.
                BJUValue("${properties?.calories}")
                Spacer(modifier = Modifier.height(16.dp))

                StandardButton(
                    text = "Хорошо",
                    modifier = Modifier.height(40.dp),
                    onClick = { onClose() })

            }
        }
    }
}

/**
 * Grey caption with the same bottom padding as BJUValue, so rows stay evenly spaced.
 */
@Composable
private fun BJULabel(text: String) {
    Text(text = text, modifier = Modifier.padding(bottom = 4.dp), color = BuzzColors.BrownGreyColor, fontSize = 14.sp)
}

@Composable
private fun BJUValue(text: String) {
    Text(text = text, modifier = Modifier.padding(bottom = 4.dp), color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
