/*
 * Shows a set menu item inside a parent bottom sheet and lets the user inspect or replace elements
 * of the set and then add it to the cart. MenuItemSetScreen connects to the view model: it
 * collects the UI state and one-shot navigation events, re-initialises the item whenever the
 * product id changes, and forwards callbacks into MenuItemSetScreenContent. That composable owns a
 * nested multi-anchor sheet and a nullable pair that chooses what the nested sheet shows. Setting
 * the pair opens the sheet, and collapsing the sheet clears the pair again.
 * MenuItemSetBottomSheetContent turns the pair into a replacement or watch screen, and
 * MenuItemSetScreenMainContent draws the image, description, composition list and the action
 * button.
 */
package menuItems.presentation.set

import androidx.compose.material.ExperimentalMaterialApi
import domain.basic.models.price.PriceEntity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.rememberBottomSheetMultiAnchorState
import customComponents.spacer
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import menuItems.presentation.models.MenuBottomSheetReplaceWatch
import menuItems.presentation.roll.watchInfo.MenuItemWatchRollInfoScreen
import menuItems.presentation.set.components.ItemOfSetComposition
import menuItems.presentation.set.components.MenuItemDescription
import menuItems.presentation.set.components.MenuItemImageForSetScreen
import menuItems.presentation.set.replace.ReplacementOfRollsScreen
import themes.AppResources
import themes.colors.BuzzColors
import timber.log.Timber
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Stateful entry point that binds the view model to the stateless content; bsMenuItemState is the
 * parent sheet that hosts this screen.
 */
@Composable
fun MenuItemSetScreen(
    modifier: Modifier = Modifier,
    bsMenuItemState: BottomSheetMultiAnchorState,
    menuItemEntity: MenuItemEntity,
    onSuccess: () -> Unit,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    viewModel: MenuItemSetViewModel = hiltViewModel(),
    changeCloseButtonVisibility: (Boolean) -> Unit
) {

    // Reading .value here makes every new UiState recompose the whole screen.
    val uiState = viewModel.uiState.collectAsState().value
    // Default is the value used until the events flow emits, so the effect below sees a known
    // value from the first frame.
    val events = viewModel.menuItemSetEvents.collectAsState(
        initial = MenuItemSetEvents.Default
    )

    // The effect restarts only when the collected value changes by equality, so a navigation event
    // is handled once per distinct value; each branch calls clearMenuItemSetEvents right after
    // navigating.
    LaunchedEffect(key1 = events.value) {
        when (events.value) {
            // Default is a no-op and is also the initial value.
            MenuItemSetEvents.Default -> {}
            is MenuItemSetEvents.OpenDeliverySelection -> {
                openSelectDeliveryAddress()
                viewModel.clearMenuItemSetEvents()
            }

            is MenuItemSetEvents.OpenRestaurantSelection -> {
                openSelectRestaurant()
                viewModel.clearMenuItemSetEvents()
            }
        }
    }

    // Keyed on Unit, so collection starts once for this composable's lifetime; every emission of
    // uiEventAddedToCart calls onSuccess, and collectLatest cancels an unfinished onSuccess if a
    // newer emission arrives.
    LaunchedEffect(Unit) {
        viewModel.uiEventAddedToCart.collectLatest {
            onSuccess()
        }
    }

    // When the host reuses this screen for another product, the combo replacements are cleared
    // first and only then is the new item initialised, in that order on every product id change.
    LaunchedEffect(key1 = menuItemEntity.productId) {
        viewModel.removeAllComboReplacements()
        viewModel.initItem(menuItemEntity)
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        // Every callback only forwards to the view model, so the content composable stays free of
        // view-model references.
        MenuItemSetScreenContent(
            modifier = modifier,
            uiState = uiState,
            bsMenuItemState = bsMenuItemState,
            replaceProduct = {
                viewModel.replaceProduct(
                    productId = it
                )
            },
            setFavourite = { productId: String, favourite: Boolean ->
                viewModel.setFavourite(productId, favourite)
            },
            onReset = { comboItemId: String ->
                viewModel.onReset(comboItemId)
            },
            addToCart = {
                viewModel.addToCart()
            },
            openSelectRestaurant = openSelectRestaurant,
            openSelectDeliveryAddress = openSelectDeliveryAddress,
            changeCloseButtonVisibility = {
                changeCloseButtonVisibility(it)
            }
        )
    }


}

/**
 * Coordinates two sheets: the parent sheet passed in as bsMenuItemState and a nested sheet created
 * here for watching or replacing one element of the set.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MenuItemSetScreenContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    replaceProduct: (String) -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    onReset: (String) -> Unit,
    addToCart: () -> Unit,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    changeCloseButtonVisibility: (Boolean) -> Unit
) {

    // Nested sheet state, separate from bsMenuItemState; the two are expanded and collapsed
    // independently.
    val bottomSheetState = rememberBottomSheetMultiAnchorState()

    // Null means nothing is selected in the nested sheet; the first part chooses WATCH or REPLACE,
    // the second is the element. Because it is held by remember, it survives recomposition but not
    // a configuration change.
    var replaceableCompositionItem: Pair<
            MenuBottomSheetReplaceWatch, ElementOfSetCompositionEntity
            >? by remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()

    // Back is intercepted only while an element is selected; otherwise the press falls through to
    // outer handlers.
    BackHandler(
        enabled = replaceableCompositionItem != null
    ) {
        Timber.d("BackHandler - MenuItemSetScreen")
        // closeBottomSheetOnBack is called inside a coroutine launched from the composition scope,
        // with both sheet states passed in.
        coroutineScope.launch {
            closeBottomSheetOnBack(
                parentState = bsMenuItemState,
                childState = bottomSheetState
            )
        }
    }

    // The host's close button is shown only when nothing is selected, so it cannot overlap the
    // nested sheet's own controls.
    LaunchedEffect(replaceableCompositionItem) {
        changeCloseButtonVisibility(replaceableCompositionItem == null)
    }

    // Keeps the selection in sync when the nested sheet collapses by any route, such as a drag.
    // Setting null again while it is already null does not restart the keyed effects.
    LaunchedEffect(bottomSheetState.isCollapsed) {
        if (bottomSheetState.isCollapsed) {
            replaceableCompositionItem = null
        }
    }

    // Selecting an element first expands the parent sheet if needed and then half-expands the
    // nested one; clearing the selection collapses the nested sheet.
    LaunchedEffect(replaceableCompositionItem) {
        when (replaceableCompositionItem) {
            null -> bottomSheetState.collapse()
            else -> {
                if (!bsMenuItemState.isExpanded) {
                    bsMenuItemState.expand()
                }
                bottomSheetState.halfExpand()
            }
        }
    }

    // screenHeightDp is already in dp; for an 800 dp screen the half-expanded nested sheet is 800
    // * 9 / 10 = 720 dp tall.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // Clicks in the main content only set replaceableCompositionItem; the effect keyed on it then
    // opens the nested sheet, so the main content never touches sheet state directly.
    BottomSheetMultiAnchor(
        sheetContent = {
            MenuItemSetBottomSheetContent(
                uiState = uiState,
                replaceableCompositionItem = replaceableCompositionItem,
                scope = coroutineScope,
                bottomSheetState = bottomSheetState,
                replaceProduct = replaceProduct
            )
        },
        modifier = Modifier,
        bottomSheetState = bottomSheetState,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetHalfExpandHeight = (screenHeight * 9 / 10).dp
    ) { paddings ->
        MenuItemSetScreenMainContent(
            modifier = modifier.padding(paddings),
            uiState = uiState,
            bsMenuItemState = bsMenuItemState,
            openSelectRestaurant = openSelectRestaurant,
            openSelectDeliveryAddress = openSelectDeliveryAddress,
            addToCart = addToCart,
            setFavourite = setFavourite,
            onReset = onReset,
            onWatchRollClicked = {
                replaceableCompositionItem = Pair(
                    MenuBottomSheetReplaceWatch.WATCH,
                    it
                )
            },
            onReplacementClicked = {
                replaceableCompositionItem = Pair(
                    MenuBottomSheetReplaceWatch.REPLACE,
                    it
                )
            }
        )
    }
}

/**
 * Maps the current selection to the nested sheet's body; all sheet closing happens through
 * coroutines launched in the passed scope.
 */
@Composable
fun MenuItemSetBottomSheetContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    replaceableCompositionItem: Pair<MenuBottomSheetReplaceWatch, ElementOfSetCompositionEntity>?,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetMultiAnchorState,
    replaceProduct: (String) -> Unit,
) {

    when (replaceableCompositionItem) {
        null -> {
            // An empty Text keeps the sheet content non-empty while it is collapsed with nothing
            // selected.
            Text(
                text = ""
            )
        }

        else -> {
            when (replaceableCompositionItem.first) {
                MenuBottomSheetReplaceWatch.REPLACE -> {
                    // With no loaded menu item, the replacement screen cannot be built, so a 1 dp
                    // spacer takes its place.
                    if (uiState.menuItem == null) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                    } else {
                        // onReplaced calls replaceProduct with the set's own productId from
                        // uiState, not with an id taken from the replaced element.
                        ReplacementOfRollsScreen(
                            replaceableCompositionItem = replaceableCompositionItem.second,
                            menuItem = uiState.menuItem,
                            modifier = modifier,
                            onReplaced = {
                                replaceProduct(uiState.productId)
                                scope.launch {
                                    // Only the nested sheet is closed here; the parent sheet keeps
                                    // its current anchor.
                                    closeReplacementSheet(
                                        childSheetState = bottomSheetState
                                    )
                                }
                            },
                            expandMultiAnchorBottomSheet = {
                                scope.launch { bottomSheetState.expand() }
                            }
                        )
                    }
                }

                MenuBottomSheetReplaceWatch.WATCH -> {
                    // The watch screen receives the nested sheet state directly, and its back
                    // action collapses that sheet through closeWatchSheet.
                    MenuItemWatchRollInfoScreen(
                        entity = replaceableCompositionItem.second,
                        modifier = modifier,
                        backToSetScreen = {
                            scope.launch {
                                closeWatchSheet(
                                    childSheetState = bottomSheetState
                                )
                            }
                        },
                        bottomSheetState = bottomSheetState
                    )
                }
            }
        }
    }

}

/**
 * Stateless main layout: a scrolling column with the item details, followed by an action button
 * pinned below it.
 */
@Composable
fun MenuItemSetScreenMainContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    addToCart: () -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    onReset: (String) -> Unit,
    onWatchRollClicked: (ElementOfSetCompositionEntity) -> Unit,
    onReplacementClicked: (ElementOfSetCompositionEntity) -> Unit
) {

    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val density = LocalDensity.current
    // Current offset of the parent sheet, used to keep the button visible above it
    val sheetBottomPosition by remember {
        // derivedStateOf re-reads the parent sheet's pixel offset whenever that state changes and
        // converts it with the density captured at first composition, because remember has no
        // keys.
        derivedStateOf {
            density.run { bsMenuItemState.offset.value.toDp() }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the scrolling part all height left over after the button, so the button
        // never scrolls off screen.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .weight(weight = 1f)
                .verticalScroll(scrollState)
        ) {
            MenuItemImageForSetScreen(
                imagePath = uiState.imageSrc,
                isFavourite = uiState.isFavourite,
                onFavouriteClick = {
                    if (uiState.isAuthorized) {
                        // Sends the inverted flag, so an item currently marked favourite (true) is
                        // sent as false.
                        setFavourite(uiState.productId, !uiState.isFavourite)
                    } else {
                        // Guests cannot change favourites; they only see a short toast.
                        Toast.makeText(
                            context,
                            "Необходимо авторизоваться",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                stickerEntities = uiState.stickerEntities,

                )

            spacer(height = 16.dp)

            MenuItemDescription(
                menuItemName = uiState.name,
                menuItemDescription = uiState.description
            )

            spacer(height = 24.dp)

            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // While loading, a centred spinner sits 96 dp below the description instead of the
                // composition list.
                when (uiState.isLoading) {
                    true -> {
                        Spacer(modifier = Modifier.height(96.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    false -> {
                        // One ItemOfSetComposition per element, in list order; an empty list
                        // renders no rows.
                        uiState.elementsOfSetComposition.forEach {
                            // A missing price difference is shown as PriceEntity(0), and the
                            // yellow replacement flag is the same for every row, true whenever
                            // replacementsLeft is above zero.
                            ItemOfSetComposition(
                                text = it.name,
                                imageSrc = it.imageSrc,
                                productCategoryWeightAndSize = it.productCategoryWeightAndSize,
                                description = it.description,
                                isReplacementVisible = it.isReplaceable,
                                isPinkReplacement = it.isReplaced,
                                entity = it.priceEntityDifference ?: PriceEntity(0),
                                isYellowReplacement = uiState.replacementsLeft > 0,
                                onWatchRollClicked = {
                                    onWatchRollClicked(it)
                                },
                                onReplacementClicked = {
                                    onReplacementClicked(it)
                                },
                                onReset = {
                                    onReset(it.comboItemId)
                                }
                            )
                        }
                    }
                }
            }

            spacer(height = 16.dp)
        }



        // The action button only appears once the state reports isReady, animating in and out.
        AnimatedVisibility(
            visible = uiState.isReady,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The negative offset moves the button up by the parent sheet's current offset; for
            // example, an offset of 100 dp draws it 100 dp higher without changing the layout
            // size.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = -sheetBottomPosition)
                    .background(AppResources.colors.White),
                contentAlignment = Alignment.TopStart
            ) {
                // Stopped and fully stopped items both get the muted colours, even though their
                // click results differ.
                val colors = if (uiState.isStopped || uiState.isFullyStopped) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.background,
                        contentColor = BuzzColors.brownGreyColor,
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.onBackground,
                        contentColor = MaterialTheme.colors.background
                    )
                }
                // If fully stopped, nothing happens. If not stopped, the item is added to the cart
                // for any order type. If stopped, Delivery opens address selection and Restaurant
                // opens restaurant selection, while any other order type does nothing.
                Button(
                    onClick = {
                        when (uiState.isFullyStopped) {
                            false -> {
                                when (uiState.orderTypeEntity) {
                                    OrderTypeEntity.Delivery -> {
                                        when (uiState.isStopped) {
                                            true -> openSelectDeliveryAddress()
                                            false -> addToCart()
                                        }
                                    }

                                    OrderTypeEntity.Restaurant -> {
                                        when (uiState.isStopped) {
                                            true -> openSelectRestaurant()
                                            false -> addToCart()
                                        }
                                    }

                                    else -> {
                                        when (uiState.isStopped) {
                                            false -> addToCart()
                                            true -> {}
                                        }
                                    }
                                }
                            }

                            true -> {}
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .defaultMinSize(minHeight = 48.dp),
                    colors = colors
                ) {
                    // The label is chosen by MenuItemSetScreenMainButtonText from the same
                    // uiState, so the text and the click branches above both depend on the flags.
                    MenuItemSetScreenMainButtonText(uiState = uiState)
                }
            }
        }
    }
}
