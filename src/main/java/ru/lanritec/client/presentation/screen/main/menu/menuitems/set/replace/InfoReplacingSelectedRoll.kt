/*
 * Shows the details of a menu item offered as a replacement for a selected roll, with a button
 * that reports the item's product id back to the caller. Until menuItemEntity arrives, only a
 * progress spinner is drawn. After that the card shows the name, short description, composition,
 * optional allergens and a replace button whose label adds the extra charge when it is positive. A
 * remembered local flag, set by the info button and cleared by the dialog's dismiss callback,
 * decides whether BJUDialogScreen is shown.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity

import ru.lanritec.client.presentation.screen.main.menu.menuitems.BJUDialogScreen

import themes.colors.BuzzColors

/**
 * Every parameter has a default, so a caller can pass only what it has. onReplace is called with
 * menuItemEntity.productId, and modifier is applied only to the loaded card.
 */
@Composable
fun InfoReplacingSelectedRoll(
    modifier: Modifier = Modifier,
    menuItemEntity: MenuItemEntity? = null,
    priceEntityDifference: PriceEntity? = null,
    onReplace: (objectId: String) -> Unit = {},
) {
    // remember keeps this flag across recompositions, so the dialog stays open while the card
    // redraws. The flag starts false whenever this composable enters composition again.
    var bjuDialogVisible by remember { mutableStateOf(false) }

    // A null entity means the data is not loaded yet. The spinner is drawn without the caller's
    // modifier, so padding passed in does not apply to it.
    if (menuItemEntity == null)
        CircularProgressIndicator()
    else {
        Column(modifier.padding(16.dp)) {
            // SpaceBetween pushes the text column to the start and the info button to the end. Top
            // alignment keeps the button level with the item name when the description wraps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = menuItemEntity.name,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            fontSize = 20.sp
                        )
                    )
                    8.dp.spacer()
                    Text(
                        text = menuItemEntity.shortDescription,
                        style = TextStyle(
                            color = BuzzColors.brownGreyColor,
                            fontSize = 11.sp,
                        )
                    )
                }

                16.dp.spacer()

                // This only opens the dialog. Closing it is left to the dismiss lambda passed to
                // BJUDialogScreen below.
                IconButton(onClick = { bjuDialogVisible = true }) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null
                    )
                }
            }

            16.dp.spacer()

            Column {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("Состав: ")
                        }
                        append(menuItemEntity.fullDescription)
                    },
                    fontSize = 14.sp
                )

                16.dp.spacer()

                // The allergens row is left out when allergens is null. An empty string still
                // shows the bold label with nothing after it. The 80.dp bottom padding exists only
                // in that row, so the space above the button shrinks when there are no allergens.
                menuItemEntity.allergens?.let { allergens ->
                    Row(
                        modifier = Modifier
                            .padding(
                                end = 16.dp,
                                bottom = 80.dp
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append("Аллергены: ")
                                }
                                append(allergens)
                            },
                            fontSize = 14.sp
                        )
                    }
                }
            }
            16.dp.spacer()
            Button(
                onClick = { onReplace.invoke(menuItemEntity.productId) },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.onBackground,
                    contentColor = MaterialTheme.colors.background
                )
            ) {
                // The surcharge appears only when priceEntityDifference is present and its value
                // is strictly greater than zero; null, zero or negative values give the plain
                // label. For example, 50.5 is formatted to two decimals as "Заменить + 50.50 ₽".
                // format uses the default locale, so the decimal separator may be a comma.
                Text(
                    text =
                        if (priceEntityDifference != null && priceEntityDifference.value > 0)
                            "Заменить + ${"%.2f".format(priceEntityDifference.value)} ₽"
                        else
                            "Заменить",
                    color = MaterialTheme.colors.background
                )
            }

            // The dialog gets the item's name and its productPropertiesEntity. Its trailing lambda
            // resets the flag, which removes the dialog on the next recomposition.
            if (bjuDialogVisible) {
                BJUDialogScreen(
                    menuItemEntity.name,
                    menuItemEntity.productPropertiesEntity
                ) { bjuDialogVisible = false }
            }
        }
    }
}
