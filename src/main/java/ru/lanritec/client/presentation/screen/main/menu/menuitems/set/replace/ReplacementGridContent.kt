/*
 * Builds the picker grid for replacing one element of a set. It is a fixed three-column lazy grid
 * with a full-width heading for the composition, then a full-width heading and product tiles for
 * each group in the UI state. Selection lives in the shared selectedItem state: a tile click
 * passes it to SelectReplacementProduct, and every tile reads it back to set its padding and
 * opacity.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.viewmodels.ComboReplacementProductViewModel
import ru.lanritec.client.presentation.screen.main.menu.menuitems.ImageLoaderForReplace

/**
 * The chosen product and its price are kept in selectedItem, which the caller passes in, so the
 * caller sees the same selection this grid draws.
 */
internal class ReplacementGridContent(
    private val composition: ElementOfSetComposition,
    private val uiState: State<UiState>,
    private val menuItem: MenuItemEntity,
    private val selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>
) {

    @Composable
    fun Content(innerPadding: PaddingValues) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // Заголовок состава набора (на всю ширину)
            item(span = FullLineSpan) {
                SetHeaderRow(composition = composition).Content()
            }

            // Reading uiState here means a new items list rebuilds the grid content, and groups
            // appear in list order.
            val items = uiState.value.items
            items.forEach { menuItemViewModel ->

                // Фильтруем по типу меню и сортируем по имени
                val products = menuItemViewModel.products
                    .filter { it.menuType == menuItem.menuItemType }
                    .sortedBy { it.name }

                // A group whose products are all of another menu type adds nothing, not even its
                // heading.
                if (products.isNotEmpty()) {
                    // Заголовок группы — на всю ширину
                    item(span = FullLineSpan) {
                        ReplacementGroupHeaderRow(menuItemViewModel = menuItemViewModel)
                            .Content()
                    }

                    // Продукты группы — по 3 в ряд
                    items(products) { product ->
                        val isSelected = selectedItem.value?.first == product

                        // A selected tile drops its 8 dp padding, so its image is 16 dp wider and
                        // taller than its neighbours.
                        val imageModifier = Modifier
                            .padding(if (isSelected) 0.dp else 8.dp)
                            .alpha(
                                when {
                                    // For example, with nothing chosen every tile is opaque, and
                                    // once a product is chosen it stays at 1.0 while every other
                                    // tile falls to 0.5.
                                    selectedItem.value == null -> 1.0f
                                    isSelected -> 1.0f
                                    else -> 0.5f
                                }
                            )
                            .clickable(
                                onClick = SelectReplacementProduct(
                                    product = product,
                                    menuItemViewModel = menuItemViewModel,
                                    selectedItem = selectedItem
                                )
                            )

                        // The image fills the whole tile, so the click handler and the selection
                        // styling are carried on its modifier.
                        ImageLoaderForReplace(
                            imageSrc = product.imageSrc,
                            name = product.name,
                            modifier = imageModifier
                        )
                    }
                }
            }
        }
    }
}
