/*
 * Lays out a menu item's name as a bold, black 20sp heading above its description in grey 11sp
 * text. Both sit inside a column with 16dp horizontal padding.
 */
package menuItems.presentation.set.components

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
    menuItemDescription: String,
) {
    // The caller's modifier comes first and the padding is appended after it, so any size or
    // offset the caller sets applies outside the padding.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row fills the width but holds only the name, so SpaceBetween leaves that single
        // child at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = menuItemName,
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = TextStyle(fontSize = 20.sp),
            )
        }
        spacer(8.dp)
        // The description takes its grey colour from the BuzzColors theme through its TextStyle.
        Text(
            text = menuItemDescription,
            style = TextStyle(color = BuzzColors.brownGreyColor, fontSize = 11.sp),
        )
    }
}
