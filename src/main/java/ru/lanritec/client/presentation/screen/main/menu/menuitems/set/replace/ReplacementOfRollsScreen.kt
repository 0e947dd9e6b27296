/*
 * Shows the replacement choices for one element of a set and a bottom sheet for the chosen
 * replacement, in two variants: one wrapped in ExceptionDecoratorScreen, and one for use inside a
 * modal bottom sheet that lays the choices out as a three-column grid. Both load the list from
 * ReplacementViewModel, keyed on the product and the set element. Both then drive the sheet from
 * uiState.selected: a non-null value expands it and null collapses it. Collapsing resets the local
 * selectedItem, which in turn calls viewModel.clear(), so the sheet, the local pair and the model
 * follow each other.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.viewmodels.ComboReplacementProductViewModel
import viewmodels.exceptions.ExceptionDecoratorScreen

/**
 * Экран для замены ролла в наборе
 *
 * @param modifier - модификатор
 * @param replaceableCompositionItem - заменяемая элемент состава сета
 * @param menuItem - продукт
 * @param viewModel - ViewModel
 */
@Composable
fun ReplacementOfRollsScreen(
    modifier: Modifier = Modifier,
    replaceableCompositionItem: ElementOfSetComposition,
    menuItem: MenuItemEntity,
    viewModel: ReplacementViewModel = hiltViewModel(),
    onReplaced: () -> Unit,
    expandMultiAnchorBottomSheet: () -> Unit = {},
) {
    // Collected as Compose state, so each new uiState recomposes the screen; effects keyed on its
    // fields re-run only when those fields change.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on menuItem and the replaced element, this loads the replacement list on entry into
    // composition and again whenever either changes.
    LaunchedEffect(menuItem, replaceableCompositionItem) {
        viewModel.load(
            menuItem.productId,
            replaceableCompositionItem.comboItemId,
            menuItem.menuItemType
        )
    }

    // Starts collapsed, and with sheetPeekHeight set to 0.dp below it stays fully hidden until a
    // selection expands it.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )

    // Holds the chosen replacement together with its price. It is kept in remember, so it survives
    // recomposition but is reset when the screen leaves composition.
    var selectedItem by remember {
        mutableStateOf<Pair<ComboReplacementProductViewModel, PriceEntity>?>(null)
    }

    // Runs on entry and on each new menuItem, so the model is cleared whenever the product
    // changes.
    LaunchedEffect(key1 = menuItem) {
        viewModel.clear()
    }

    LaunchedEffect(key1 = selectedItem) {
        if (selectedItem != null) {
            // The !! is needed because a property delegated with by cannot be smart-cast after the
            // null check. This load takes the chosen product's id and the menu item type.
            viewModel.load(selectedItem!!.first.productId, menuItem.menuItemType)
        } else {
            viewModel.clear()
        }
    }

    LaunchedEffect(key1 = uiState.selected) {
        if (uiState.selected != null) {
            // The outer sheet callback runs first; expand() then suspends until this sheet has
            // finished animating open.
            expandMultiAnchorBottomSheet()
            bottomSheetScaffoldState.bottomSheetState.expand()
        } else {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }

    LaunchedEffect(key1 = bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
        // Whenever the sheet settles collapsed, whether swiped down or collapsed by the branch
        // above, the selection is reset, which triggers clear() in the effect keyed on
        // selectedItem.
        if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
            selectedItem = null
        }
    }

    LaunchedEffect(key1 = bottomSheetScaffoldState.bottomSheetState.currentValue) {
        when (bottomSheetScaffoldState.bottomSheetState.currentValue) {
            BottomSheetValue.Collapsed -> {
                selectedItem = null
            }

            else -> {}
        }
    }

    // Errors surfaced by the model are handled by this wrapper; the modal variant below has none.
    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        model = viewModel
    ) {
        // The sheet and the body get the same uiState and selectedItem, so the list and the detail
        // sheet always render from one snapshot.
        BottomSheetScaffold(
            sheetContent = {
                replacementOfRollsScreenSheet(
                    model = viewModel,
                    uiState = uiState,
                    selectedItem = selectedItem,
                    onReplaced = {
                        onReplaced()
                    }
                )
            },
            modifier = modifier,
            scaffoldState = bottomSheetScaffoldState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            sheetBackgroundColor = MaterialTheme.colors.surface,
            sheetPeekHeight = 0.dp,
        ) {
            replacementOfRollsScreenContent(
                replaceableCompositionItem = replaceableCompositionItem,
                uiState = uiState,
                menuItem = menuItem,
                selectedItem = selectedItem
            )
        }
    }
}

/**
 * Экран для замены ролла в наборе, но на модальном нижнем листе
 *
 * @param modifier - модификатор
 * @param replaceableCompositionItem - заменяемая элемент состава сета
 * @param menuItem - продукт; если отсутствует, экран ничего не показывает
 * @param viewModel - ViewModel
 */
@Composable
fun ReplacementOfRollsScreenForBottomModalSheet(
    modifier: Modifier = Modifier,
    replaceableCompositionItem: ElementOfSetComposition,
    menuItem: MenuItemEntity?,
    viewModel: ReplacementViewModel = hiltViewModel(),
    onReplaced: () -> Unit,
    expandMultiAnchorBottomSheet: () -> Unit = {},
) {
    // Collected before the null check, so the subscription stays in place even while there is no
    // product to show.
    val uiState by viewModel.uiState.collectAsState()

    // Because this return comes before every remember call, the sheet state and the selection
    // start anew each time menuItem goes from null to non-null.
    if (menuItem == null) return

    // Unlike the screen above, the menu type here is taken from the set element, not from
    // menuItem.
    LaunchedEffect(menuItem, replaceableCompositionItem) {
        viewModel.load(
            menuItem.productId,
            replaceableCompositionItem.comboItemId,
            replaceableCompositionItem.menuType
        )
    }

    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )

    var selectedItem by remember {
        mutableStateOf<Pair<ComboReplacementProductViewModel, PriceEntity>?>(null)
    }

    LaunchedEffect(key1 = bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
        if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
            selectedItem = null
        }
    }

    // Handed to the grid builder so the grid content can launch coroutines that are cancelled when
    // this composable leaves composition.
    val scope = rememberCoroutineScope()

    LaunchedEffect(key1 = menuItem) {
        viewModel.clear()
    }

    LaunchedEffect(key1 = uiState.selected) {
        if (uiState.selected != null) {
            expandMultiAnchorBottomSheet()
            bottomSheetScaffoldState.bottomSheetState.expand()
        } else {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }

    LaunchedEffect(key1 = selectedItem) {
        if (selectedItem != null) {
            // In this variant load takes only the product id, with no menu type.
            viewModel.load(selectedItem!!.first.productId)
        } else {
            viewModel.clear()
        }
    }

    LaunchedEffect(key1 = bottomSheetScaffoldState.bottomSheetState.currentValue) {
        when (bottomSheetScaffoldState.bottomSheetState.currentValue) {
            BottomSheetValue.Collapsed -> {
                selectedItem = null
            }

            else -> {}
        }
    }

    // The sheet shows uiState.selected with the price from the local pair. A replace click builds
    // a handler from replacementOfRollsScreenRollClick and calls it at once with the clicked
    // value. The body is a LazyVerticalGrid with three fixed columns, padded by the scaffold's
    // insets, and its items come from replacementOfRollsScreenGridContent invoked on the grid's
    // own scope.
    BottomSheetScaffold(
        sheetContent = {
            InfoReplacingSelectedRoll(
                product = uiState.selected,
                price = selectedItem?.second,
                onReplaceClick = {
                    replacementOfRollsScreenRollClick(
                        model = viewModel,
                        onReplaced = onReplaced
                    )(it)
                },
            )
        },
        modifier = modifier,
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetPeekHeight = 0.dp,
    ) { paddings ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            content = {
                replacementOfRollsScreenGridContent(
                    replaceableCompositionItem = replaceableCompositionItem,
                    uiState = uiState,
                    selectedItem = selectedItem,
                    coroutineScope = scope
                ).invoke(this)
            }
        )
    }
}
