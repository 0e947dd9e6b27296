/*
 * Shows a combo set whose cart item is being edited: the set's image, description and list of
 * composition items, with a bottom sheet for swapping one item. The main composable loads the set
 * from the view model using the cart item's product id and position key. It keeps the item chosen
 * for replacement in local state, and that state drives the back handler, the close-button
 * visibility, the sheet's half expansion and both the sheet content and the scroll content.
 * Collapsing the sheet clears the choice. A one-off view-model event reports a successful add to
 * cart, which calls onSuccess. The remaining composables draw the image with a favourite toggle,
 * the name and description, and the rows of composition items with their replacement buttons.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.IconButton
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState
import customComponents.spacer
import domain.basic.models.cart.CartItem
import domain.basic.models.combo.ReplacementType
import domain.basic.viewmodels.ComboCompositionItemViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.menu.menuitems.models.MenuBottomSheetReplaceWatch
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons.GreyReplacementButton
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons.PinkReplacementButton
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons.YellowReplacementButton
import themes.AppResources
import themes.colors.BuzzColors
import utils.imageLoader.ImageLoaderCompose
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Owns two sheets: the outer one whose state comes in as bsMenuItemState, used only to measure its
 * position, and an inner replacement sheet created here that starts collapsed.
 */
@Composable
fun MenuItemSetScreenForProductReplacement(
    fullscreenPrevious: () -> Unit,
    cartItem: CartItem,
    onSuccess: () -> Unit,
    bsMenuItemState: BottomSheetMultiAnchorState,
    viewModel: MenuItemSetViewModel = hiltViewModel(),
    changeCloseButtonVisibility: (Boolean) -> Unit
) {
    val scrollState = rememberScrollState()
    val bottomSheetState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)
    val uiState by viewModel.uiState.collectAsState()

    val density = LocalDensity.current
    // Получаем высоту экрана из LocalConfiguration
    val configuration = LocalConfiguration.current
    // Screen height converted to pixels so it can be compared with the outer sheet's offset, which
    // is in pixels.
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    // Позиция BottomSheet от низа экрана (в dp)
    val sheetBottomPosition = remember {
        derivedStateOf {
            // Distance from the bottom of the screen to the outer sheet's top edge. For example, a
            // 2000 px screen with an offset of 1400 px gives 600 px, which becomes 240 dp at
            // density 2.5.
            val sheetTopPx = screenHeightPx - bsMenuItemState.offset.value
            with(density) { sheetTopPx.toDp() }
        }
    }
    val coroutineScope = rememberCoroutineScope()

    // Одноразовое событие добавления в корзину
    LaunchedEffect(Unit) {
        // A false value is ignored, so onSuccess runs only for a successful add. collectLatest
        // keeps listening for as long as this screen stays composed.
        viewModel.uiEventAddedToCart.collectLatest { success ->
            if (success) {
                onSuccess()
            }
        }
    }

    // Null means no composition item is open for replacement. Otherwise the pair holds an optional
    // replace-watch model and the item being replaced.
    var replaceableCompositionItem: Pair<MenuBottomSheetReplaceWatch?, ComboCompositionItemViewModel>? by remember {
        mutableStateOf(null)
    }

    // Back is intercepted only while an item is selected; otherwise it falls through to outer
    // handlers.
    BackHandler(enabled = replaceableCompositionItem != null) {
        coroutineScope.launch { onBackPressed(bottomSheetState) }
    }

    LaunchedEffect(replaceableCompositionItem) {
        // The close button is hidden while an item is selected and shown again once the selection
        // is cleared.
        changeCloseButtonVisibility(!(replaceableCompositionItem != null))
    }
    LaunchedEffect(cartItem) {
        // Reloads whenever a different cart item is passed in, so editing another position
        // replaces the loaded set.
        viewModel.load(cartItem.productId, cartItem.positionKey, true)
    }


    // Keyed on the collapsed flag, so it reruns each time the sheet enters or leaves the collapsed
    // state. Clearing the selection here also turns off the back handler and brings back the close
    // button.
    LaunchedEffect(bottomSheetState.isCollapsed()) {
        if (bottomSheetState.isCollapsed())
            replaceableCompositionItem = null
    }

    // fullscreenPrevious runs on every change of the selection, including when it is cleared. The
    // sheet is half-expanded only when an item was set.
    LaunchedEffect(replaceableCompositionItem) {
        fullscreenPrevious()
        if (replaceableCompositionItem != null) {
            bottomSheetState.halfExpanded()
        }
    }

    // Rebuilt only when the view model's composition list changes. It falls back to an empty list
    // while the view model is still null, so the list composables always get a non-null immutable
    // list.
    val comboCompositionItemsList by remember(uiState.vm?.comboCompositionItems) {
        mutableStateOf(uiState.vm?.comboCompositionItems?.toImmutableList() ?: persistentListOf())
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        model = viewModel,
        handleException = ExceptionDecoratorType.HandleBadWorkException
    ) {
        // The sheet content and the scroll content receive the same selection, so a choice made in
        // the list is what the sheet works on.
        BottomSheetMultiAnchor(
            bottomSheetState = bottomSheetState,
            sheetBackgroundColor = MaterialTheme.colors.surface,
            sheetContent = {
                MenuItemSetBottomSheetContent(
                    replaceableCompositionItem,
                    uiState,
                    viewModel,
                    cartItem,
                    coroutineScope,
                    bottomSheetState
                )
            },
            content = {
                MenuItemSetScrollContent(
                    scrollState,
                    viewModel,
                    uiState,
                    cartItem,
                    comboCompositionItemsList,
                    replaceableCompositionItem,
                    sheetBottomPosition
                )
            },
            sheetMaxHeight = LocalConfiguration.current.screenHeightDp.dp - 88.dp,
        )
    }
}

/**
 * Full-width cropped product image, with the placeholder used both while loading and on error.
 */
@Composable
fun MenuItemImageForReplacementScreen(
    isAuthorized: Boolean,
    imagePath: String,
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        ImageLoaderCompose(
            modifier = Modifier
                .fillMaxWidth(),
            path = imagePath,
            contentScale = ContentScale.Crop,
            errorImageId = R.drawable.menu_img_placeholder,
            placeholderImageId = R.drawable.menu_img_placeholder
        )
        // The favourite toggle is drawn only for authorized users; guests see just the image.
        if (isAuthorized) {
            IconButton(
                onClick = onFavouriteClick,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp)
            ) {

                val iconResource = if (isFavourite) {
                    AppResources.drawables.baselineFavorite
                } else {
                    AppResources.drawables.likeItemMenu
                }
                // Only the filled favourite icon is tinted with the theme's primary colour; the
                // outline icon keeps its own colours.
                val colorFilter = if (isFavourite) ColorFilter.tint(MaterialTheme.colors.primary) else null

                Image(
                    painter = painterResource(iconResource),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = colorFilter
                )
            }
        }
    }
}

/**
 * Bold 20 sp name above a small grey full description, padded 16 dp on each side.
 */
@Composable
fun MenuItemDescription(menuItemName: String, menuItemFullDescription: String) {
    Column(
        Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = menuItemName,
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    fontSize = 20.sp
                )
            )
        }
        spacer(8.dp)
        Text(
            text = menuItemFullDescription,
            style = TextStyle(
                color = BuzzColors.brownGreyColor,
                fontSize = 11.sp
            )
        )
    }
}

/**
 * Emits one row per composition item, in list order. Each row's callbacks are bound to that row's
 * model, and the reset callback receives the item's comboItemId rather than the model.
 */
@Composable
fun ListOfSetComposition(
    items: ImmutableList<ComboCompositionItemViewModel>,
    onReplacement: (model: ComboCompositionItemViewModel) -> Unit,
    onWatchRoll: (model: ComboCompositionItemViewModel) -> Unit,
    onReset: (index: String) -> Unit,
) {
    items.forEach { model ->
        ItemOfSetComposition(
            text = model.name,
            imageSrc = model.imageSrc,
            onWatchRoll = onWatchRoll,
            description = model.description,
            onClick = { onReplacement(model) },
            onReset = { onReset(model.comboItemId) },
            item = model,
        )
    }
}

@Composable
private fun ItemOfSetComposition(
    text: String,
    imageSrc: String,
    onWatchRoll: (model: ComboCompositionItemViewModel) -> Unit,
    description: String,
    onClick: () -> Unit,
    onReset: () -> Unit,
    item: ComboCompositionItemViewModel
) {
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Tapping anywhere on the row calls onWatchRoll with no ripple, because the indication is
    // null; the replacement buttons handle their own clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = mutableInteractionSource, indication = null,
                onClick = {
                    onWatchRoll(item)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 80 by 64 dp thumbnail; the weighted text column takes the remaining width.
            ImageLoaderCompose(
                modifier = Modifier
                    .size(80.dp, 64.dp),
                path = imageSrc,
                errorImageId = R.drawable.menu_img_placeholder,
                placeholderImageId = R.drawable.menu_img_placeholder
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    fontSize = 16.sp
                )
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = BuzzColors.brownGreyColor,
                    text = listOfNotNull(item.menuItemProductGroup, item.weight, item.size).joinToString(
                        separator = " / "
                    ),
                    style = TextStyle(
                        fontSize = 11.sp,
                    )
                )
            }

            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    color = BuzzColors.brownGreyColor,
                    style = TextStyle(
                        fontSize = 11.sp,
                    )
                )
            }
        }

        Column(
            modifier = Modifier.padding(
                end = 16.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button is chosen in this order: a non-replaceable item gets a grey button; an
            // item already replaced gets a pink button that resets it and shows the price
            // difference; an item open for replacement gets a yellow button that starts it;
            // anything else gets a grey button. The replacement-type check comes before the
            // availability check.
            if (item.isReplaceable) {
                if (item.replacementType == ReplacementType.Replacement) {
                    PinkReplacementButton(null, onReset, item.priceEntityDifference)
                } else if (item.isAvailableForReplacement) {
                    YellowReplacementButton(onClick = onClick)
                } else {
                    GreyReplacementButton()
                }
            } else {
                GreyReplacementButton()
            }
        }
    }
    // Placed outside the row, so a 32 dp gap follows every item, including the last one.
    Spacer(modifier = Modifier.height(32.dp))
}
