/*
 * Shows a full-width item picture with a favourite toggle and corner stickers layered over it in
 * one Box. The caller owns the favourite state, so the icon changes only when it recomposes with a
 * new isFavourite. Stickers are sorted by priority once, split by corner, and each non-empty
 * corner is drawn: vertically at the top, horizontally at the bottom.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components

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

import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.stickers.HorizontalStickers
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.stickers.VerticalStickers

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
        // The same placeholder drawable fills both resource arguments, and Crop fills the width
        // while cutting off whatever overflows.
        ImageLoaderCompose(
            Modifier.fillMaxWidth(),
            imagePath,
            R.drawable.menu_img_placeholder,
            R.drawable.menu_img_placeholder,
            contentScale = ContentScale.Crop
        )

        IconButton(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp),
            onClick = onFavouriteClick
        ) {
            // When favourite, the filled icon is tinted with the theme's primary colour. Otherwise
            // the outline icon keeps its own colours because the filter is null.
            Image(
                painter = if (isFavourite) {
                    painterResource(AppResources.drawables.baselineFavorite)
                } else {
                    painterResource(AppResources.drawables.likeItemMenu)
                },
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = if (isFavourite) ColorFilter.tint(MaterialTheme.colors.primary) else null
            )
        }

        // sortedBy is stable, so equal priorities keep their input order, and lower values come
        // first. For example, priorities 3, 1, 2 in one corner come out as 1, 2, 3.
        val sortedStickers = stickerEntities.sortedBy { it.priority }
        // Each corner keeps only the sticker images, as a persistent list. A sticker whose
        // position matches none of the four filters is not shown.
        val upLeftStickers = sortedStickers.filter { it.stickerPosition == StickerPosition.UPLEFT }
            .map { it.image }
            .toPersistentList()
        val upRightStickers = sortedStickers.filter { it.stickerPosition == StickerPosition.UPRIGNT }
            .map { it.image }
            .toPersistentList()
        val downLeftStickers = sortedStickers.filter { it.stickerPosition == StickerPosition.DOWNLEFT }
            .map { it.image }
            .toPersistentList()
        val downRightStickers = sortedStickers.filter { it.stickerPosition == StickerPosition.DOWNRIGHT }
            .map { it.image }
            .toPersistentList()


        // Empty corners are skipped, so no empty sticker container is composed.
        if (upLeftStickers.isNotEmpty()) {
            VerticalStickers(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopStart),
                images = upLeftStickers
            )
        }

        if (upRightStickers.isNotEmpty()) {
            VerticalStickers(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd),
                images = upRightStickers
            )
        }

        // Unlike the top columns, the bottom rows have no padding. This row shares the button's
        // BottomStart anchor and, being declared later, draws above the button where they overlap.
        if (downLeftStickers.isNotEmpty()) {
            HorizontalStickers(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                images = downLeftStickers
            )
        }

        if (downRightStickers.isNotEmpty()) {
            HorizontalStickers(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                images = downRightStickers
            )
        }
    }
}
