/*
 * Renders the detail view of a set menu item: a scrollable image, description and list of set
 * components above a pinned cart button, plus an inner bottom sheet for inspecting or replacing
 * one component. The outer composable connects a view model: it collects UI state and one-shot
 * events, reloads when the shown item changes, turns navigation events and cart success into
 * caller callbacks, and passes plain lambdas down. The middle layer keeps one local selection, a
 * mode paired with a component, that drives the inner sheet. Picking a component sets it and opens
 * the sheet; collapsing the sheet clears it, and clearing it collapses the sheet.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.rememberBottomSheetMultiAnchorState
import customComponents.spacer
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.menu.MenuItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.lanritec.client.R
import ru.lanritec.client.presentation.screen.main.menu.menuitems.models.MenuBottomSheetReplaceWatch
import ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.watchInfo.MenuItemWatchRollInfoScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components.ItemOfSetComposition
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components.MenuItemDescription
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components.MenuItemImageForSetScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace.ReplacementOfRollsScreen
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Only this composable touches the view model; everything below it gets state and lambdas.
 */
@Composable
fun MenuItemSetScreen(
    modifier: Modifier = Modifier,
    bsMenuItemState : BottomSheetMultiAnchorState,
    menuItemEntity: MenuItemEntity,
    onSuccess: () -> Unit,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    viewModel: MenuItemSetViewModel = hiltViewModel(),
    changeCloseButtonVisibility: (Boolean) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()

    // The Default initial value gives the effect below a key before the first event arrives.
    val menuItemSetEvents by viewModel.menuItemSetEvents.collectAsState(
        initial = MenuItemSetEvents.Default
    )

    // Keyed on the event value, so each new event restarts this block; after a navigation callback
    // runs, clearMenuItemSetEvents is called, and any other event type falls into the empty else
    // branch.
    LaunchedEffect(menuItemSetEvents, block = {
        if(menuItemSetEvents == MenuItemSetEvents.Default){
            // Default is the idle value, so there is nothing to route.
            return@LaunchedEffect
        }
        when (menuItemSetEvents){
            is MenuItemSetEvents.OpenRestaurantSelection -> {
                openSelectRestaurant()
                viewModel.clearMenuItemSetEvents()
            }
            is MenuItemSetEvents.OpenDeliverySelection -> {
                openSelectDeliveryAddress()
                viewModel.clearMenuItemSetEvents()
            }
            else -> {}
        }
    })

    // Keyed on the entity, so a different item reruns it; earlier combo replacements are removed
    // before the new product is loaded, so the load does not start with replacements from the
    // previous set.
    LaunchedEffect(menuItemEntity, block = {
        viewModel.removeAllComboReplacements()
        viewModel.load(menuItemEntity.productId, null)
    })

    // Keyed on Unit, so one collector runs for as long as this composable stays composed, and
    // onSuccess fires once per emission of uiEventAddedToCart.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.uiEventAddedToCart.collectLatest {
            onSuccess()
        }
    })

    // Content is rendered inside the exception decorator bound to the same view model, using the
    // HandleBadWorkException handling type.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier
            .fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException,
        child = {
            MenuItemSetScreenContent(
                modifier = modifier,
                uiState = uiState,
                bsMenuItemState = bsMenuItemState,
                replaceProduct = { viewModel.replaceProduct(it) },
                setFavourite = { id, value -> viewModel.setFavourite(id, value) },
                onReset = { viewModel.reset(it) },
                addToCart = { viewModel.addToCart() },
                openSelectRestaurant = openSelectRestaurant,
                openSelectDeliveryAddress = openSelectDeliveryAddress,
                changeCloseButtonVisibility = changeCloseButtonVisibility
            )
        }
    )
}

/**
 * Owns the inner sheet and the selection that drives it; all view model work arrives as callbacks.
 */
@Composable
fun MenuItemSetScreenContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bsMenuItemState : BottomSheetMultiAnchorState,
    replaceProduct: (String) -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    onReset: (String) -> Unit,
    addToCart: () -> Unit,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    changeCloseButtonVisibility: (Boolean) -> Unit
) {

    val bottomSheetState = rememberBottomSheetMultiAnchorState()

    // The mode says whether the inner sheet shows details (WATCH) or the replacement picker
    // (REPLACE); null means no component is selected and the inner sheet should be collapsed.
    val replaceableCompositionItem : MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?> =
        remember {
            mutableStateOf(null)
        }

    val scope = rememberCoroutineScope()

    // Enabled only while a component is selected, so otherwise the back press goes to whatever
    // handler sits further out.
    BackHandler(replaceableCompositionItem.value != null){
        scope.launch {
            // At the top anchor the back press closes the outer sheet, otherwise the inner one
            if(bottomSheetState.currentAnchor == bottomSheetState.anchors.maxBy { it.value }.key){
                bsMenuItemState.collapse()
            } else {
                bottomSheetState.collapse()
            }
        }
    }

    // The caller's close button is shown only while nothing is selected, so it stays hidden while
    // the inner sheet is in use.
    LaunchedEffect(key1 = replaceableCompositionItem.value, block = {
        changeCloseButtonVisibility(
            replaceableCompositionItem.value == null
        )
    })

    // Keyed on the collapsed flag, so this runs on each change; when the sheet ends up collapsed,
    // by dragging, the back press or a child callback, the selection is cleared.
    LaunchedEffect(key1 = bottomSheetState.isCollapsed(), block = {
        if(bottomSheetState.isCollapsed()){
            replaceableCompositionItem.value = null
        }
    })

    // Counterpart of the effect above: a null selection collapses the inner sheet, while a
    // non-null one first expands the outer sheet if it is not already expanded and then
    // half-expands the inner sheet.
    LaunchedEffect(key1 = replaceableCompositionItem.value, block = {
        if(replaceableCompositionItem.value == null){
            bottomSheetState.collapse()
        } else {
            if (!bsMenuItemState.isExpanded()){
                bsMenuItemState.expand()
            }
            bottomSheetState.halfExpand()
        }
    })

    BottomSheetMultiAnchor(

        modifier = Modifier,
        state = bottomSheetState,
        peekHeight = LocalConfiguration.current.screenHeightDp.dp * 9 / 10,
        backgroundColor = MaterialTheme.colors.surface,
        sheetContent = {
            MenuItemSetBottomSheetContent(
                modifier = Modifier,
                uiState = uiState,
                replaceableCompositionItem = replaceableCompositionItem.value,
                scope = scope,
                bottomSheetState = bottomSheetState,
                replaceProduct = remember(replaceableCompositionItem.value) {
                    { productId: String ->
                        replaceProduct(productId)
                        // Clearing the selection after the replacement is forwarded makes the
                        // effect above collapse the inner sheet.
                        replaceableCompositionItem.value = null
                    }
                }
            )
        },
        content = { paddings: PaddingValues ->
            MenuItemSetScreenMainContent(
                modifier = modifier.padding(paddings),
                uiState = uiState,
                bsMenuItemState = bsMenuItemState,
                openSelectRestaurant = openSelectRestaurant,
                openSelectDeliveryAddress = openSelectDeliveryAddress,
                addToCart = addToCart,
                setFavourite = setFavourite,
                onReset = onReset,
                onWatchRollClicked = remember(replaceableCompositionItem.value) {
                    { item: ElementOfSetComposition ->
                        replaceableCompositionItem.value = MenuBottomSheetReplaceWatch.WATCH to item
                    }
                },
                onReplacementClicked = remember(replaceableCompositionItem.value) {
                    { item: ElementOfSetComposition ->
                        replaceableCompositionItem.value = MenuBottomSheetReplaceWatch.REPLACE to item
                    }
                }
            )
        }
    )
}

/**
 * Picks what the inner sheet shows from the selection's mode; with no selection it renders an
 * empty Text.
 */
@Composable
fun MenuItemSetBottomSheetContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    replaceableCompositionItem: Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?,
    scope : CoroutineScope,
    bottomSheetState : BottomSheetMultiAnchorState,
    replaceProduct: (String) -> Unit

) {
    if(replaceableCompositionItem != null){
        when(replaceableCompositionItem.first){
            MenuBottomSheetReplaceWatch.REPLACE -> {
                // The picker needs the parent menu item; until uiState.menuItem is loaded, a 1 dp
                // full-width spacer is rendered in its place.
                if(uiState.menuItem != null){
                    ReplacementOfRollsScreen(
                        modifier = modifier,
                        priceEntity = replaceableCompositionItem.second,
                        parentProduct = uiState.menuItem,
                        replaced = {
                            replaceProduct(uiState.productId)
                        },
                        editParent = {
                            scope.launch {
                                // Collapsing the inner sheet is enough here, because the
                                // collapsed-state effect then clears the selection.
                                bottomSheetState.collapse()
                            }
                        }
                    )
                } else {
                    Spacer(modifier = Modifier.fillMaxWidth().height(1.dp))
                }
            }
            MenuBottomSheetReplaceWatch.WATCH -> {
                // The info screen gets the inner sheet state, not the outer one, under the
                // parameter name bsMenuItemState.
                MenuItemWatchRollInfoScreen(
                    modifier = modifier,
                    priceEntity = replaceableCompositionItem.second,
                    cancelMoveBack = {
                        scope.launch {
                            // Collapsing the inner sheet is enough here, because the
                            // collapsed-state effect then clears the selection.
                            bottomSheetState.collapse()
                        }
                    },
                    bsMenuItemState = bottomSheetState
                )
            }
            else -> {

            }
        }
    } else {
        Text("")
    }
}

/**
 * Lays out a weighted scrolling column above a bottom button bar. The bar stays outside the
 * scroll, so it remains visible.
 */
@Composable
fun MenuItemSetScreenMainContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bsMenuItemState : BottomSheetMultiAnchorState,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    addToCart: () -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    onReset: (String) -> Unit,
    onWatchRollClicked: (ElementOfSetComposition) -> Unit,
    onReplacementClicked: (ElementOfSetComposition) -> Unit
) {
    val scrollState = rememberScrollState()

    val context = LocalContext.current

    // The density is captured in the remembered derived state on first composition and converts
    // the outer sheet's pixel offset to dp.
    val density : Density = LocalDensity.current
    // Current offset of the outer sheet, used to keep the cart button above it
    val sheetBottomPosition =
        remember { derivedStateOf { with(density) { bsMenuItemState.offset.value.toDp() } } }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight of 1f gives this column all the height left after the button bar, and the
        // column scrolls within that space.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuItemImageForSetScreen(
                imageSrc = uiState.imageSrc,
                isFavourite = uiState.isFavourite,
                handleIsFavourite = {
                    if(uiState.isAuthorized){
                        setFavourite(uiState.productId, !uiState.isFavourite)
                    } else {
                        Toast.makeText(context, "Необходимо авторизоваться", Toast.LENGTH_SHORT).show()
                    }
                },
                stickerEntities = uiState.stickerEntities
            )

            spacer(this, 16.dp)

            MenuItemDescription(
                productName = uiState.name,
                productDescription = uiState.description
            )

            spacer(this, 24.dp)

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While loading, a 96 dp gap and a centered spinner replace the component list.
                if(!uiState.isLoading){
                    uiState.elementsOfSetComposition.forEach { elementOfSetComposition ->
                        val isReplaceAllowed = uiState.replacementsLeft > 0
                        ItemOfSetComposition(
                            name = elementOfSetComposition.name,
                            imageSrc = elementOfSetComposition.imageSrc,
                            productCategory = elementOfSetComposition.productCategoryWeightAndSize,
                            description = elementOfSetComposition.description,
                            isReplaceable = elementOfSetComposition.isReplaceable,
                            isReplaced = elementOfSetComposition.isReplaced,
                            priceEntityDifference = elementOfSetComposition.priceEntityDifference,
                            isReplaceAllowed = isReplaceAllowed,
                            onWatchRollClicked = remember(elementOfSetComposition) {
                                {
                                    onWatchRollClicked(elementOfSetComposition)
                                }
                            },
                            onReplacementClicked = remember(elementOfSetComposition) {
                                {
                                    onReplacementClicked(elementOfSetComposition)
                                }
                            },
                            cancelReplacement = remember(elementOfSetComposition) {
                                {
                                    // A reset is addressed by the component's comboItemId, not by
                                    // its product.
                                    onReset(elementOfSetComposition.comboItemId)
                                }
                            },
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(96.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ){
                        CircularProgressIndicator()
                    }
                }
            }

            spacer(this, 16.dp)
        }

        // The button bar is shown only when isReady is true, and it animates in and out.
        AnimatedVisibility(
            visible = uiState.isReady,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .offset(y = -sheetBottomPosition.value)
                .background(AppResources.colors.white)
            ) {
                // The active colours are used only when neither isStopped nor isFullyStopped is
                // set; either flag switches to the muted colours.
                val colors = if (!uiState.isStopped && !uiState.isFullyStopped) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.onBackground,
                        contentColor = MaterialTheme.colors.background
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.background,
                        contentColor = BuzzColors.brownGreyColor,
                    )
                }

                Button(
                    onClick = {
                        if (uiState.isStopped || uiState.isFullyStopped) {
                            openSelectRestaurant()
                        } else {
                            addToCart()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .defaultMinSize(minHeight = 48.dp),
                    colors = colors,
                    content = {
                        if (!uiState.isStopped && !uiState.isFullyStopped) {
                            // When the item is not stopped, isAlreadyReplaced chooses
                            // menu_in_basket_text instead of menu_to_basket_text.
                            Text(
                                text = if (uiState.isAlreadyReplaced) stringResource(R.string.menu_in_basket_text) else stringResource(
                                    R.string.menu_to_basket_text
                                ),
                                style = AppResources.typography.semiBold16
                            )
                        } else {
                            // When either stop flag is set, the label asks the user to select a
                            // restaurant, matching the click action above.
                            Text(
                                text = stringResource(R.string.menu_select_restaurant_for_cart),
                                style = AppResources.typography.semiBold16
                            )
                        }
                    }
                )
            }
        }
    }
}
