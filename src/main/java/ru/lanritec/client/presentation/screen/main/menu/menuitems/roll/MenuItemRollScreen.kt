/*
 * Shows the detail page of a single menu item: a large image with a favourite toggle and corner
 * stickers, then the name and descriptions with an info icon that opens a nutrition dialog, and an
 * action button at the bottom. MenuItemRollScreen is the stateful part. It collects three flows
 * from MenuItemRollViewModel, reacts to their values in LaunchedEffect blocks, starts the item
 * load, and hands the state and view-model callbacks down to MenuItemRollScreenContent. The
 * content and its helpers only read their parameters. The action button is hidden while loading
 * and is lifted by the bottom sheet's offset. Stickers are sorted by priority and grouped by
 * corner before they are drawn.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.model.StickerEntity
import domain.basic.models.model.StickerPosition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.lanritec.R
import ru.lanritec.client.presentation.common.BigStickerImageLoader
import ru.lanritec.client.presentation.screen.main.menu.menuitems.BJUDialogScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.stickers.HorizontalStickers
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.stickers.VerticalStickers
import themes.AppResources
import themes.colors.BuzzColors
import utils.imageLoader.CacheKey
import utils.imageLoader.ImageLoaderCompose
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Stateful entry point. It turns view-model flows into Compose state, routes navigation and
 * success events to the caller's lambdas, and triggers loading. The visible UI is delegated to
 * MenuItemRollScreenContent inside the exception decorator.
 */
@Composable
fun MenuItemRollScreen(
    modifier: Modifier = Modifier,
    menuItemEntity: MenuItemEntity,
    onSuccess: () -> Unit,
    openSelectRestaurant: () -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    bsMenuItemState: BottomSheetMultiAnchorState,
    model: MenuItemRollViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsState()
    // The initial values Idle and Default are what the effects below see until the first emission.
    // Compose state only changes on an unequal value, so an equal value emitted again does not
    // restart an effect keyed on it.
    val uiEvent by model.uiEvent.collectAsState(UiEvent.Idle)
    val events by model.menuItemRollEvents.collectAsState(MenuItemRollEvents.Default)

    // Keyed on the event value, so it runs once per distinct event. The Default check skips the
    // initial value and the value the event presumably returns to after clearing.
    LaunchedEffect(events) {
        if (events != MenuItemRollEvents.Default) {
            when (events) {
                is MenuItemRollEvents.OpenRestaurantSelection -> {
                    openSelectRestaurant()
                    // Tells the view model the event was handled, right after the navigation
                    // callback has been started.
                    model.clearMenuItemSetEvents()
                }

                is MenuItemRollEvents.OpenDeliverySelection -> {
                    openSelectDeliveryAddress()
                    model.clearMenuItemSetEvents()
                }

                else -> {}
            }
        }
    }

    // Both keys restart the load, but only productId is passed to loadMenuItem. A change in
    // uiState.tradeObjectId serves purely as a trigger to reload the same product.
    LaunchedEffect(menuItemEntity.productId, uiState.tradeObjectId) {
        model.loadMenuItem(menuItemEntity.productId)
    }

    LaunchedEffect(uiEvent) {
        // Only Success is forwarded to onSuccess. Idle and every other event are ignored here.
        if (uiEvent !is UiEvent.Idle) {
            when (uiEvent) {
                is UiEvent.Success -> onSuccess()
                else -> {}
            }
        }
    }

    // The whole content is passed as the trailing lambda to ImprovedExceptionDecoratorScreen,
    // together with the view model and the HandleBadWorkException type.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        model = model,
        typeException = ExceptionDecoratorType.HandleBadWorkException
    ) {
        MenuItemRollScreenContent(
            modifier = modifier,
            menuItemEntity = menuItemEntity,
            uiState = uiState,
            bsMenuItemState = bsMenuItemState,
            setFavourite = model::setFavourite,
            openSelectDeliveryAddress = openSelectDeliveryAddress,
            openSelectRestaurant = openSelectRestaurant,
            addToCart = model::addToCart
        )
    }
}

/**
 * Stateless layout. It takes everything through parameters, and all user actions leave it through
 * the callback lambdas.
 */
@Composable
fun MenuItemRollScreenContent(
    modifier: Modifier = Modifier,
    menuItemEntity: MenuItemEntity,
    uiState: UiState,
    bsMenuItemState: BottomSheetMultiAnchorState,
    setFavourite: (productId: String, isFavourite: Boolean) -> Unit,
    openSelectDeliveryAddress: () -> Unit,
    openSelectRestaurant: () -> Unit,
    addToCart: (menuItem: MenuItemEntity) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Converts the sheet's pixel offset to dp. Because derivedStateOf wraps the conversion,
    // readers are only invalidated when the dp result changes. For example, an offset of 300 px at
    // density 2 gives 150 dp, which moves the button up by 150 dp.
    val sheetBottomPosition by remember {
        derivedStateOf { with(density) { bsMenuItemState.offset.value.toDp() } }
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // weight(1f) gives all the height left over to the image and description, so the button
        // column below keeps only its natural height at the bottom.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            MenuItemImage(
                path = menuItemEntity.largeImageSrc,
                cacheKey = CacheKey.MenuItemCacheKey(menuItemEntity.menuItemId, menuItemEntity.productId),
                stickerEntities = menuItemEntity.stickerEntities.toImmutableList(),
                isFavourite = uiState.isFavourite,
                onFavouriteClick = {
                    if (uiState.isAuthorized) {
                        // Sends the inverse of the current state, so a tap on a favourite item
                        // asks to remove it, and a tap on a non-favourite item asks to add it.
                        setFavourite(menuItemEntity.productId, !uiState.isFavourite)
                    } else {
                        Toast.makeText(context, "Необходимо авторизоваться", Toast.LENGTH_SHORT).show()
                    }
                }
            )
            Description(menuItemEntity = menuItemEntity)
        }
        // The button area exists only while isLoading is false, and it appears and disappears with
        // the default animation.
        AnimatedVisibility(visible = !uiState.isLoading) {
            // Lifted by the bottom sheet's current offset so the button stays above it
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(0.dp, -sheetBottomPosition)
                    .background(AppResources.colors.white)
            ) {
                // The active colours are used only when neither isStopped nor isFullyStopped is
                // set; either flag selects the greyed palette. The colours are the only thing that
                // changes. The button stays clickable, and buttonClick receives the full uiState
                // to decide what a tap does.
                val colors = if (!uiState.isStopped && !uiState.isFullyStopped) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.onBackground,
                        contentColor = MaterialTheme.colors.background
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.background,
                        contentColor = BuzzColors.brownGreyColor
                    )
                }

                Button(
                    onClick = {
                        buttonClick(
                            uiState = uiState,
                            openSelectDeliveryAddress = openSelectDeliveryAddress,
                            addToCart = addToCart,
                            menuItemEntity = menuItemEntity,
                            openSelectRestaurant = openSelectRestaurant
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .defaultMinSize(minHeight = 48.dp),
                    colors = colors
                ) {
                    // The label and any price text come from buttonContent, based on the same
                    // uiState and item.
                    buttonContent(
                        uiState = uiState,
                        menuItemEntity = menuItemEntity
                    )
                }
            }
        }
    }
}

/**
 * Stacks three layers in one Box: the image fills the width, the favourite button sits at the
 * bottom-start, and the sticker groups are aligned to the four corners.
 */
@Composable
private fun MenuItemImage(
    path: String,
    cacheKey: CacheKey? = null,
    stickerEntities: ImmutableList<StickerEntity>,
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The same placeholder drawable is used both while loading and on error.
        ImageLoaderCompose(
            path = path,
            modifier = Modifier.fillMaxWidth(),
            withPlaceholder = R.drawable.menu_img_placeholder,
            errorPlaceholder = R.drawable.menu_img_placeholder,
            cacheKey = cacheKey
        )
        IconButton(
            onClick = onFavouriteClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
        ) {
            // A favourite item shows the filled icon tinted with the theme's primary colour.
            // Otherwise the outline icon is drawn without a tint.
            val imageRes = if (isFavourite) AppResources.drawables.baselineFavorite
            else AppResources.drawables.likeItemMenu
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = if (isFavourite) ColorFilter.tint(MaterialTheme.colors.primary) else null
            )
        }
        // Sorting once, before the per-corner filters, keeps every corner in ascending priority,
        // and sortedBy is stable for equal priorities. For example, UPLEFT stickers with
        // priorities 3 and 1 are drawn with the priority-1 image on top.
        val sortedStickers = stickerEntities.sortedBy { it.priority }
        val upLeftStickers =
            sortedStickers.filter { it.stickerPosition == StickerPosition.UPLEFT }
                .map { it.image }
                .toImmutableList()
        val upRightStickers =
            sortedStickers.filter { it.stickerPosition == StickerPosition.UPRIGNT }
                .map { it.image }
                .toImmutableList()
        val downLeftStickers =
            sortedStickers.filter { it.stickerPosition == StickerPosition.DOWNLEFT }
                .map { it.image }
                .toImmutableList()
        val downRightStickers =
            sortedStickers.filter { it.stickerPosition == StickerPosition.DOWNRIGHT }
                .map { it.image }
                .toImmutableList()

        // Each corner group is composed only when it has at least one image, so empty corners add
        // no layout.
        if (upLeftStickers.isNotEmpty()) {
            VerticalStickers(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopStart),
                list = upLeftStickers.toImmutableList()
            )
        }
        if (upRightStickers.isNotEmpty()) {
            VerticalStickers(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd),
                list = upRightStickers
            )
        }
        if (downLeftStickers.isNotEmpty()) {
            // The 52 dp start padding leaves room for the favourite button, which shares the
            // bottom-start corner.
            HorizontalStickers(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 52.dp),
                list = downLeftStickers
            )
        }
        if (downRightStickers.isNotEmpty()) {
            HorizontalStickers(
                modifier = Modifier.align(Alignment.BottomEnd),
                list = downRightStickers
            )
        }
    }
}

/**
 * Emits its spacers, rows and column straight into the caller's Column without a wrapper of its
 * own. The dialog flag lives in remember, so it resets to hidden whenever this composable leaves
 * composition.
 */
@Composable
private fun Description(
    modifier: Modifier = Modifier,
    menuItemEntity: MenuItemEntity
) {
    var bjuDialogVisibility by remember { mutableStateOf(false) }
    Spacer(Modifier.height(16.dp))
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = menuItemEntity.name,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(fontSize = 20.sp),
                )
            }
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
            ) {
                Text(
                    text = menuItemEntity.shortDescription,
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp
                    )
                )
            }
        }
        Spacer(Modifier.width(16.dp))
        // Clipping comes before clickable, so the touch feedback on the info icon has rounded
        // corners. A tap only sets the local dialog flag.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .clickable { bjuDialogVisibility = true },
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
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Состав: ")
                    }
                    append(menuItemEntity.fullDescription)
                },
                fontSize = 14.sp
            )
        }
        // The allergens row is shown only when allergens is not null. Its 80 dp bottom padding
        // adds extra space after the last text; when the row is absent, the content ends with the
        // composition row's 16 dp padding.
        menuItemEntity.allergens?.let { allergens ->
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 80.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("Аллергены: ")
                        }
                        append(allergens)
                    },
                    fontSize = 14.sp
                )
            }
        }
    }
    // The dialog is composed only while the flag is true. Dismissing it clears the flag, which
    // removes the dialog on the next recomposition.
    if (bjuDialogVisibility) {
        BJUDialogScreen(
            header = menuItemEntity.name,
            productPropertiesEntity = menuItemEntity.productPropertiesEntity,
            onDismissRequest = { bjuDialogVisibility = false }
        )
    }
}

/**
 * Stacks the sticker images vertically. An 8 dp spacer follows every image, including the last
 * one.
 */
@Composable
private fun VerticalStickers(
    list: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        list.forEach {
            BigStickerImageLoader(path = it)
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Lays the sticker images out in a row. It adds its own 8 dp padding on top of the caller's
 * modifier, and an 8 dp spacer follows every image, including the last one.
 */
@Composable
private fun HorizontalStickers(
    list: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(8.dp)
    ) {
        list.forEach {
            BigStickerImageLoader(path = it)
            Spacer(Modifier.width(8.dp))
        }
    }
}
