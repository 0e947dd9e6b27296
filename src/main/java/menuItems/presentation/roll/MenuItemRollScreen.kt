/*
 * Shows one menu item: its large image with a favourite toggle and corner stickers, its name and
 * descriptions, an info dialog built from its productPropertiesEntity, and a bottom button that
 * adds to cart or sends the user elsewhere. MenuItemRollScreen collects three flows from the view
 * model, loads the item, and turns view-model events into the caller's navigation and success
 * callbacks. MenuItemRollScreenContent draws only from the UiState it is given and reports clicks
 * through lambdas, so every state change goes back through the view model. The button row is
 * shifted by the bottom sheet's current offset, converted from pixels to dp.
 */
package menuItems.presentation.roll

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchorState
import customComponents.BigStickerImageLoader
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.model.StickerEntity
import domain.basic.models.model.StickerPosition
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import menuItems.presentation.BJUDialogScreen
import menuItems.presentation.set.stickers.HorizontalStickers
import menuItems.presentation.set.stickers.VerticalStickers
import themes.AppResources
import themes.colors.BuzzColors
import utils.imageLoader.CacheKey
import utils.imageLoader.ImageLoaderCompose
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Entry point that wires the view model to the stateless content; the caller supplies the
 * navigation callbacks and the bottom sheet state that positions the button.
 */
@Composable
fun MenuItemRollScreen(
    modifier: Modifier = Modifier,
    menuItemEntity: MenuItemEntity,
    onSuccess: () -> Unit,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    bsMenuItemState: BottomSheetMultiAnchorState,
    model: MenuItemRollViewModel = hiltViewModel()
) {
    // uiState is read directly, while the two event flows below need starting values (Idle,
    // Default) so the first composition has something to switch on.
    val uiState by model.uiState.collectAsState()
    val uiEvent by model.uiEvent.collectAsState(UiEvent.Idle)
    val events by model.menuItemRollEvents.collectAsState(MenuItemRollEvents.Default)

    // The effect restarts only when events changes by equality, so each navigation callback runs
    // once per distinct event value; clearMenuItemSetEvents is called right after each callback.
    LaunchedEffect(events) {
        when (events) {
            MenuItemRollEvents.Default -> {
            }
            is MenuItemRollEvents.OpenRestaurantSelection -> {
                openSelectRestaurant()
                model.clearMenuItemSetEvents()
            }
            is MenuItemRollEvents.OpenDeliverySelection -> {
                openSelectDeliveryAddress()
                model.clearMenuItemSetEvents()
            }
        }
    }

    // Keyed on both the product id and uiState.tradeObjectId, so the item is loaded again whenever
    // the state reports a different trade object, not only when a different product is shown.
    LaunchedEffect(menuItemEntity.productId, uiState.tradeObjectId) {
        model.loadMenuItem(menuItemEntity.productId)
    }

    // Only Success reaches the caller; Idle and Error are ignored here.
    LaunchedEffect(uiEvent) {
        when (uiEvent) {
            is UiEvent.Idle -> {}
            is UiEvent.Success -> onSuccess()
            is UiEvent.Error -> {}
        }
    }

    // The content is wrapped by ImprovedExceptionDecoratorScreen, which receives the view model
    // and the HandleBadWorkException mode.
    ImprovedExceptionDecoratorScreen(
        Modifier.fillMaxSize(),
        model,
        ExceptionDecoratorType.HandleBadWorkException
    ) {
        MenuItemRollScreenContent(
            modifier = modifier,
            entity = menuItemEntity,
            state = uiState,
            onFavouriteChange = { pId, f -> model.setFavourite(pId, f) },
            bottomSheetState = bsMenuItemState,
            openSelectDeliveryAddress = openSelectDeliveryAddress,
            openSelectRestaurant = openSelectRestaurant,
            addToCart = {
                model.addToCart(it)
            }
        )

    }
}

/**
 * Stateless body: everything it draws comes from entity and state, and every user action leaves
 * through one of the lambda parameters.
 */
@Composable
private fun MenuItemRollScreenContent(
    modifier: Modifier,
    entity: MenuItemEntity,
    state: UiState,
    bottomSheetState: BottomSheetMultiAnchorState,
    onFavouriteChange: (productId: String, addToFavourite: Boolean) -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    openSelectRestaurant: () -> Unit,
    addToCart: (MenuItemEntity) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // remember has no keys, so the derived state keeps the density and sheet state from the first
    // composition; derivedStateOf re-reads offset.value, so only readers of sheetOffset update
    // when the sheet moves. Example: an offset of 300 px at density 2.0 gives 150.dp.
    val sheetOffset by remember {
        derivedStateOf {
            with(density) {
                bottomSheetState.offset.value.toDp()
            }
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) lets the image and text take all height the button row does not use.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            MenuItemImage(
                imageSrc = entity.largeImageSrc,
                cacheKey = CacheKey.MenuItemCacheKey(entity.menuItemId, entity.productId),
                stickers = entity.stickerEntities.toImmutableList(),
                isFavourite = state.isFavourite
            ) {
                // A signed-in user toggles the flag by sending its negation (true becomes false
                // and back); a guest only sees a short toast and nothing is sent.
                if (state.isAuthorized) {
                    onFavouriteChange(entity.productId, !state.isFavourite)
                } else {
                    Toast.makeText(
                        context,
                        "Необходимо авторизоваться",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Description emits its spacers, rows and dialog straight into this Column, because it
            // has no root layout of its own.
            Description(
                entity = entity
            )
        }
        // The button row is hidden while the item is loading and animates in once isLoading turns
        // false.
        AnimatedVisibility(visible = !state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // Shift the button up by the bottom sheet's offset
                    .offset(y = -sheetOffset)
                    .background(AppResources.colors.White),
                contentAlignment = Alignment.TopStart
            ) {
                val activeButtonColors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.onBackground,
                    contentColor = MaterialTheme.colors.background
                )
                val disabledButtonColors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = BuzzColors.brownGreyColor
                )
                // The button has no enabled flag, so it stays clickable when stopped; only its
                // colours change, and onClick decides what a click does.
                Button(
                    onClick = {
                        // A stopped item sends the user to pick another delivery address or restaurant
                        if (!state.isFullyStopped) {
                            // Decision table: Delivery and stopped opens address selection;
                            // Restaurant and stopped opens restaurant selection; any other order
                            // type when stopped does nothing; when not stopped every type adds to
                            // cart. A fully stopped item ignores the click in all cases.
                            when (state.orderTypeEntity) {
                                OrderTypeEntity.Delivery -> {
                                    if (state.isStopped) {
                                        openSelectDeliveryAddress()
                                    } else {
                                        addToCart(entity)
                                    }
                                }
                                OrderTypeEntity.Restaurant -> {
                                    if (state.isStopped) {
                                        openSelectRestaurant()
                                    } else {
                                        addToCart(entity)
                                    }
                                }
                                else -> {
                                    if (!state.isStopped) {
                                        addToCart(entity)
                                    }
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .defaultMinSize(minHeight = 48.dp),
                    colors = if (!state.isStopped && !state.isFullyStopped) {
                        activeButtonColors
                    } else {
                        disabledButtonColors
                    }
                ) {
                    // menuItemRollButtonText chooses the label from state and entity and returns a
                    // composable that is invoked with the button's RowScope as receiver.
                    menuItemRollButtonText(state, entity).invoke(this)
                }
            }
        }
    }
}

/**
 * Draws the full-width image with one placeholder drawable used both while loading and on error,
 * then overlays the favourite button and up to four sticker groups in the Box corners.
 */
@Composable
private fun MenuItemImage(
    imageSrc: String,
    cacheKey: CacheKey? = null,
    stickers: ImmutableList<StickerEntity>,
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        ImageLoaderCompose(
            modifier = Modifier.fillMaxWidth(),
            url = imageSrc,
            cacheKey = cacheKey,
            errorResId = AppResources.drawables.menuImagePlaceholder,
            placeholderResId = AppResources.drawables.menuImagePlaceholder
        )

        // The favourite button sits at BottomStart with 8dp padding, the same corner that the
        // down-left stickers use.
        IconButton(
            onClick = onFavouriteClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
        ) {
            Image(
                painter = painterResource(
                    id = if (isFavourite) {
                        AppResources.drawables.baselineFavorite
                    } else {
                        AppResources.drawables.likeItemMenu
                    }),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = if (isFavourite) ColorFilter.tint(MaterialTheme.colors.primary) else null
            )
        }
        // Sorting once before the four filters keeps every corner in priority order, and sortedBy
        // is stable, so equal priorities keep their input order. Example: A(3, UPLEFT), B(1,
        // UPLEFT), C(2, DOWNRIGHT) gives up-left [B, A] and down-right [C].
        val sortedStickers = stickers.sortedBy { it.priority }
        val upLeftStickers = sortedStickers
            .filter { it.stickerPosition == StickerPosition.UPLEFT }
            .map { it.image }
            .toImmutableList()
        // UPRIGNT is matched as the enum spells it; a sticker whose position matches none of the
        // four filters is not shown.
        val upRightStickers = sortedStickers
            .filter { it.stickerPosition == StickerPosition.UPRIGNT }
            .map { it.image }
            .toImmutableList()

        val downLeftStickers = sortedStickers
            .filter { it.stickerPosition == StickerPosition.DOWNLEFT }
            .map { it.image }
            .toImmutableList()

        val downRightStickers = sortedStickers
            .filter { it.stickerPosition == StickerPosition.DOWNRIGHT }
            .map { it.image }
            .toImmutableList()

        // Each corner group is drawn only when it has images, so an empty corner adds nothing to
        // the layout.
        if (upLeftStickers.isNotEmpty()) {
            VerticalStickers(
                Modifier
                    .padding(8.dp)
                    .align(Alignment.TopStart),
                upLeftStickers.toImmutableList()
            )
        }

        if (upRightStickers.isNotEmpty()) {
            VerticalStickers(
                Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd),
                upRightStickers
            )
        }
        // The 52dp start padding moves this row to the right of the favourite button, which shares
        // the BottomStart corner.
        if (downLeftStickers.isNotEmpty()) {
            HorizontalStickers(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 52.dp),
                downLeftStickers
            )
        }

        // Unlike the other three groups, this one gets no padding from the caller.
        if (downRightStickers.isNotEmpty()) {
            HorizontalStickers(
                Modifier.align(Alignment.BottomEnd),
                downRightStickers
            )
        }



    }
}

/**
 * The modifier applies only to the header row; showDialog is remembered here, so the dialog's open
 * state is lost when this composable leaves composition.
 */
@Composable
private fun Description(
    modifier: Modifier = Modifier,
    entity: MenuItemEntity,
) {
    val showDialog = remember { mutableStateOf(false) }

    Spacer(Modifier.height(16.dp))

    Row(
        modifier
            .fillMaxWidth()
    ) {
        Column(modifier = Modifier.weight(1f)) {

            Row(modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()) {
                Text(
                    text = entity.productName,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(fontSize = 20.sp)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(modifier = Modifier.padding(start = 16.dp)) {
                Text(
                    text = entity.shortDescription,
                    style = TextStyle(color = BuzzColors.brownGreyColor, fontSize = 11.sp)
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // clip is applied before clickable, so the click ripple is bounded by the 10dp rounded
        // corners.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable { showDialog.value = true },
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(AppResources.drawables.infoIcon),
                contentDescription = null
            )
        }
    }

    Spacer(Modifier.height(16.dp))

    Column {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // Bold label followed by fullDescription in the same string, so both wrap as one
            // paragraph.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                    ) {
                        append("Состав: ")
                    }
                    append(entity.fullDescription)
                },
                fontSize = 14.sp
            )
        }

        // The allergens row is drawn only when allergens is non-null; an empty string still draws
        // the bold label alone.
        entity.allergens?.let {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 80.dp, end = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                        ) {
                            append("Аллергены: ")
                        }
                        append(it)
                    },
                    fontSize = 14.sp
                )
            }
        }
    }
    // The dialog is drawn after the text whenever the flag is true; its onClose resets the flag,
    // which removes the dialog on the next recomposition.
    if (showDialog.value) {
        BJUDialogScreen(
            menuItemName = entity.productName,
            properties = entity.productPropertiesEntity,
            onClose = { showDialog.value = false }
        )
    }
}

/**
 * Stacks the images top to bottom, each followed by an 8dp spacer, so a gap also follows the last
 * one.
 */
@Composable
private fun VerticalStickers(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        images.forEach { img ->
            BigStickerImageLoader(path = img)
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * The caller's modifier comes first and 8dp padding is added inside it; each image is followed by
 * an 8dp horizontal spacer, the last one included.
 */
@Composable
private fun HorizontalStickers(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier.padding(8.dp)) {
        images.forEach { img ->
            BigStickerImageLoader(
                path = img
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
