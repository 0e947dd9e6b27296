/*
 * Renders menu item cards in Jetpack Compose in two public layouts. BigMenuItem puts the price
 * beside the title. SmallMenuItem stacks everything and puts the price button last. Both build the
 * same private pieces: an image box with corner stickers, a title, a description line joined from
 * two strings, wrapping ingredient chips, and a price button that sends taps either to add-to-cart
 * or to a stopped-item callback. The cards hold no state of their own; callers pass in every value
 * and receive every click through lambdas. ImageLoaderForReplace is a separate image-with-caption
 * column that loads through Coil.
 */
package menuItems.presentation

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
import androidx.compose.runtime.Stable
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
import customComponents.StickerImageLoader
import customComponents.spacer
import domain.basic.models.model.StickerEntity
import domain.basic.models.model.StickerPosition
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.lanritec.features.menuItems.presentation.R
import themes.colors.BuzzColors
import utils.imageLoader.CacheKey
import utils.imageLoader.ImageLoaderCompose

/**
 * Large card layout. A tap anywhere on the card calls onSelectItemInfo. A tap on the price button
 * is taken by Price's own clickable, so it reaches addToCart or onAddItemIsStopped instead.
 */
@Stable
@Composable
fun BigMenuItem(
    onSelectItemInfo: () -> Unit,
    onAddItemIsStopped: () -> Unit,
    addToCart: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int = 0,
    isStopped: Boolean,
    image: String,
    menuItemId: String,
    productId: String,
    stickerEntities: ImmutableList<StickerEntity>,
    name: String,
    description: String?,
    weightAndSize: String,
    price: PriceEntity,
    isAddItemStopped: Boolean?,
    productFilterNames: ImmutableList<String>
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .clickable {
            onSelectItemInfo()
        }
) {
    // isLarge = true selects the 1.25 aspect ratio. The cache key is built from both menuItemId
    // and productId.
    MenuItemImage(
        Modifier.fillMaxWidth(),
        image = image,
        isStopped,
        FilterQuality.Low,
        CacheKey.MenuItemCacheKey(menuItemId, productId),
        stickerEntities,
        true
    )
    spacer(16.dp)
    // SpaceBetween pushes the price to the right edge, and the title and description column takes
    // the width the price leaves.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A null description becomes an empty string, and Description then drops it from the
        // joined text.
        Column(modifier = Modifier.weight(1f)) {
            MenuItemTitle(name)
            spacer(8.dp)
            Description(description ?: "", weightAndSize)
        }
        spacer(16.dp)
        // A null isAddItemStopped counts as not stopped. While isStopped is true, a fixed label
        // replaces the PriceEntity's toString text, and Price ignores taps.
        Price(
            count = count,
            isAddItemStopped = isAddItemStopped ?: false,
            isUnavailable = isStopped,
            text = if (isStopped) "Недоступно" else price.toString(),
            addToCart = addToCart,
            onAddItemIsStopped = onAddItemIsStopped
        )
    }
    spacer(16.dp)
    Ingredients(
        Modifier.fillMaxWidth(),
        ingredients = productFilterNames
    )
    spacer(16.dp)
}

/**
 * Takes the same inputs as BigMenuItem but stacks them in a single column. It uses
 * FilterQuality.None and the wider 1.43 image ratio, and the price button sits below the
 * ingredients.
 */
@Stable
@Composable
fun SmallMenuItem(
    onSelectItemInfo: () -> Unit,
    onAddItemIsStopped: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int = 0,
    addToCart: () -> Unit,
    isStopped: Boolean,
    image: String,
    menuItemId: String,
    productId: String,
    stickerEntities: ImmutableList<StickerEntity>,
    name: String,
    description: String?,
    weightAndSize: String,
    price: PriceEntity,
    isAddItemStopped: Boolean?,
    productFilterNames: ImmutableList<String>
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .clickable { onSelectItemInfo() }
) {
    MenuItemImage(
        Modifier.fillMaxWidth(),
        image = image,
        isStopped,
        FilterQuality.None,
        CacheKey.MenuItemCacheKey(menuItemId, productId),
        stickerEntities,
        false
    )
    spacer(16.dp)
    MenuItemTitle(name)
    spacer(8.dp)
    Description(description ?: "", weightAndSize)
    spacer(16.dp)
    Ingredients(
        Modifier.fillMaxWidth(),
        ingredients = productFilterNames
    )
    spacer(16.dp)
    Price(
        count = count,
        isAddItemStopped = isAddItemStopped ?: false,
        isUnavailable = isStopped,
        text = if (isStopped) "Недоступно" else price.toString(),
        addToCart = addToCart,
        onAddItemIsStopped = onAddItemIsStopped
    )
    spacer(16.dp)
}

/**
 * Both callers pass every argument, so the defaults for filterQuality and key are not used by
 * them. For a 200dp width, the image is 160dp tall when large (200/1.25) and about 140dp tall when
 * small (200/1.43). The image is dimmed while the item is stopped.
 */
@Composable
private fun MenuItemImage(
    modifier: Modifier = Modifier,
    image: String,
    isStopped: Boolean,
    filterQuality: FilterQuality = FilterQuality.Medium,
    key: CacheKey? = null,
    stickerEntities: ImmutableList<StickerEntity>,
    isLarge: Boolean
) =
    Box(modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))) {
        ImageLoaderCompose(
            modifier =
            if (isLarge)
                Modifier
                    .aspectRatio(1.25f)
            else
                Modifier
                    .aspectRatio(1.43f),
            url = image,
            placeholderResId = R.drawable.menu_img_placeholder,
            errorResId = R.drawable.menu_img_placeholder,
            filterQuality = filterQuality,
            dimmed = isStopped,
            cacheKey = key,
            contentScale = ContentScale.FillHeight
        )

        // Stickers are grouped by corner, each group ordered by priority
        val sortedStickers = stickerEntities.sortedBy { it.priority }

        // sortedBy is stable, so stickers with equal priority keep their input order within a
        // corner. A sticker is drawn only if its position is one of these four values.
        val stickers = sortedStickers.filter { it.stickerPosition == StickerPosition.UPLEFT }
        val stickersRight = sortedStickers.filter { it.stickerPosition == StickerPosition.UPRIGNT }
        val stickersDownLeft =
            sortedStickers.filter { it.stickerPosition == StickerPosition.DOWNLEFT }
        val stickersDownRight =
            sortedStickers.filter { it.stickerPosition == StickerPosition.DOWNRIGHT }

        // Stickers in the two top corners run downward in a full-height column with 8dp padding.
        // The bottom corners use HorizontalStickers instead.
        if (stickers.isNotEmpty()) VerticalStickers(
            stickers.map { it.image }.toImmutableList(),
            modifier =
            Modifier
                .fillMaxHeight()
                .padding(8.dp)
                .align(Alignment.TopStart)
        )
        if (stickersRight.isNotEmpty()) VerticalStickers(
            stickersRight.map { it.image }.toImmutableList(),
            modifier =
            Modifier
                .fillMaxHeight()
                .padding(8.dp)
                .align(Alignment.TopEnd)
        )

        if (stickersDownLeft.isNotEmpty()) HorizontalStickers(
            stickersDownLeft.map { it.image }.toImmutableList(),
            Modifier.align(Alignment.BottomStart)
        )
        if (stickersDownRight.isNotEmpty()) HorizontalStickers(
            stickersDownRight.map { it.image }.toImmutableList(),
            Modifier.align(Alignment.BottomEnd)
        )

    }

/**
 * Lays the stickers out top to bottom. Every sticker, including the last, is followed by an 8dp
 * gap.
 */
@Stable
@Composable
private fun VerticalStickers(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier
) = Column(modifier = modifier) {
    images.forEach {
        StickerImageLoader(path = it)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Lays the stickers out left to right with 8dp padding. Every sticker, including the last, is
 * followed by an 8dp gap.
 */
@Stable
@Composable
private fun HorizontalStickers(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .fillMaxHeight()
        .padding(8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    images.forEach {
        StickerImageLoader(path = it)
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * Bold 16sp title that is shared by both card layouts.
 */
@Stable
@Composable
private fun MenuItemTitle(name: String) = Text(
    text = name,
    style = TextStyle(fontSize = 16.sp),
    fontWeight = FontWeight.Bold
)

/**
 * Empty parts are removed before joining. "Spicy" and "300 g" give "Spicy / 300 g", and "" and
 * "300 g" give just "300 g". If both parts are empty, the Text is empty.
 */
@Stable
@Composable
private fun Description(
    description: String,
    weightAndSize: String
) = listOf(
    description,
    weightAndSize
).toMutableList().apply {
    removeAll { it.isEmpty() }
}.let {
    Text(
        text = it.joinToString(" / "),
        style = TextStyle(color = BuzzColors.brownGreyColor, fontSize = 11.sp)
    )
}

/**
 * Chips wrap onto new lines with 4dp spacing on both axes. Full lines spread their chips across
 * the width, while the last line stays packed to the start.
 */
@Stable
@Composable
private fun Ingredients(
    modifier: Modifier = Modifier,
    ingredients: ImmutableList<String>
) = FlowRow(
    modifier = modifier,
    mainAxisSize = SizeMode.Wrap,
    mainAxisAlignment = MainAxisAlignment.SpaceBetween,
    mainAxisSpacing = 4.dp,
    crossAxisSpacing = 4.dp,
    lastLineMainAxisAlignment = MainAxisAlignment.Start
) {
    // Each ingredient name becomes one rounded light-grey chip, with no deduplication, so repeated
    // names show repeated chips.
    ingredients.forEach { item ->
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Color.LightGray)
        ) {
            Text(
                text = item,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                style = TextStyle(
                    color = BuzzColors.brownGreyColor,
                    fontSize = 11.sp
                )
            )
        }
    }
}

/**
 * The background is picked by the first matching case, so a positive count overrides the stopped
 * looks. For example, count 2 with isUnavailable true still gets the 0.5-alpha grey. The normal
 * state uses the theme's primary color.
 */
@Stable
@Composable
private fun Price(
    modifier: Modifier = Modifier,
    count: Int,
    isAddItemStopped: Boolean,
    isUnavailable: Boolean,
    text: String,
    addToCart: () -> Unit,
    onAddItemIsStopped: () -> Unit,
) = Row(
    modifier = modifier
        .clip(RoundedCornerShape(32.dp))
        .clickable {
            // Unavailable items ignore clicks; stopped items report instead of adding
            if (!isUnavailable) {
                // When adding is stopped, the stopped callback is reported and addToCart is not
                // called.
                if (isAddItemStopped) {
                    onAddItemIsStopped()
                } else {
                    addToCart()
                }
            }
        }
        .background(
            when {
                count > 0 -> {
                    Color.LightGray.copy(alpha = 0.5f)
                }

                isAddItemStopped || isUnavailable -> {
                    Color.LightGray.copy(alpha = 0.2f)
                }

                else -> {
                    MaterialTheme.colors.primary
                }
            }
        )
        .padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    // The range 1..Int.MAX_VALUE means any positive count. A count of 1 shows a check icon and an
    // 8dp gap. A count of 3 shows "3 x " before the text. Zero or a negative count shows the text
    // alone.
    when (count) {
        in 1..Int.MAX_VALUE ->
            if (count == 1) {
                Image(
                    imageVector = Icons.Default.Check,
                    contentDescription = null
                )
                spacer(width = 8.dp)
            } else {
                Text(text = "$count x ", color = Color.Black, fontWeight = FontWeight.Bold)
            }
    }
    // The text is greyed whenever the item is stopped or unavailable, whatever the count.
    Text(
        text = text, color = if (isAddItemStopped || isUnavailable) Color.LightGray.copy(
            alpha = 0.5f
        ) else Color.Black, fontWeight = FontWeight.Bold
    )
}

/**
 * Fills its available space and centers an image above a caption. The image is loaded through a
 * Coil request with crossfade and reuses the menu placeholder for both loading and error. Only the
 * top corners are rounded.
 */
@Composable
fun ImageLoaderForReplace(
    path: String,
    name: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit
) =
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ImageRequest.Builder needs an Android Context, which is read from the composition.
        val context = LocalContext.current
        val request = ImageRequest.Builder(context)
            .data(path)
            .crossfade(true)
            .build()
        val painterRes = painterResource(id = R.drawable.menu_img_placeholder)

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            placeholder = painterResource(id = R.drawable.menu_img_placeholder),
            error = painterRes,
            contentScale = scale
        )
        Text(
            text = name,
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        )
    }
