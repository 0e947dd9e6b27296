/*
 * Drives the search screen's three bottom sheets (product item, unit selection and delivery
 * address) from the view model's state and events. uiState and the sheets are kept in step both
 * ways: effects keyed on state fields expand or collapse the sheets, and effects keyed on each
 * sheet's collapsed flag write the closed state back to the view model. One-off events from
 * uiEvent show a cart snackbar or open the restaurant sheet, and each is cleared after handling.
 * AppBottomSheet picks the item screen to show, combo or single item, and routes its restaurant
 * and delivery actions to callbacks.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.types.menu.ProductCategory
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.BottomSheetTypeMenu
import ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.MenuItemRollScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.MenuItemSetScreen
import ru.lanritec.client.presentation.sheet.address.SelectAddressBottomSheet
import viewmodels.exceptions.ExceptionDecoratorScreen
import viewmodels.exceptions.ExceptionDecoratorType

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    viewModel: SearchViewModel = hiltViewModel()
) {
    val mainScreenState = viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Starting from Default makes the event effect's first run a no-op until the view model emits
    // a real event.
    val eventState = viewModel.uiEvent.collectAsState(initial = SearchScreenEvents.Default)

    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldStateUnit = rememberBottomSheetMultiAnchorState()
    val addressBottomSheetState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)

    // A Delivery selection half-expands the address sheet and any other non-null selection
    // half-expands the unit sheet, so at most one of the two is opened per selection; null
    // collapses both.
    LaunchedEffect(mainScreenState.value.unitSelectMenuItem) {
        if (mainScreenState.value.unitSelectMenuItem != null) {
            if (mainScreenState.value.unitSelectMenuItem is BottomSheetTypeMenu.Delivery) {
                addressBottomSheetState.halfExpand()
            } else {
                scaffoldStateUnit.halfExpand()
            }
        } else {
            scaffoldStateUnit.collapse()
            addressBottomSheetState.collapse()
        }
    }

    LaunchedEffect(key1 = eventState.value) {
        when (eventState.value) {
            is SearchScreenEvents.AddedToCart -> {
                val menuItemEntity = (eventState.value as SearchScreenEvents.AddedToCart).menuItemEntity
                // Runs in the screen's scope rather than the effect's, so the snackbar is not
                // cancelled when clearUiEvent changes this effect's key and restarts it.
                scope.launch {
                    showAddedToCartSnackbar(menuItemEntity, snackbarHostState)
                }
                viewModel.clearUiEvent()
            }

            is SearchScreenEvents.OpenRestaurant -> {
                // The restaurant event is turned into a unit selection, which the selection effect
                // above then shows by half-expanding the unit sheet.
                viewModel.updateUnitSelectMenuItem(
                    BottomSheetTypeMenu.Restaurant(
                        (eventState.value as SearchScreenEvents.OpenRestaurant).menuItemEntity
                    )
                )
                viewModel.clearUiEvent()
            }

            is SearchScreenEvents.Default -> {
            }
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // derivedStateOf lets the confirmValueChange lambda, captured once, read the current item's
    // category on every drag instead of the value from the first composition.
    val isCombo = remember {
        derivedStateOf {
            (mainScreenState.value.sheetContent as? MainSheet.ProductItemSheet)?.menuItemEntity?.productCategory == ProductCategory.Combo
        }
    }

    // Custom state confirmValueChange.
    // If it's not a combo, allow open to a max height of half expanded but no further
    val bottomSheetState = rememberBottomSheetMultiAnchorState(
        initialValue = BottomSheetMultiAnchorValue.COLLAPSED,
        confirmValueChange = { newValue ->
            isCombo.value || newValue != BottomSheetMultiAnchorValue.EXPANDED
        }
    )


    val lazyGridState = rememberLazyGridState()
    // Every non-empty content opens only to half height; combos reach full height only through a
    // user drag allowed by confirmValueChange.
    LaunchedEffect(mainScreenState.value.sheetContent) {
        if (mainScreenState.value.sheetContent == MainSheet.EmptySheet) {
            bottomSheetState.collapse()
        } else {
            bottomSheetState.halfExpand()
        }
    }

    // Keyed on the collapsed flag, so it reruns on each open/close change; when the user swipes
    // the sheet shut, the content is reset to EmptySheet so the state matches the sheet.
    LaunchedEffect(bottomSheetState.isCollapsed()) {
        if (bottomSheetState.isCollapsed()) {
            viewModel.updateSheetContent(MainSheet.EmptySheet)
        }
    }

    // Closing either selection sheet by gesture clears the selection, which in turn collapses both
    // sheets through the selection effects.
    LaunchedEffect(scaffoldStateUnit.isCollapsed()) {
        if (scaffoldStateUnit.isCollapsed()) {
            viewModel.updateUnitSelectMenuItem(null)
        }
    }

    LaunchedEffect(addressBottomSheetState.isCollapsed()) {
        if (addressBottomSheetState.isCollapsed()) {
            viewModel.updateUnitSelectMenuItem(null)
        }
    }

    LaunchedEffect(mainScreenState.value.unitSelectMenuItem) {
        if (mainScreenState.value.unitSelectMenuItem == null) {
            scaffoldStateUnit.collapse()
            addressBottomSheetState.collapse()
        }
    }

    // The callback is a plain lambda for the content, so the collapse work is launched in the
    // screen's scope instead of run inline.
    val collapseTradeObjectBottomSheet: () -> Unit = {
        scope.launch {
            collapseTradeObject(viewModel)
        }
    }

    val isTestFocused = remember {
        mutableStateOf(false)
    }

    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        // Only a Delivery selection supplies unit ids; for a restaurant selection or none, the
        // address sheet gets null.
        val availableIds =
            (mainScreenState.value.unitSelectMenuItem as? BottomSheetTypeMenu.Delivery)?.menuItemEntity?.availableUnitIds

        SelectAddressBottomSheet(
            bottomSheetState = addressBottomSheetState,
            modifier = Modifier.fillMaxSize(),
            availableUnitIds = availableIds,
            onDismiss = { selectAddressDismissed(scope, addressBottomSheetState) }
        ) {
            // All sheet states, the scope and the view model are passed down so the content and
            // its sheets act on the same state objects as the effects above.
            SearchScreenContent(
                scaffoldState = scaffoldStateUnit,
                state = mainScreenState,
                collapseTradeObjectBottomSheet = collapseTradeObjectBottomSheet,
                bottomSheetState = bottomSheetState,
                isCombo = isCombo,
                scope = scope,
                searchModel = viewModel,
                snackbarHostState = snackbarHostState,
                isTestFocused = isTestFocused,
                lazyGridState = lazyGridState,
                keyboardController = keyboardController
            )
        }
    }

    // The host sits outside the exception decorator, so cart snackbars are still shown when the
    // decorator replaces its content.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier,
        snackbar = { data ->
            Snackbar(data)
        }
    )
}

/**
 * Chooses the item screen from the item's category: MenuItemSetScreen for Combo,
 * MenuItemRollScreen otherwise. Both screens bind their restaurant and delivery actions to the
 * given callbacks with this same menuItemEntity, and share the caller's sheet state and onClose.
 * The set screen's expand changes are ignored here through a no-op handler.
 */
@ExperimentalMaterialApi
@Composable
fun AppBottomSheet(
    bsMenuItemState: BottomSheetMultiAnchorState,
    menuItemEntity: MenuItemEntity,
    onClose: () -> Unit,
    openSelectRestaurant: (MenuItemEntity) -> Unit,
    openSelectDeliveryAddress: (MenuItemEntity) -> Unit
) {
    if (menuItemEntity.productCategory == ProductCategory.Combo) {
        MenuItemSetScreen(
            modifier = Modifier,
            bottomSheetState = bsMenuItemState,
            menuItemEntity = menuItemEntity,
            onClose = onClose,
            onRestaurant = {
                openSelectRestaurant(menuItemEntity)
            },
            onDelivery = {
                openSelectDeliveryAddress(menuItemEntity)
            },
            onExpandedChange = {}
        )
    } else {
        MenuItemRollScreen(
            menuItemEntity = menuItemEntity,
            onClose = onClose,
            onRestaurant = {
                openSelectRestaurant(menuItemEntity)
            },
            onDelivery = {
                openSelectDeliveryAddress(menuItemEntity)
            },
            bottomSheetState = bsMenuItemState
        )
    }
}
