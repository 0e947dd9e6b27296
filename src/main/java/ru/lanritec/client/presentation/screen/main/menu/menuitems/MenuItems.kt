/*
 * Draws a menu product card in a wide and a narrow layout, plus an image-with-caption block.
 * BigMenuItem and SmallMenuItem take plain values and callbacks and keep no state, so a change in
 * cart count or stop flags arrives only as new arguments. Each card hands the image path, cache
 * key and stickers to MenuItemImage. It builds its text, ingredient chips and price pill from the
 * private helpers below. A tap on the card calls onSelectItemInfo, and the price pill sends taps
 * to addToCart or onAddItemIsStopped depending on the stop flags.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import customComponents.spacer

import domain.basic.models.model.StickerEntity
import domain.basic.models.model.StickerPosition
import domain.basic.models.price.PriceEntity

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.lanritec.R
import ru.lanritec.client.presentation.common.StickerImageLoader

import themes.colors.BuzzColors

import utils.imageLoader.CacheKey
import utils.imageLoader.ImageLoaderCompose

/**
 * Wide layout: the title and description column sits beside the price pill in one SpaceBetween
 * row, and the ingredient chips follow under that row. The image is requested with
 * FilterQuality.Low, and its cache key is built from both menuItemId and productId.
 */
@Composable
fun BigMenuItem(
    onSelectItemInfo: () -> Unit,
    onAddItemIsStopped: () -> Unit,
    addToCart: () -> Unit,
    modifier: Modifier = Modifier,
    inCart: Int = 0,
    isFullyStopped: Boolean,
    image: String,
    menuItemId: String,
    productId: String,
    stickerEntities: ImmutableList<StickerEntity>,
    name: String,
    menuItemProductGroup: String?,
    weightAndSize: String,
    price: PriceEntity,
    isStopped: Boolean?,
    productFilterNames: ImmutableList<String>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The whole card opens item info, while taps inside the price pill are handled by
                // the pill's own clickable.
                onSelectItemInfo()
            }
    ) {
        MenuItemImage(
            modifier = Modifier.fillMaxWidth(),
            imagePath = image,
            isFullyStopped = isFullyStopped,
            filterQuality = FilterQuality.Low,
            cacheKey = CacheKey.MenuItemCacheKey(
                menuItemId = menuItemId,
                productId = productId
            ),
            stickerEntities = stickerEntities,
            isBig = true
        )
        spacer(16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                MenuItemTitle(
                    title = name
                )
                spacer(8.dp)
                // A null product group becomes an empty string, which Description then drops, so
                // only weightAndSize is shown.
                Description(
                    type = menuItemProductGroup ?: "",
                    description = weightAndSize
                )
            }
            spacer(16.dp)
            // Shadows the PriceEntity parameter with the text to display: a fully stopped item
            // shows a fixed label, and any other item uses the PriceEntity's toString output.
            val price = if (isFullyStopped) "Недоступно" else price.toString()
            // A null isStopped counts as not stopped.
            Price(
                inCart = inCart,
                isStopped = isStopped ?: false,
                isFullyStopped = isFullyStopped,
                price = price,
                onAddItem = addToCart,
                onAddStoppedItem = onAddItemIsStopped
            )
        }
        spacer(16.dp)
        Ingredients(
            modifier = Modifier.fillMaxWidth(),
            ingredients = productFilterNames
        )
        spacer(16.dp)
    }
}

/**
 * Narrow layout: every part stacks in one column with the price pill last. isBig = false gives the
 * image the 1.43 aspect ratio, and the image uses FilterQuality.None.
 */
@Composable
fun SmallMenuItem(
    onSelectItemInfo: () -> Unit,
    onAddItemIsStopped: () -> Unit,
    modifier: Modifier = Modifier,
    inCart: Int = 0,
    addToCart: () -> Unit,
    isFullyStopped: Boolean,
    image: String,
    menuItemId: String,
    productId: String,
    stickerEntities: ImmutableList<StickerEntity>,
    name: String,
    menuItemProductGroup: String?,
    weightAndSize: String,
    price: PriceEntity,
    isStopped: Boolean?,
    productFilterNames: ImmutableList<String>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onSelectItemInfo() }
    ) {
        MenuItemImage(
            modifier = Modifier.fillMaxWidth(),
            imagePath = image,
            isFullyStopped = isFullyStopped,
            filterQuality = FilterQuality.None,
            cacheKey = CacheKey.MenuItemCacheKey(
                menuItemId = menuItemId,
                productId = productId
            ),
            stickerEntities = stickerEntities,
            isBig = false
        )
        spacer(16.dp)
        MenuItemTitle(
            title = name
        )
        spacer(8.dp)
        Description(
            type = menuItemProductGroup ?: "",
            description = weightAndSize
        )
        spacer(16.dp)
        Ingredients(
            modifier = Modifier.fillMaxWidth(),
            ingredients = productFilterNames
        )
        spacer(16.dp)
        // Same label substitution as in the wide card, so a fully stopped item never shows its
        // price.
        val price = if (isFullyStopped) "Недоступно" else price.toString()
        Price(
            inCart = inCart,
            isStopped = isStopped ?: false,
            isFullyStopped = isFullyStopped,
            price = price,
            onAddItem = addToCart,
            onAddStoppedItem = onAddItemIsStopped
        )
        spacer(16.dp)
    }
}

/**
 * Layers the product image under up to four sticker groups, each pinned to a corner of the Box.
 * isFullyStopped reaches the loader as isDisabled, and the same placeholder drawable is used while
 * loading and on error.
 */
@Composable
private fun MenuItemImage(
    modifier: Modifier = Modifier,
    imagePath: String,
    isFullyStopped: Boolean,
    filterQuality: FilterQuality = FilterQuality.Medium,
    cacheKey: CacheKey? = null,
    stickerEntities: ImmutableList<StickerEntity>,
    isBig: Boolean
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
    ) {
        // Width to height is 250/200 = 1.25 for the wide card and 1.43 for the narrow one. At 300
        // dp wide, that gives 240 dp and about 210 dp of height. FillHeight scales the image to
        // that height.
        ImageLoaderCompose(
            modifier = if (isBig) Modifier.aspectRatio(250f / 200f) else Modifier.aspectRatio(1.43f),
            path = imagePath,
            placeHolderId = R.drawable.menu_img_placeholder,
            errorImageId = R.drawable.menu_img_placeholder,
            filterQuality = filterQuality,
            isDisabled = isFullyStopped,
            cacheKey = cacheKey,
            contentScale = ContentScale.FillHeight
        )
        // Sorting once before the split keeps every corner group in ascending priority, so the
        // smallest priority value comes first. sortedBy is stable, so equal priorities keep their
        // input order.
        val sortedByPriority = stickerEntities.sortedBy { it.priority }

        // A sticker whose position matches none of these four values is not drawn.
        val stickersUpLeft = sortedByPriority.filter { it.stickerPosition == StickerPosition.UPLEFT }
        val stickersUpRight = sortedByPriority.filter { it.stickerPosition == StickerPosition.UPRIGNT }
        val stickersDownLeft = sortedByPriority.filter { it.stickerPosition == StickerPosition.DOWNLEFT }
        val stickersDownRight = sortedByPriority.filter { it.stickerPosition == StickerPosition.DOWNRIGHT }

        // An empty group emits nothing, so no empty column or row takes up space over the image.
        if (stickersUpLeft.isNotEmpty()) {
            // The top corners stack their stickers in a full-height column, inset by 8 dp.
            VerticalStickers(
                images = stickersUpLeft.map { it.image }.toImmutableList(),
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(8.dp)
                    .align(Alignment.TopStart)
            )
        }

        if (stickersUpRight.isNotEmpty()) {
            VerticalStickers(
                images = stickersUpRight.map { it.image }.toImmutableList(),
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
            )
        }
        // The bottom groups are aligned to the Box's bottom corners, and HorizontalStickers adds
        // its own height and padding after that alignment.
        if (stickersDownLeft.isNotEmpty()) {
            HorizontalStickers(
                images = stickersDownLeft.map { it.image }.toImmutableList(),
                modifier = Modifier
                    .align(Alignment.BottomStart)
            )
        }

        if (stickersDownRight.isNotEmpty()) {
            HorizontalStickers(
                images = stickersDownRight.map { it.image }.toImmutableList(),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Draws each sticker followed by an 8 dp gap, including after the last one.
 */
@Composable
private fun VerticalStickers(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        images.forEach { image ->
            StickerImageLoader(path = image)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Row counterpart of VerticalStickers: it adds 8 dp after every sticker and applies fillMaxHeight
 * and 8 dp padding to whatever modifier the caller passes.
 */
@Composable
private fun HorizontalStickers(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxHeight()
            .padding(8.dp)
    ) {
        images.forEach { image ->
            StickerImageLoader(path = image)
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Bold 16 sp title with no line limit, so a long name wraps onto more lines.
 */
@Composable
private fun MenuItemTitle(
    title: String
) {
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = TextStyle(
            fontSize = 16.sp
        )
    )
}

/**
 * Joins the product group and the weight or size with " / ", skipping any blank part.
 */
@Composable
private fun Description(
    type: String,
    description: String
) {
    val descriptionList = mutableListOf(type, description)
    // Dropping blank parts avoids a dangling separator. "A" and "B" give "A / B", "" and "B" give
    // "B", and two blanks give empty text.
    descriptionList.removeAll { it.isBlank() }
    Text(
        text = descriptionList.joinToString(separator = " / "),
        style = TextStyle(
            color = BuzzColors.brownGreyColor,
            fontSize = 11.sp,
        )
    )
}

/**
 * Shows each ingredient as a light grey rounded chip with 11 sp text. The chips wrap onto as many
 * lines as needed.
 */
@Composable
private fun Ingredients(
    modifier: Modifier = Modifier,
    ingredients: ImmutableList<String>
) {
    // Full lines are spread with SpaceBetween, while the last line is start-aligned so a short
    // final line is not stretched across the width. Chips and lines are 4 dp apart.
    FlowRow(
        modifier = modifier,
        mode = SizeMode.Wrap,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        mainAxisSpacing = 4.dp,
        crossAxisSpacing = 4.dp,
        lastLineMainAxisAlignment = MainAxisAlignment.Start
    ) {
        ingredients.forEach { ingredient ->
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(size = 16.dp))
                    .background(color = Color.LightGray)
            ) {
                Text(
                    text = ingredient,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp
                    )
                )
            }
        }
    }
}

/**
 * Pill that shows the cart count and the price text, and turns a tap into an add or stopped-add
 * callback.
 */
@Composable
private fun Price(
    inCart: Int,
    isStopped: Boolean,
    isFullyStopped: Boolean,
    price: String,
    onAddItem: () -> Unit,
    onAddStoppedItem: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A cart count above zero wins and gives half-transparent grey, even for a stopped item.
    // Otherwise the theme's primary color is used only when neither stop flag is set, and a faint
    // grey is used when either is set.
    val backgroundColor = if (inCart > 0) {
        Color.LightGray.copy(0.5f)
    } else {
        if (!isStopped && !isFullyStopped) MaterialTheme.colors.primary else Color.LightGray.copy(0.2f)
    }

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(32.dp))
            .clickable {
                // A fully stopped item ignores taps entirely. A stopped item calls
                // onAddStoppedItem, and any other item calls onAddItem.
                if (!isFullyStopped) {
                    if (isStopped) {
                        onAddStoppedItem()
                    } else {
                        onAddItem()
                    }
                }
            }
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of 1 shows a check icon. A count of 2 or more shows "N x " before the price, so
        // inCart = 3 renders "3 x " then the price. Zero or a negative count shows nothing.
        if (inCart == 1) {
            Image(
                imageVector = Icons.Default.Check,
                contentDescription = null
            )
            spacer(8.dp)
        } else {
            // Because 1 was handled above, this range only matches counts of 2 and up.
            when (inCart) {
                in 1..Int.MAX_VALUE -> {
                    Text(
                        text = "$inCart x ",
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // The price text greys out whenever either stop flag is set, whatever the cart count.
        Text(
            text = price,
            color = if (!isStopped && !isFullyStopped) Color.Black else Color.LightGray.copy(0.5f),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows a Coil-loaded image above a centered 12 sp caption. Unlike the cards, it loads through an
 * ImageRequest with crossfade and no cache key.
 */
@Composable
fun ImageLoaderForReplace(
    path: String,
    name: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    // The caller's modifier is applied to the Column only.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ImageRequest.Builder needs an Android Context, read here from the composition.
        val context = LocalContext.current
        // Only the top corners are rounded, so the image has a square bottom edge where the
        // caption sits beneath it.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(path)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            placeholder = painterResource(R.drawable.menu_img_placeholder),
            error = painterResource(R.drawable.menu_img_placeholder),
            contentScale = contentScale
        )
        Text(
            text = name,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
