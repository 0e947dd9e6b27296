package menuItems.presentation.set.replace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.basic.models.combo.ComboReplacementProductViewModel
import domain.basic.models.combo.ComboReplacementsListViewModelEntity
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import imageLoader.ImageLoaderForReplace
import kotlinx.coroutines.CoroutineScope

/**
 * The replacement grid, three products a row: the title naming the roll being replaced, then for
 * each price group its surcharge over the group's products of the set's menu type, by name. A
 * group with no such product is left out.
 */
@Composable
internal fun ReplacementContent(
    replaceRollSheetContentPadding: PaddingValues,
    replaceableCompositionItem: ElementOfSetCompositionEntity,
    uiState: State<UiState>,
    menuItem: MenuItemEntity,
    selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>,
) {
    val scope = rememberCoroutineScope()
    LazyVerticalGrid(
        modifier = Modifier
            .padding(replaceRollSheetContentPadding)
            .fillMaxSize(),
        columns = GridCells.Fixed(3),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            ReplacementHeader(replaceableCompositionItem)
        }
        uiState.value.items.forEach { forThisItem ->
            val products = forThisItem.products
                .filter { it.menuType == menuItem.menuItemType }
                .sortedWith(ReplacementProductNameComparator())
            if (products.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    ReplacementListItem(forThisItem)
                }
                products.forEach { exactRoll ->
                    item {
                        ReplacementProductItem(exactRoll, scope, forThisItem, selectedItem)
                    }
                }
            }
        }
    }
}

/**
 * Title of the grid. The line break puts the roll name on its own line, centred with the first.
 */
@Composable
internal fun LazyGridItemScope.ReplacementHeader(entity: ElementOfSetCompositionEntity) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Замена ролла \n ${entity.name}",
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Surcharge of a price group, cut to a whole number; none is shown as the no-surcharge label.
 */
@Composable
internal fun LazyGridItemScope.ReplacementListItem(item: ComboReplacementsListViewModelEntity) {
    val difference = item.priceEntityDifference.value.toInt()
    Text(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 24.dp)
            .fillMaxWidth(),
        text = if (difference == 0) "без доплаты" else "+ $difference",
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/**
 * One product of a price group. A tap selects it together with its group's surcharge; the
 * selected product loses its padding and, once one is selected, the others are dimmed.
 */
@Composable
internal fun LazyGridItemScope.ReplacementProductItem(
    product: ComboReplacementProductViewModel,
    scope: CoroutineScope,
    item: ComboReplacementsListViewModelEntity,
    selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>,
) {
    ImageLoaderForReplace(
        product.imageSrc,
        product.name,
        Modifier
            .padding(if (selectedItem.value?.first == product) 0.dp else 8.dp)
            .alpha(if (selectedItem.value != null && selectedItem.value?.first != product) 0.5f else 1f)
            .clickable {
                selectedItem.value = Pair(product, item.priceEntityDifference)
            }
    )
}

/**
 * The sheet over the grid: the selected product with the price of its group; replacing hands the
 * product to the view model, which calls onReplaced when done.
 */
@Composable
internal fun ColumnScope.ReplacementSheetHeader(
    viewModel: ReplacementViewModel,
    onReplaced: () -> Unit,
    uiState: State<UiState>,
    selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>,
) {
    InfoReplacingSelectedRoll(
        entity = uiState.value.selected,
        priceEntityDifference = selectedItem.value?.second,
        onReplace = { productId ->
            viewModel.replaceWith(productId = productId, callback = onReplaced)
        },
    )
}
