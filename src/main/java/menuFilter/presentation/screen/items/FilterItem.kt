/*
 * Draws one selectable filter row (a checkbox followed by the filter name) plus a preview. The
 * caller owns the selection state: the row never toggles itself, it only reports taps through
 * onChange and redraws from the checked value passed back in.
 */
package menuFilter.presentation.screen.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import themes.colors.BuzzColors

@Composable
internal fun FilterItem(
    modifier: Modifier = Modifier,
    filterItemName: String,
    checked: Boolean,
    onChange: () -> Unit
) {
    // Clipping before clickable keeps the ripple inside the corners, which are rounded by 8
    // percent of the row size.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8))
            .clickable {
                // Tapping anywhere on the row, label included, fires the same callback as the
                // checkbox.
                onChange()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onChange() },
            colors = CheckboxDefaults.colors(
                Color.LightGray,
                BuzzColors.FadedGray,
                Color.Black
            )
        )
        Text(
            text = filterItemName,
            modifier = Modifier.weight(1f),
            color = if (checked) Color.Black else Color.Gray,
            fontSize = 14.sp
        )
    }
}

@Composable
@Preview
fun FilterItemPreview() {
    FilterItem(Modifier, "test", false, {})
}
