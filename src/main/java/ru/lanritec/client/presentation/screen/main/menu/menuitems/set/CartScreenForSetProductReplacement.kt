/*
 * Shows a set product from the cart so the user can swap or inspect its elements, then save the
 * result back to the cart. The entry composable loads the product into MenuItemSetViewModel and
 * passes the view model's handlers down to stateless content. Picking an element stores a mode and
 * element pair, which opens a second bottom sheet holding either the replacement list or the roll
 * info screen. Collapsing that sheet clears the pair, and the pair in turn controls back handling
 * and the outer close button.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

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

import domain.basic.models.cart.CartItem
import domain.basic.models.combo.ElementOfSetComposition

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.lanritec.client.presentation.screen.main.menu.menuitems.models.MenuBottomSheetReplaceWatch
import ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.watchInfo.MenuItemWatchRollInfoScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components.ListOfSetComposition
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components.MenuItemDescription
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components.MenuItemImageForReplacementScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace.ReplacementOfRollsScreenForBottomModalSheet

import themes.AppResources

import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun CartScreenForSetProductReplacement(
    modifier: Modifier = Modifier,
    bsMenuItemState: BottomSheetMultiAnchorState,
    cartItem: CartItem,
    onSuccess: () -> Unit,
    viewModel: MenuItemSetViewModel = hiltViewModel(),
    changeCloseButtonVisibility: (Boolean) -> Unit,
) {

    // The view model's state flow is read as Compose state, so every emission recomposes the
    // content below.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the product id, so the load runs again only when a different cart item is shown;
    // the position key and replace-screen flag go with it.
    LaunchedEffect(key1 = cartItem.productId) {
        viewModel.load(productId = cartItem.productId, productKey = cartItem.positionKey, isReplaceScreen = true)
    }

    // Keyed on Unit, so the collector starts once for as long as this composable stays in
    // composition, and each added-to-cart event calls onSuccess.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEventAddedToCart.collectLatest { onSuccess.invoke() }
    }

    ImprovedExceptionDecoratorScreen(
        Modifier.fillMaxSize(),
        viewModel,
        ExceptionDecoratorType.HandleBadWorkException,
    ) {
        // View model methods are passed as references, which keeps the content composables free of
        // any view model dependency.
        CartScreenForSetProductReplacementContent(
            modifier = modifier,
            cartItem = cartItem,
            uiState = uiState,
            bsMenuItemState = bsMenuItemState,
            onReset = viewModel::onReset,
            addToCart = viewModel::addToCart,
            setFavourite = viewModel::setFavourite,
            replaceProduct = viewModel::replaceProduct,
            changeCloseButtonVisibility = changeCloseButtonVisibility
        )
    }
}

@Composable
fun CartScreenForSetProductReplacementContent(
    modifier: Modifier = Modifier,
    cartItem: CartItem,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    onReset: (String) -> Unit,
    addToCart: () -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    replaceProduct: (String) -> Unit,
    changeCloseButtonVisibility: (Boolean) -> Unit,
) {

    // This inner sheet is separate from bsMenuItemState, which belongs to the caller; it starts
    // collapsed, so nothing covers the set until an element is picked.
    val bottomSheetState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)
    // Holds the chosen element and whether it is to be replaced or viewed; null means no element
    // is chosen and the inner sheet has nothing to show.
    val replaceableCompositionItem =
        remember { mutableStateOf<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?>(null) }


    val coroutineScope = rememberCoroutineScope()

    // Back is intercepted only while an element is chosen; collapsing the sheet lets the effect
    // below clear the choice, which then turns this handler off again.
    BackHandler(
        enabled = replaceableCompositionItem.value != null,
        onBack = {
            coroutineScope.launch {
                bottomSheetState.collapse()
            }
        }
    )

    // The caller's close button is shown only while no element is chosen, so it does not overlap
    // the inner sheet.
    LaunchedEffect(replaceableCompositionItem.value) {
        changeCloseButtonVisibility
            .invoke(replaceableCompositionItem.value == null)
    }

    // Any collapse, whether by dragging, back or a callback, resets the choice, so the choice and
    // the sheet stay in step.
    LaunchedEffect(bottomSheetState.isCollapsed) {
        if (bottomSheetState.isCollapsed) replaceableCompositionItem.value = null
    }

    // The outer sheet is expanded first and then the inner one, in sequence inside one coroutine,
    // so the inner sheet opens over a fully raised menu sheet.
    LaunchedEffect(replaceableCompositionItem.value) {
        coroutineScope.launch {
            // Open both sheets when an element of the set has been chosen
            if (replaceableCompositionItem.value != null) {
                bsMenuItemState.expand()
                bottomSheetState.expand()
            }
        }
    }

    val configuration = LocalConfiguration.current
    // The inner sheet takes nine tenths of the screen height; for example, an 800 dp screen gives
    // 720 dp.
    val sheetHeight = configuration.screenHeightDp.dp * 9 / 10

    BottomSheetMultiAnchor(
        bottomSheetContent = {
            CartScreenForSetProductReplacementBottomSheet(
                pair = replaceableCompositionItem.value,
                uiState = uiState,
                bottomSheetState = bottomSheetState,
                onReplaced = {
                    replaceProduct(cartItem.positionKey)
                    coroutineScope.launch { bottomSheetState.collapse() }
                    replaceableCompositionItem.value = null
                },
                expandMultiAnchorBottomSheet = {
                    coroutineScope.launch { bottomSheetState.expand() }
                },
                backToSetScreen = {
                    coroutineScope.launch { bottomSheetState.collapse() }
                }
            )
        },
        modifier = modifier,
        sheetState = bottomSheetState,
        containerColor = MaterialTheme.colors.surface,
        sheetHeight = sheetHeight,
        needCoverInitialAnchor = true,
        showDragHandle = true,
        content = {
            CartScreenForSetProductReplacementMainContent(
                modifier = Modifier.padding(it),
                uiState = uiState,
                bsMenuItemState = bsMenuItemState,
                setFavourite = setFavourite,
                onReplacement = {
                    replaceableCompositionItem.value = MenuBottomSheetReplaceWatch.REPLACE to it
                },
                onWatchRoll = {
                    replaceableCompositionItem.value = MenuBottomSheetReplaceWatch.WATCH to it
                },
                onReset = onReset,
                addToCart = addToCart
            )
        }
    )
}

/**
 * Picks the sheet body from the stored pair: REPLACE shows the replacement list for the element,
 * WATCH shows its roll info, and null shows an empty Text so the sheet still has some content.
 */
@Composable
fun CartScreenForSetProductReplacementBottomSheet(
    modifier: Modifier = Modifier,
    pair: Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?,
    uiState: UiState,
    bottomSheetState: BottomSheetMultiAnchorState,
    onReplaced: () -> Unit,
    expandMultiAnchorBottomSheet: () -> Unit,
    backToSetScreen: () -> Unit,
) {
    if (pair != null)
        when (pair.first) {
            MenuBottomSheetReplaceWatch.REPLACE -> {
                ReplacementOfRollsScreenForBottomModalSheet(
                    modifier = modifier,
                    replaceableCompositionItem = pair.second,
                    menuItem = uiState.menuItem,
                    onReplaced = onReplaced,
                    expandMultiAnchorBottomSheet = expandMultiAnchorBottomSheet
                )
            }
            MenuBottomSheetReplaceWatch.WATCH -> {
                MenuItemWatchRollInfoScreen(
                    comboCompositionItemViewModel = pair.second,
                    backToSetScreen = backToSetScreen,
                    bottomSheetState = bottomSheetState
                )
            }
            else -> {}
        }
    else Text("")
}

/**
 * Lays out the set with its image, description and element list in a scrolling column, and puts
 * the cart button below it, shifted up by the outer sheet's offset; a spinner is shown while the
 * menu item has not loaded.
 */
@Composable
fun CartScreenForSetProductReplacementMainContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    setFavourite: (String, Boolean) -> Unit,
    onReplacement: (ElementOfSetComposition) -> Unit,
    onWatchRoll: (ElementOfSetComposition) -> Unit,
    onReset: (String) -> Unit,
    addToCart: () -> Unit,
) {

    val scrollState = rememberScrollState()
    val context = LocalContext.current

    val density = LocalDensity.current
    // Converts the outer sheet's pixel offset to dp and recomputes only when that offset changes;
    // for example, 300 px at density 2 gives 150 dp.
    val sheetBottomPosition by remember {
        derivedStateOf {
            density.toDp(bsMenuItemState.offset.value)
        }
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // A null menu item means the load has not finished yet, so only the spinner is drawn and
        // the button bar still appears below it.
        if (uiState.menuItem == null) {
            CircularProgressIndicator(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 220.dp),
                color = AppResources.colors.yellow,
                strokeWidth = 2.dp
            )
        } else {
            // The weight gives this scrolling column whatever height remains, so the button bar
            // below keeps its own space and does not scroll away.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                // Guests cannot set favourites: for them the toggle shows a toast asking them to
                // sign in; an authorized user sends the opposite of the current flag, so true
                // becomes false.
                MenuItemImageForReplacementScreen(
                    isAuthorized = uiState.isAuthorized,
                    imageSrc = uiState.imageSrc,
                    isFavourite = uiState.isFavourite,
                    setFavourite = {
                        if (uiState.isAuthorized) setFavourite(uiState.productId, !uiState.isFavourite)
                        else Toast.makeText(context, "Необходимо авторизоваться", Toast.LENGTH_SHORT)
                            .show()
                    }
                )
                spacer(16.dp)
                MenuItemDescription(name = uiState.name, description = uiState.description)
                spacer(24.dp)

                // Remaining replacements are shown only when the count is positive; for example, 0
                // gives false.
                ListOfSetComposition(
                    list = uiState.elementsOfSetComposition,
                    needShowReplacementsLeft = uiState.replacementsLeft > 0,
                    onReplacement = onReplacement,
                    onWatchRoll = onWatchRoll,
                    onReset = onReset
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The negative offset lifts the bar by the outer sheet's offset, so the button stays
        // visible above the sheet as it moves.
        Box(
            Modifier
                .fillMaxWidth()
                .offset(y = -sheetBottomPosition)
                .background(AppResources.colors.white)
        ) {
            Button(
                onClick = addToCart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .defaultMinSize(minHeight = 48.dp),
                colors = ButtonDefaults.buttonColors(
                    MaterialTheme.colors.onBackground,
                    contentColor = MaterialTheme.colors.background
                )
            ) {
                // Both labels trigger the same addToCart: when the replacements match the saved
                // ones, the text reads as a return to the cart, and otherwise as saving the
                // changes.
                Text(if (uiState.isReplacementsTheSame) "Вернуться в корзину" else "Сохранить изменения",
                    color = MaterialTheme.colors.background)
            }
        }
    }
}
