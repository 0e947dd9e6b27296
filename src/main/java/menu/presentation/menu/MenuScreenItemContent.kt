/*
 * Draws a favourites button as lazy-list item content: a heart icon on a circle whose icon and
 * colour show whether the shared current tab is Favourites. The class is itself the composable
 * item lambda and holds the coroutine scope, the tab state it reads and the grid scroll state it
 * drives. Tapping it launches a scroll of the grid to the top in that scope and leaves currentTab
 * unchanged.
 */
package menu.presentation.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import domain.basic.models.types.menu.MenuCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import themes.AppResources

class MenuScreenItemContent(
    private val scope: CoroutineScope,
    private val currentTab: MutableState<MenuCategory>,
    private val scrollState: LazyGridState
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Reading currentTab.value during composition subscribes this item to the tab state, so it
        // recomposes and recolours when the tab changes.
        val favoriteIconBackgroundColor =
            if (currentTab.value == MenuCategory.Favourites)
                MaterialTheme.colors.onSecondary
            else Color.White
        // Remembered so the same interaction source survives recomposition; with indication set to
        // null, taps show no ripple.
        val category = remember { MutableInteractionSource() }
        // Modifier order matters here: the outer padding spaces the item, clip rounds it, the
        // circle is drawn behind within the clipped bounds, and the inner 4dp padding keeps the
        // icon off the circle's edge.
        Box(
            modifier = Modifier
                .height(32.dp)
                .defaultMinSize(minWidth = 48.dp)
                .padding(start = 16.dp, end = 8.dp)
                .clip(shape = RoundedCornerShape(16.dp))
                .drawBehind { drawCircle(color = favoriteIconBackgroundColor) }
                .padding(horizontal = 4.dp)
                .clickable(
                    interactionSource = category,
                    indication = null,
                    onClick = {
                        scope.launch(block = MenuScrollToTopBlock(scrollState))
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The filled heart is shown for Favourites, and the outline heart for every other
            // category.
            val categoryIcon = when (currentTab.value) {
                MenuCategory.Favourites -> ImageVector.vectorResource(AppResources.drawables.baselineFavorite)
                else -> ImageVector.vectorResource(AppResources.drawables.baselineFavoriteBorder)
            }
            Icon(
                modifier = Modifier.size(24.dp),
                imageVector = categoryIcon,
                contentDescription = null
            )
        }
    }
}
