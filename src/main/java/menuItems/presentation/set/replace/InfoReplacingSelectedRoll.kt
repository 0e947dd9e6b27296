/*
 * Shows the details of a menu item offered as a replacement, with a progress spinner while the
 * item is still null. Once the item is present, it shows the name and short description, the
 * composition text, optional allergens, and a full-width button that passes the item's productId
 * to onReplace. An info icon sets local showDialog state, which makes BJUDialogScreen appear at
 * the end of the column. The dialog's dismiss lambda clears that flag again. The button label
 * includes the price difference only when that difference is positive.
 */
package menuItems.presentation.set.replace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import customComponents.spacer

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity

import menuItems.presentation.BJUDialogScreen

import themes.colors.BuzzColors

@Composable
fun InfoReplacingSelectedRoll(
    modifier : Modifier = Modifier,
    entity: MenuItemEntity?,
    priceEntityDifference: PriceEntity?,
    onReplace: (String) -> Unit
) {
    // Remembered so the flag keeps its value across recompositions of this composable. It is local
    // UI state, so callers cannot open or close the dialog themselves.
    var showDialog by remember { mutableStateOf(false) }
    // While entity is null, only the bare spinner is drawn, and the caller's modifier is not
    // applied to it.
    if(entity == null) CircularProgressIndicator()
    else {
        Column(
            modifier = modifier
                .padding(16.dp)
        ) {
            // SpaceBetween pins the info button to the right edge, and the name and description
            // column takes the left side.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Column {
                    Text(
                        text = entity.productName,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            fontSize = 20.sp
                        ),
                    )
                    spacer(8.dp)
                    Text(
                        text = entity.shortDescription,
                        style = TextStyle(
                            color = BuzzColors.brownGreyColor,
                            fontSize = 11.sp
                        )
                    )
                }
                spacer(16.dp)
                // Clicking only sets the flag. The dialog itself is composed further down, after
                // the replace button.
                IconButton(
                    onClick = { showDialog = true }
                ) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = "Information",
                        tint = Color.Black
                    )
                }
            }
            spacer(16.dp)
            Column {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("Состав: ")
                        }
                        append(entity.fullDescription)
                    },
                    fontSize = 14.sp
                )
                spacer(16.dp)
                // Copying the property into a local lets the null check below smart-cast it to a
                // non-null value for append.
                val allergens = entity.allergens
                if(allergens != null) {
                    // The 80.dp bottom padding adds extra space before the button only when
                    // allergens exist. Without allergens, only the 16.dp spacers separate the
                    // sections.
                    Row(
                        modifier = Modifier
                            .padding(end = 16.dp, bottom = 80.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append("Аллергены: ")
                                }
                                append(allergens)
                            },
                            fontSize = 14.sp
                        )
                    }
                }
            }
            spacer(16.dp)
            // The callback receives only the productId string, not the entity or the price
            // difference.
            Button(
                onClick = {onReplace(entity.productId)},
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.onBackground,
                    contentColor = MaterialTheme.colors.background
                )
            ) {
                Text(
                    text = priceEntityDifference?.let {
                        if (it.value > 0.0f) {
                            "Заменить + ${"%.2f".format(it.value)} ₽"
                        } else {
                            "Заменить"
                        }
                    } ?: "Заменить",
                    color = MaterialTheme.colors.background
                )
            }
            // The dialog's visibility depends only on showDialog, and its dismiss lambda resets
            // the flag to false so the dialog disappears on the next recomposition.
            if (showDialog) {
                BJUDialogScreen(entity.productName, entity.productPropertiesEntity, {showDialog = false})
            }
        }
    }
}
