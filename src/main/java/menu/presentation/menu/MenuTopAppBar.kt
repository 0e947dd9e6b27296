/*
 * Draws a full-width top bar with a tappable city label on the left and two square icon buttons,
 * for filter and search, at the right end. It holds no state: the caller supplies the city text
 * and the filter flag, and each tap is passed back through its own callback. When haveAnyFilters
 * is true, the filter button gets a small yellow dot in its corner.
 */
package menu.presentation.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.lanritec.features.menu.presentation.R
import themes.AppResources

/**
 * Stateless, so it redraws whenever city or haveAnyFilters changes in the caller.
 */
@Composable
fun MenuTopAppBar(
    city: String,
    onCityClick: () -> Unit,
    onFilterClick: () -> Unit,
    onSearchClick: () -> Unit,
    haveAnyFilters: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets this box take all width left over after the two fixed 48dp buttons,
        // which keeps them pinned to the end of the bar.
        Box(
            modifier = Modifier
                .height(48.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Clip comes before clickable so the press ripple is cut to the rounded corners, and
            // only this wrapped text-and-icon row reacts to taps, not the rest of the weighted
            // box.
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onCityClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = city
                )
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_menu_selected_city),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    tint = MaterialTheme.colors.onBackground
                )
            }
        }

        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onFilterClick() },
            contentAlignment = Alignment.TopStart
        ) {
            if (haveAnyFilters) {
                // A Divider sized to 8dp and clipped to a circle is drawn as a dot; the offset
                // moves it 6dp left and 6dp down from the top-end corner, inside the 48dp box.
                Divider(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-6).dp, y = 6.dp)
                        .size(8.dp)
                        .clip(CircleShape),
                    color = AppResources.colors.Yellow
                )
            }
            // Align Center overrides the box's TopStart content alignment, and being declared
            // after the dot it is drawn on top of it.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_menu_filter),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = MaterialTheme.colors.onBackground
            )
        }

        // Same 48dp rounded, clickable shape as the filter button, but with no indicator.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onSearchClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_menu_search),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}
