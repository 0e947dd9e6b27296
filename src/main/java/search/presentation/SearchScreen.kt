/*
 * Drives the search screen's three bottom sheets from the view model's state. The sheets are one
 * for a product, one for choosing a unit and one for choosing an address. Effects open or collapse
 * each sheet when `sheetContent` or `unitSelectMenuItem` changes. Other effects write state back
 * when a sheet collapses, so dragging a sheet shut also clears its state. One-shot UI events are
 * handled and then reset with `clearUiEvent`. `AppBottomSheet` shows either the combo-set screen
 * or the roll screen for an item.
 */
package search.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.menu.ProductCategory

import menu.sharedFiles.BottomSheetTypeMenu

import menuItems.presentation.roll.MenuItemRollScreen
import menuItems.presentation.set.MenuItemSetScreen

import search.presentation.navDestinations.SearchNavDestinations

import selectAddress.presentation.SelectAddressBottomSheet

import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    model: SearchViewModel = hiltViewModel(),
    navigateToMainFinally: () -> Unit,
    navigateToGalvoVio: () -> Unit,
) {
    val uiState = model.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Starts at `Default`, which the event effect below ignores, so nothing fires before the first
    // real event.
    val uiEvents = model.uiEvent.collectAsState(SearchScreenEvents.Default)
    val snackbarHostState = remember { SnackbarHostState() }

    val scaffoldStateUnit =
        rememberBottomSheetMultiAnchorState()

    val addressBottomSheetState =
        rememberBottomSheetMultiAnchorState(
            initialValue = BottomSheetMultiAnchorValue.COLLAPSED
        )

    // Null collapses both unit-related sheets. A `Delivery` selection opens the address sheet
    // halfway, and any other selection, such as `Restaurant`, opens the unit sheet halfway.
    LaunchedEffect(uiState.value.unitSelectMenuItem) {
        when (uiState.value.unitSelectMenuItem) {
            null -> {
                scaffoldStateUnit.collapse()
                addressBottomSheetState.collapse()
            }

            is BottomSheetTypeMenu.Delivery -> {
                addressBottomSheetState.halfExpand()
            }

            else -> {
                scaffoldStateUnit.halfExpand()
            }
        }
    }

    LaunchedEffect(uiEvents.value) {
        when (val uiEvent = uiEvents.value) {
            SearchScreenEvents.Default -> {}
            is SearchScreenEvents.AddedToCart -> {
                // The snackbar runs in the remembered scope rather than in this effect's
                // coroutine. `clearUiEvent` changes this effect's key, which cancels the effect's
                // own coroutine and would also cancel a snackbar launched inside it.
                scope.launch {
                    showAddedToCartSnackbar(
                        menuItem = uiEvent.menuItemEntity,
                        snackbarHostState = snackbarHostState
                    )
                }
                // Putting the key back to `Default` means a later event equal to this one still
                // changes the key and restarts the effect.
                model.clearUiEvent()
            }

            is SearchScreenEvents.OpenRestaurant -> {
                // Turns the event into a `Restaurant` selection, which the effect keyed on
                // `unitSelectMenuItem` then opens in the unit sheet.
                model.updateUnitSelectMenuItem(
                    BottomSheetTypeMenu.Restaurant(
                        menuItemEntity = uiEvent.menuItemEntity
                    )
                )
                model.clearUiEvent()
            }
        }
    }

    val controller = LocalSoftwareKeyboardController.current
    val manager = LocalFocusManager.current

    // Recomputed only when `uiState` changes. It is true only for a `ProductItemSheet` whose item
    // category is `Combo`; `EmptySheet` or a null item gives false.
    val isCombo = remember {
        derivedStateOf {
            (uiState.value.sheetContent as? MainSheet.ProductItemSheet)?.menuItemEntity?.productCategory == ProductCategory.Combo
        }
    }

    // Only combo items may be fully expanded
    val bottomSheetState =
        rememberBottomSheetMultiAnchorState(
            initialValue = BottomSheetMultiAnchorValue.COLLAPSED,
            confirmStateChange = { newState ->
                isCombo.value || newState != BottomSheetMultiAnchorValue.EXPANDED
            }
        )

    val scrollState =
        rememberLazyGridState()

    // Clears focus as soon as the grid starts scrolling, which takes focus away from any focused
    // text field.
    LaunchedEffect(scrollState.isScrollInProgress) {
        if (scrollState.isScrollInProgress) {
            manager.clearFocus()
        }
    }

    // Any content other than `EmptySheet` opens the product sheet halfway. This effect never
    // expands it fully; only the user can do that, and only for combos.
    LaunchedEffect(uiState.value.sheetContent) {
        if (uiState.value.sheetContent == MainSheet.EmptySheet) {
            bottomSheetState.collapse()
        } else {
            bottomSheetState.halfExpand()
        }
    }

    // A collapse by drag, or by the effect above, writes `EmptySheet` back, so the stored content
    // never outlives a closed sheet.
    LaunchedEffect(bottomSheetState.isCollapsed) {
        if (bottomSheetState.isCollapsed) {
            model.updateSheetContent(MainSheet.EmptySheet)
        }
    }

    // Collapsing the unit sheet clears the selection, and the effect keyed on `unitSelectMenuItem`
    // then collapses the address sheet as well.
    LaunchedEffect(scaffoldStateUnit.isCollapsed) {
        if (scaffoldStateUnit.isCollapsed) {
            model.updateUnitSelectMenuItem(null)
        }
    }

    // The address sheet starts `COLLAPSED`, so this also runs on first composition and sets the
    // selection to null.
    LaunchedEffect(addressBottomSheetState.isCollapsed) {
        if (addressBottomSheetState.isCollapsed) {
            model.updateUnitSelectMenuItem(null)
        }
    }

    // Keyed on the same value as the first selection effect, and repeats its null case by
    // collapsing both unit sheets.
    LaunchedEffect(uiState.value.unitSelectMenuItem) {
        if (uiState.value.unitSelectMenuItem == null) {
            scaffoldStateUnit.collapse()
            addressBottomSheetState.collapse()
        }
    }

    // Wraps the suspending helper in a launch and returns `Unit`, so it fits a plain `() -> Unit`
    // callback.
    val collapseTradeObjectBottomSheet = {
        scope.launch {
            search.presentation.collapseTradeObjectBottomSheet(model)
        }
        Unit
    }

    val isTextFocused =
        remember { mutableStateOf(false) }

    // Only `NavigateFinallyMainEntry` navigates; `Default` is ignored.
    ImprovedExceptionDecoratorScreen(
        viewModel = model,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = {
            when (it) {
                SearchNavDestinations.NavigateFinallyMainEntry -> navigateToMainFinally()
                SearchNavDestinations.Default -> {}
            }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        // `availableUnits` is non-null only when the selection is a `Delivery`; otherwise the
        // address sheet gets null.
        SelectAddressBottomSheet(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = addressBottomSheetState,
            onGalvoVio = {
                scope.launch {
                    collapseAddressBottomSheet(addressBottomSheetState)
                }
                Unit
            },
            navigateToGalvoVio = navigateToGalvoVio,
            availableUnits = (uiState.value.unitSelectMenuItem as? BottomSheetTypeMenu.Delivery)?.menuItemEntity?.availableUnitIds
        ) {
            // Receives the shared sheet states, scope and view model, so the anchor content acts
            // on the same state the effects above watch.
            SearchScreenAnchorContent(
                scaffoldStateUnit = scaffoldStateUnit,
                uiState = uiState,
                collapseTradeObjectBottomSheet = collapseTradeObjectBottomSheet,
                bottomSheetState = bottomSheetState,
                isCombo = isCombo,
                scope = scope,
                viewModel = model,
                snackbarHostState = snackbarHostState,
                scrollState = scrollState,
                keyboard = controller,
                isTextFocused = isTextFocused,
            ).invoke()
        }
    }

    SnackbarHost(
        hostState = snackbarHostState
    )
}

/**
 * Shows `MenuItemSetScreen` for `Combo` items and `MenuItemRollScreen` for every other category.
 * Both bind the current entity into the restaurant and delivery callbacks and call `onDismiss` on
 * success. The set screen is given a no-op for `changeCloseButtonVisibility`.
 */
@Composable
internal fun AppBottomSheet(
    state: BottomSheetMultiAnchorState,
    entity: MenuItemEntity,
    onDismiss: () -> Unit,
    onEntityClick: (MenuItemEntity) -> Unit,
    onEntityAction: (MenuItemEntity) -> Unit
) {
    if (entity.productCategory == ProductCategory.Combo) {
        MenuItemSetScreen(
            menuItemEntity = entity,
            onSuccess = onDismiss,
            openSelectRestaurant = {
                onEntityClick(entity)
            },
            openSelectDeliveryAddress = {
                onEntityAction(entity)
            },
            modifier = Modifier,
            bsMenuItemState = state,
            changeCloseButtonVisibility = {}
        )
    } else {
        MenuItemRollScreen(
            menuItemEntity = entity,
            onSuccess = onDismiss,
            openSelectRestaurant = { onEntityClick(entity) },
            openSelectDeliveryAddress = { onEntityAction(entity) },
            bsMenuItemState = state
        )
    }
}
