/*
 * Shows a set product that is already in the cart, so the user can swap elements of the set, view
 * one element's details, and then save or go back. The top composable connects the view model: it
 * loads the item when the product id changes, calls onSuccess on each add-to-cart event, and wraps
 * the content in the exception decorator. The content composable keeps one nullable selection, a
 * mode plus an element, that controls an inner bottom sheet placed inside the outer menu sheet.
 * Setting the selection hides the close button and opens the outer sheet and then the inner one.
 * Collapsing the inner sheet by swipe or back clears the selection, which collapses the inner
 * sheet and reopens the outer sheet.
 */
package menuItems.presentation.set

import androidx.compose.material.ExperimentalMaterialApi
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState
import customComponents.spacer
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.items.CartItemEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import menuItems.presentation.models.MenuBottomSheetReplaceWatch
import menuItems.presentation.roll.watchInfo.MenuItemWatchRollInfoScreen
import menuItems.presentation.set.components.ListOfSetComposition
import menuItems.presentation.set.components.MenuItemDescription
import menuItems.presentation.set.components.MenuItemImageForReplacementScreen
import menuItems.presentation.set.replace.ReplacementOfRollsScreenForBottomModalSheet
import themes.AppResources
import timber.log.Timber
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Stateful wrapper around the stateless content. closeBS goes to succeedWorkInSetScreen, and
 * onSuccess runs only when uiEventAddedToCart emits, never directly from a click.
 */
@Composable
fun CartScreenForSetProductReplacement(
    modifier: Modifier = Modifier,
    bsMenuItemState: BottomSheetMultiAnchorState,
    cartItemEntity: CartItemEntity,
    onSuccess: () -> Unit,
    viewModel: MenuItemSetViewModel = hiltViewModel(),
    changeCloseButtonVisibility: (Boolean) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on productId, so a recomposition with the same cart item does not call initItem again,
    // but a different product reloads the view model.
    LaunchedEffect(cartItemEntity.productId) {
        viewModel.initItem(cartItemEntity)
    }
    // Keyed on Unit, so the collector starts once for the life of the composable, and every
    // emission calls onSuccess whatever value it carries.
    LaunchedEffect(Unit) {
        viewModel.uiEventAddedToCart.collectLatest {
            onSuccess()
        }
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        CartScreenForSetProductReplacementContent(
            modifier = modifier,
            cartItemEntity = cartItemEntity,
            uiState = uiState,
            bsMenuItemState = bsMenuItemState,
            onReset = viewModel::onReset,
            addToCart = { viewModel.addToCart() },
            closeBS = { viewModel.succeedWorkInSetScreen() },
            setFavourite = viewModel::setFavourite,
            replaceProduct = viewModel::replaceProduct,
            changeCloseButtonVisibility = changeCloseButtonVisibility,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CartScreenForSetProductReplacementContent(
    modifier: Modifier = Modifier,
    cartItemEntity: CartItemEntity,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    onReset: (String) -> Unit,
    addToCart: () -> Unit,
    closeBS: () -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    replaceProduct: (String) -> Unit,
    changeCloseButtonVisibility: (Boolean) -> Unit,
) {
    // The inner sheet starts collapsed, and being collapsed means no element is being replaced or
    // watched.
    val bottomSheetState =
        rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)
    // null means nothing is selected. A non-null pair holds the mode and an element, and the
    // element itself may still be null.
    val replaceableCompositionItem = remember {
        mutableStateOf<Pair<MenuBottomSheetReplaceWatch, ElementOfSetCompositionEntity?>?>(null)
    }
    val coroutineScope = rememberCoroutineScope()

    // Back is intercepted only while the inner sheet is not collapsed. Otherwise the press passes
    // on to outer handlers.
    BackHandler(!bottomSheetState.isCollapsed) {
        Timber.d("BackHandler - CartScreenForProductReplacement")
        coroutineScope.launch { bottomSheetState.collapse() }
    }

    // The caller's close button is visible only while nothing is selected, so it is hidden for as
    // long as a replace or watch view is chosen.
    LaunchedEffect(replaceableCompositionItem.value) {
        changeCloseButtonVisibility(replaceableCompositionItem.value == null)
    }

    // Every collapse, including a swipe or the back handler above, clears the selection, and
    // clearing it restarts the effects keyed on it.
    LaunchedEffect(bottomSheetState.isCollapsed) {
        if (bottomSheetState.isCollapsed) replaceableCompositionItem.value = null
    }

    // Reruns on every selection change. The animation is launched in the remembered scope, so a
    // key change does not cancel work already started.
    LaunchedEffect(replaceableCompositionItem.value) {
        coroutineScope.launch {
            if (replaceableCompositionItem.value != null) {
                // The outer menu sheet, which holds the replacement sheet, is expanded before the
                // replacement sheet opens (collapsed, it would hide both and the main screen would
                // drop the cart item's sheet).
                bsMenuItemState.expand()
                // Worked case: if the user picks another element while the inner sheet is open,
                // the code waits 100 ms before expanding. If the sheet is collapsed, the wait is
                // 0.
                delay((if (!bottomSheetState.isCollapsed) 100 else 0).toLong())
                bottomSheetState.expand()
            } else {
                // Opening the sheet again only after the collapse returns, plus 500 ms, keeps the
                // outer sheet from expanding while the inner one is still moving.
                bottomSheetState.collapse().also {
                    delay(500L)
                    bsMenuItemState.expand()
                }
            }
        }
    }

    // onReplaced passes the cart item's productId, not the element, to replaceProduct. It then
    // clears the selection, and the selection effect collapses the inner sheet.
    BottomSheetMultiAnchor(
        sheetContent = {
            CartScreenForSetProductReplacementBottomSheet(
                pair = replaceableCompositionItem.value,
                uiState = uiState,
                bottomSheetState = bottomSheetState,
                onReplaced = {
                    replaceProduct(cartItemEntity.productId)
                    replaceableCompositionItem.value = null
                },
                expandMultiAnchorBottomSheet = {
                    coroutineScope.launch {
                        // The replacement screen can ask for full expansion, for example when its
                        // own content needs more room.
                        bottomSheetState.expand()
                    }
                },
                backToSetScreen = {
                    coroutineScope.launch {
                        // Collapsing from the watch screen clears the selection through the
                        // isCollapsed effect, so backToSetScreen never resets the selection
                        // itself.
                        bottomSheetState.collapse()
                    }
                }
            )
        },
        modifier = modifier,
        bottomSheetState = bottomSheetState,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        // the sheet takes up to 90% of the screen height
        sheetHalfExpandHeight = LocalConfiguration.current.screenHeightDp.dp * 9 / 10,
        sheetGesturesEnabled = true,
        content = {
            CartScreenForSetProductReplacementMainContent(
                modifier = Modifier.padding(it),
                uiState = uiState,
                bsMenuItemState = bsMenuItemState,
                setFavourite = setFavourite,
                onReplacement = { replaceableCompositionItem.value = Pair(MenuBottomSheetReplaceWatch.REPLACE, it) },
                onWatchRoll = { replaceableCompositionItem.value = Pair(MenuBottomSheetReplaceWatch.WATCH, it) },
                onReset = onReset,
                addToCart = addToCart,
                closeBS = closeBS,
            )
        }
    )
}

/**
 * Chooses what the inner sheet shows from the selection. A missing pair or a missing element gives
 * a placeholder text instead of either screen.
 */
@Composable
fun CartScreenForSetProductReplacementBottomSheet(
    modifier: Modifier = Modifier,
    pair: Pair<MenuBottomSheetReplaceWatch, ElementOfSetCompositionEntity?>?,
    uiState: UiState,
    bottomSheetState: BottomSheetMultiAnchorState,
    onReplaced: () -> Unit,
    expandMultiAnchorBottomSheet: () -> Unit,
    backToSetScreen: () -> Unit,
) {
    val element = pair?.second
    if (pair != null && element != null) {
        // Exhaustive over the two modes: REPLACE opens the replacement list for the element, and
        // WATCH opens the element's info screen.
        when (pair.first) {
            MenuBottomSheetReplaceWatch.REPLACE -> ReplacementOfRollsScreenForBottomModalSheet(
                modifier = modifier,
                replaceableCompositionItem = element,
                menuItem = uiState.menuItem,
                onReplaced = onReplaced,
                expandMultiAnchorBottomSheet = expandMultiAnchorBottomSheet,
            )
            MenuBottomSheetReplaceWatch.WATCH -> MenuItemWatchRollInfoScreen(
                entity = element,
                backToSetScreen = backToSetScreen,
                bottomSheetState = bottomSheetState,
            )
        }
    } else {
        Text("")
    }
}

@Composable
fun CartScreenForSetProductReplacementMainContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    setFavourite: (String, Boolean) -> Unit,
    onReplacement: (ElementOfSetCompositionEntity) -> Unit,
    onWatchRoll: (ElementOfSetCompositionEntity) -> Unit,
    onReset: (String) -> Unit,
    addToCart: () -> Unit,
    closeBS: () -> Unit,
) {
    // Keyed on isReplacementsTheSame, so the remembered value resets whenever that flag changes.
    // True makes the button return to the cart, and false makes it save the changes.
    val buttonCondition = remember(uiState.isReplacementsTheSame) { mutableStateOf(uiState.isReplacementsTheSame) }
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val density = LocalDensity.current
    // Reads the outer sheet's pixel offset through derivedStateOf. It is converted to dp below for
    // the button bar.
    val offsetPx by remember { derivedStateOf { bsMenuItemState.offset.value } }
    val offsetDp = with(density) {
        offsetPx.toDp()
    }
    Column(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // A null menuItem is the loading state. Only the spinner replaces the scrolling column,
        // and the button bar below is still drawn.
        if (uiState.menuItem == null) { // if wait for loading info about item
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 220.dp),
                color = AppResources.colors.Yellow,
                strokeWidth = 2.dp
            )
        } else {
            // weight(1f) gives the scrolling column all the height the button bar leaves, which
            // keeps the bar under the content.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                MenuItemImageForReplacementScreen(
                    showFavouriteButton = uiState.isAuthorized,
                    imagePath = uiState.imageSrc,
                    isFavourite = uiState.isFavourite,
                    onFavouriteClick = {
                        if (uiState.isAuthorized) {
                            // Toggles by sending the inverse of the current flag, so the view
                            // model receives the new value, not a toggle command.
                            setFavourite(uiState.productId, !uiState.isFavourite)
                        } else {
                            Toast.makeText(context, "Необходимо авторизоваться", Toast.LENGTH_SHORT).show()
                        }
                    }
                )
                spacer(16.dp)
                MenuItemDescription(menuItemName = uiState.name, menuItemDescription = uiState.description)
                spacer(24.dp)
                // Replacing is enabled only while replacementsLeft is positive. At 0 the list is
                // shown disabled.
                ListOfSetComposition(
                    items = uiState.elementsOfSetComposition,
                    enabled = uiState.replacementsLeft > 0,
                    onReplacement = onReplacement,
                    onWatchRoll = onWatchRoll,
                    onReset = onReset
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // The bar is moved up by the outer sheet's offset. For example, an offset of 300 px at
        // density 2 becomes 150 dp, and the bar rises 150 dp.
        Box(modifier = Modifier
            .fillMaxWidth()
            .offset(y = -offsetDp)
            .background(AppResources.colors.White)
        ) {
            // One button with two actions: it closes the sheet when the replacements match,
            // otherwise it adds the edited set to the cart.
            Button(
                onClick = { if (buttonCondition.value) closeBS() else addToCart() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 12.dp,
                        horizontal = 16.dp,
                    )
                    .defaultMinSize(minHeight = 48.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.onBackground,
                    contentColor = MaterialTheme.colors.background
                ),
            ) { Text(
                text = if (buttonCondition.value) "Вернуться в корзину" else "Сохранить изменения",
                color = MaterialTheme.colors.background
            ) }
        }
    }
}
