/*
 * Shows a menu item's picture at full width, with a favourite button and corner stickers layered
 * over it. A Box paints its children in order, so the loaded image is drawn first, then the
 * button, then the sticker groups on top. The caller owns the favourite state: the button only
 * reports clicks through onFavouriteClick, and the icon changes only when isFavourite comes back
 * changed. Stickers are sorted once by priority and then split into four corner lists.
 */
package menuItems.presentation.set.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import domain.basic.models.model.StickerEntity
import domain.basic.models.model.StickerPosition

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

import menuItems.presentation.set.stickers.HorizontalStickers
import menuItems.presentation.set.stickers.VerticalStickers

import themes.AppResources

import utils.imageLoader.ImageLoaderCompose

@Composable
fun MenuItemImageForSetScreen(
    imagePath: String,
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit,
    stickerEntities: ImmutableList<StickerEntity>
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The same placeholder drawable is shown while the image loads and if loading fails; Crop
        // fills the width and trims what overflows.
        ImageLoaderCompose(
            modifier = Modifier.fillMaxWidth(),
            url = imagePath,
            placeholderResId = AppResources.drawables.menuImagePlaceholder,
            errorResId = AppResources.drawables.menuImagePlaceholder,
            contentScale = ContentScale.Crop
        )
        IconButton(
            onClick = onFavouriteClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
        ) {
            val likeIcon = if (isFavourite) {
                AppResources.drawables.baselineFavorite
            } else {
                AppResources.drawables.likeItemMenu
            }
            // Only the filled icon is tinted with the theme's primary colour; null leaves the
            // outline icon in its own colours.
            val colorFilter = if (isFavourite) {
                ColorFilter.tint(MaterialTheme.colors.primary)
            } else {
                null
            }

            Image(
                painter = painterResource(likeIcon),
                contentDescription = null,
                Modifier.size(24.dp),
                colorFilter = colorFilter
            )
        }

        // Lower priority comes first, and the sort is stable, so equal priorities keep their input
        // order. For priorities 3, 1, 2 in one corner, the images come out as 1, 2, 3.
        val sorted = stickerEntities.sortedWith(compareBy { it.priority })

        // Each corner list keeps only each sticker's image, in priority order; a sticker whose
        // position matches none of the four tested values is not shown.
        val upLeft =
            sorted.filter { it.stickerPosition == StickerPosition.UPLEFT }.map { it.image }
                .toPersistentList()
        val upRight =
            sorted.filter { it.stickerPosition == StickerPosition.UPRIGNT }.map { it.image }
                .toPersistentList()
        val leftDown =
            sorted.filter { it.stickerPosition == StickerPosition.DOWNLEFT }.map { it.image }
                .toPersistentList()
        val rightDown = sorted.filter { it.stickerPosition == StickerPosition.DOWNRIGHT }.map { it.image }
            .toPersistentList()

        // An empty corner emits no sticker composable.
        if (upLeft.isNotEmpty()){
            VerticalStickers(
                modifier = Modifier.padding(8.dp).align(Alignment.TopStart),
                images = upLeft
            )
        }

        if (upRight.isNotEmpty()){
            VerticalStickers(
                modifier = Modifier.padding(8.dp).align(Alignment.TopEnd),
                images = upRight
            )
        }

        // The bottom corners use the horizontal group and get no padding, unlike the top corners.
        if (leftDown.isNotEmpty()){
            HorizontalStickers(
                modifier = Modifier.align(Alignment.BottomStart),
                images = leftDown
            )
        }

        if (rightDown.isNotEmpty()){
            HorizontalStickers(
                modifier = Modifier.align(Alignment.BottomEnd),
                images = rightDown
            )
        }

    }
}
