/*
 * Shows a menu item's name in bold 20sp black text above its description in smaller 11sp text
 * tinted with BuzzColors.brownGreyColor. An 8dp gap separates the two, and both sit inside a 16dp
 * horizontal inset.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.spacer
import themes.colors.BuzzColors

@Composable
fun MenuItemDescription(
    modifier: Modifier = Modifier,
    menuItemName: String,
    menuItemDescription: String
) {
    // The padding is chained after the caller's modifier, so the inset applies inside any size or
    // background the caller sets.
    Column(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        // The name is the only child here, so SpaceBetween places it at the start edge across the
        // full width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = menuItemName,
                style = TextStyle(fontSize = 20.sp),
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        }
        spacer(height = 8.dp)
        // The description's colour comes from the TextStyle rather than from a separate color
        // argument.
        Text(
            text = menuItemDescription,
            style = TextStyle(color = BuzzColors.brownGreyColor, fontSize = 11.sp)
        )
    }
}
