/*
 * Fills a horizontal lazy list with menu tabs: an optional favourites badge first, then one
 * TabItem per category. Shared state arrives as MutableState holders read through the read helpers
 * while the row's content runs, so the row shows whatever hasFavourites, currentTab, the category
 * list and the tab callback hold at that point. Clicking the badge passes scope and scrollState to
 * ScrollOnClick.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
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
import ru.lanritec.client.presentation.screen.main.menu.TabItem
import themes.AppResources

class TabsRowContent(
    private val hasFavourites: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val currentTab: MutableState<MenuCategory>,
    private val scrollState: LazyGridState,
    private val listOFCategories: MutableState<List<MenuCategory>>,
    private val selectProductTypeTab: MutableState<(MenuCategory) -> Unit>
): (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // When there are no favourites, the row starts directly with the category tabs.
        if (readHasFavourites(hasFavourites)) {
            lazyRow.item {
                // The badge colour and the icon both depend on Favourites being the current tab,
                // so the filled heart and the onSecondary background always appear together.
                val badgeColor = if (readCurrentTab(currentTab) == MenuCategory.Favourites) {
                    MaterialTheme.colors.onSecondary
                } else {
                    Color.White
                }

                // Remembered so the same source survives recomposition; with indication set to
                // null, clicks show no ripple.
                val interactionSource = remember { MutableInteractionSource() }

                // Height 32dp and min width 48dp include the 16dp and 8dp outer padding, so the
                // drawn badge is 32dp tall and at least 24dp wide. Clip comes before drawBehind so
                // the background follows the rounded shape, and the draw lambda is rebuilt only
                // when badgeColor changes.
                Box(modifier = Modifier
                    .height(32.dp)
                    .defaultMinSize(minWidth = 48.dp)
                    .padding(start = 16.dp, end = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind(remember(badgeColor) { BadgeDrawBehind(badgeColor) })
                    .padding(horizontal = 4.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = remember(scope) { ScrollOnClick(scope,scrollState) }
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = if (readCurrentTab(currentTab) == MenuCategory.Favourites) ImageVector.vectorResource(
                            AppResources.drawables.baselineFavorite
                        ) else ImageVector.vectorResource(
                            AppResources.drawables.baselineFavoriteBorder
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
        // With key null, items are tracked by position and all share one content type; each tab is
        // marked selected when its category equals the current tab.
        lazyRow.items(readListOfCategories(listOFCategories), key = null, contentType = { null }) { category ->

            TabItem(
                category = category,
                isSelected = category == readCurrentTab(currentTab),
                selectProductTypeTab = readSelectProductTypeTab(selectProductTypeTab)
            )
        }
    }
}
