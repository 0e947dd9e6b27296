/*
 * Draws one selectable category chip. The outer box reports its category through onSelect when
 * tapped and wraps a 32dp rounded pill, which is filled with the theme's onSecondary colour when
 * selected and white otherwise. The pill shows the category's string resource in black.
 */
package menu.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import domain.basic.models.types.menu.MenuCategory

@Composable
fun TabItem(
    item: MenuCategory,
    selected: Boolean,
    onSelect: (category: MenuCategory) -> Unit
) {
    // Padding comes before clip and clickable, so the 8dp gap around the chip does not react to
    // taps. Clipping before clickable keeps the press ripple inside the 16dp rounded shape.
    Box(
        modifier = Modifier.padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onSelect.invoke(item) }
    ) {

        // defaultMinSize keeps short labels at least 48dp wide. The horizontal padding sits inside
        // the background, keeping the text off the pill's edges.
        Box(
            modifier = Modifier
                .height(32.dp)
                .defaultMinSize(minWidth = 48.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(if (selected) MaterialTheme.colors.onSecondary else Color.White)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(item.resId),
                color = Color.Black
            )
        }
    }
}
