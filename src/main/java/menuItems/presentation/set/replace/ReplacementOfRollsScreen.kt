/*
 * Shows the replacement choices for one element of a set, with a bottom sheet that starts hidden
 * and opens for a chosen product. Both variants run the same loop. The selectedItem state is
 * handed to the child composables and holds a product with its price. An effect asks
 * ReplacementViewModel to load that product, and a non-null uiState.selected expands the parent
 * sheet and then this screen's own sheet. Collapsing the sheet sets selectedItem back to null,
 * which triggers viewModel.clear(). The full-screen variant puts its layout inside an exception
 * decorator, while the modal variant builds its grid inline and composes nothing when menuItem is
 * null.
 */
package menuItems.presentation.set.replace

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import domain.basic.models.combo.ComboReplacementProductViewModel
import domain.basic.models.combo.ComboReplacementsListViewModelEntity
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Full-screen variant: menuItem is non-null here, and its menuItemType is passed along when a
 * product's details are loaded.
 */
@Composable
fun ReplacementOfRollsScreen(
    modifier: Modifier = Modifier,
    replaceableCompositionItem: ElementOfSetCompositionEntity,
    menuItem: MenuItemEntity,
    viewModel: ReplacementViewModel = hiltViewModel(),
    onReplaced: () -> Unit,
    expandMultiAnchorBottomSheet: () -> Unit = {},
) {
    // Effects keyed on uiState.value.selected restart whenever the view model publishes a new
    // selection.
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(key1 = menuItem, key2 = replaceableCompositionItem) {
        viewModel.load(menuItem = menuItem, replaceableCompositionItem = replaceableCompositionItem)
    }
    // Starts collapsed, and with sheetPeekHeight of 0 it stays fully hidden until a selection
    // arrives.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )
    // Null means no product is picked; the Pair keeps the product and the PriceEntity later shown
    // as a price difference.
    val selectedItem = remember<MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>> {
        mutableStateOf(null)
    }
    // Runs on first composition and whenever menuItem changes, so state left from a previous menu
    // item is dropped.
    LaunchedEffect(key1 = menuItem) {
        viewModel.clear()
    }
    // Pair's type arguments are erased at runtime, so the first branch matches any non-null
    // selection, and null clears the view model instead.
    LaunchedEffect(key1 = selectedItem.value) {
        when (val selected = selectedItem.value) {
            is Pair<ComboReplacementProductViewModel, PriceEntity> -> {
                viewModel.load(productId = selected.first.productId, menuType = menuItem.menuItemType)
            }

            else -> {
                viewModel.clear()
            }
        }
    }
    // expand() and collapse() suspend inside this effect's coroutine; on first composition
    // selected is null, so the already collapsed sheet is collapsed again.
    LaunchedEffect(key1 = uiState.value.selected) {
        if (uiState.value.selected != null) {
            expandMultiAnchorBottomSheet()//expand Parent's BottomSheet
            bottomSheetScaffoldState.bottomSheetState.expand()//expand Rolls list
        } else {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }

    // Reruns only when the collapsed flag flips, so swiping the sheet down drops the selection,
    // and the selectedItem effect then clears the view model.
    LaunchedEffect(
        key1 = bottomSheetScaffoldState.bottomSheetState.run { isCollapsed }
    ) {
        if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
            selectedItem.value = null
        }
    }

    // Repeats the reset keyed on currentValue; writing null again leaves selectedItem's value
    // unchanged, so the selectedItem effect does not restart a second time.
    LaunchedEffect(key1 = bottomSheetScaffoldState.bottomSheetState.run { currentValue }) {
        if (bottomSheetScaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed)
            selectedItem.value = null
    }
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel
    ) {
        // The caller's modifier goes to the scaffold, while the decorator always fills the screen.
        BottomSheetScaffold(
            sheetContent = {
                ReplacementSheetHeader(viewModel, onReplaced, uiState, selectedItem)
            },
            modifier = modifier,
            scaffoldState = bottomSheetScaffoldState,
            sheetShape = shape,
            sheetBackgroundColor = MaterialTheme.colors.surface,
            sheetPeekHeight = 0.dp
        ) { replaceRollSheetContentPadding: PaddingValues ->
            ReplacementContent(
                replaceRollSheetContentPadding,
                replaceableCompositionItem,
                uiState,
                menuItem,
                selectedItem
            )
        }
    }
}

/**
 * Modal-sheet variant: it accepts a nullable menuItem and loads product details without a menu
 * type.
 */
@Composable
fun ReplacementOfRollsScreenForBottomModalSheet(
    modifier: Modifier = Modifier,
    replaceableCompositionItem: ElementOfSetCompositionEntity,
    menuItem: MenuItemEntity?,
    viewModel: ReplacementViewModel = hiltViewModel(),
    onReplaced: () -> Unit,
    expandMultiAnchorBottomSheet: () -> Unit = {},
) {
    val uiState = viewModel.uiState.collectAsState()
    // With a null menuItem nothing below is composed, but uiState is still collected above on
    // every path.
    menuItem ?: return
    // Keyed on both inputs, so a change to menuItem or replaceableCompositionItem reloads the
    // replacement list.
    LaunchedEffect(key1 = menuItem, key2 = replaceableCompositionItem) {
        viewModel.load(menuItem, replaceableCompositionItem = replaceableCompositionItem)
    }
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )
    val selectedItem = remember<MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>> {
        mutableStateOf(null)
    }

    LaunchedEffect(
        key1 = bottomSheetScaffoldState.bottomSheetState.run { isCollapsed }
    ) {
        if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
            selectedItem.value = null
        }
    }

    // This scope is handed to every product cell and is cancelled only when this screen leaves
    // composition, not when a single grid item does.
    val scope = rememberCoroutineScope()
    LaunchedEffect(key1 = menuItem) {
        viewModel.clear()
    }
    LaunchedEffect(key1 = uiState.value.selected) {
        if (uiState.value.selected != null) {
            expandMultiAnchorBottomSheet()//expand Parent's BottomSheet
            bottomSheetScaffoldState.bottomSheetState.expand()//expand Rolls list
        } else {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }

    LaunchedEffect(key1 = selectedItem.value) {
        when (val selected = selectedItem.value) {
            is Pair<ComboReplacementProductViewModel, PriceEntity> -> {
                // Unlike the full-screen variant, no menuType is passed here.
                viewModel.load(productId = selected.first.productId)
            }

            else -> {
                viewModel.clear()
            }
        }
    }
    // Only the Collapsed branch acts, resetting selectedItem just as the isCollapsed effect above
    // does.
    LaunchedEffect(key1 = bottomSheetScaffoldState.bottomSheetState.run { currentValue }) {
        when (bottomSheetScaffoldState.bottomSheetState.currentValue) {
            BottomSheetValue.Expanded -> {

            }

            BottomSheetValue.Collapsed -> {
                selectedItem.value = null
            }
        }
    }
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    // The sheet shows the loaded selection together with the stored price; confirming passes the
    // chosen roll string and onReplaced to replaceWith.
    BottomSheetScaffold(
        sheetContent = {
            InfoReplacingSelectedRoll(entity = uiState.value.selected, priceEntityDifference = selectedItem.value?.second) { exactRoll: String ->
                viewModel.replaceWith(exactRoll, onReplaced)
            }

        },
        modifier = modifier,
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = shape,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetPeekHeight = 0.dp
    ) { replaceRollSheetContentPadding: PaddingValues ->
        LazyVerticalGrid(
            modifier = Modifier
                .padding(replaceRollSheetContentPadding)
                .fillMaxSize(),
            columns = GridCells.Fixed(3)
        ) {
            // In the three-column grid, the header and each group title span a full row through
            // maxLineSpan, while each product fills one cell.
            item(
                span = {
                    GridItemSpan(maxLineSpan)
                }
            ) {
                ReplacementHeader(replaceableCompositionItem)
            }

            uiState.value.items.forEach { forThisItem: ComboReplacementsListViewModelEntity ->
                item(
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    ReplacementListItem(forThisItem)
                }
                // Sorting makes the order within a group independent of the list order; products
                // with ids 7, 3 and 5 fill one row as 3, 5, 7.
                forThisItem.products.sortedBy { it.productId }.forEach { exactRoll: ComboReplacementProductViewModel ->
                    item {
                        ReplacementProductItem(exactRoll, scope, forThisItem, selectedItem)
                    }
                }
            }
        }
    }
}
