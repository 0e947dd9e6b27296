/*
 * Fills a lazy grid for picking a replacement product. The grid gets a full-width header, then one
 * block per model in the UI state. Each block opens with a full-width surcharge label, followed by
 * that model's products as tiles sorted by name. The shared selectedItem state controls how each
 * tile looks, and tapping a tile writes that tile into it.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.price.PriceEntity
import domain.basic.viewmodels.ComboReplacementProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.menu.menuitems.ImageLoaderForReplace

/**
 * Implements the function type directly, so an instance can be passed wherever a grid content
 * lambda taking LazyGridScope is expected.
 */
private class ReplacementOfRollsScreenLazyGridContent(
    private val composition: ElementOfSetComposition,
    private val uiState: State<UiState>,
    private val selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>,
    private val scope: CoroutineScope
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyGrid: LazyGridScope) {
        lazyGrid.item(
            span = ReplacementOfRollsHeaderSpan,
            content = ReplacementOfRollsHeaderContent(composition = composition)
        )
        for (model in replacementOfRollsUiState(uiState).items) {
            lazyGrid.item(
                span = {
                    GridItemSpan(this.maxLineSpan)
                },
            ) {
                // Converted with toInt, so a difference of 0 shows the no-surcharge text and a
                // difference of 150 shows "+ 150".
                val difference = model.priceEntityDifference.value.toInt()
                androidx.compose.material.Text(
                    text = if (difference == 0) "без доплаты" else "+ $difference",

                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxWidth(1f),

                    textAlign = TextAlign.Center,
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Sorting by name gives a stable tile order within each block, whatever order products
            // arrive in.
            for (item in model.products.sortedBy { it.name })
                lazyGrid.item {
                    // With no selection every tile is fully opaque. Once a product is selected, it
                    // stays at 1 and every other tile dims to 0.5.
                    val alpha = replacementOfRollsSelected(selectedItem)?.let {
                        if (it.first == item)
                            1f
                        else
                            .5f
                    } ?: 1f

                    ImageLoaderForReplace(
                        imgLink = item.imageSrc,
                        name = item.name,
                        modifier = Modifier
                            .padding(if (selectedItem.value?.first == item) 0.dp else 8.dp)
                            .alpha(alpha = alpha)
                            .clickable {
                                // The stored pair takes the block's shared priceEntityDifference,
                                // so every product in one block carries the same surcharge.
                                scope.launch {
                                    selectedItem.setReplacementOfRollsSelected(
                                        Pair(
                                            item,
                                            model.priceEntityDifference
                                        )
                                    )
                                }
                            }
                    )
                }
        }
    }
}
