/*
 * Shows a full-width menu item image and, for authorized users only, overlays a favourite button
 * at its bottom-left corner. The composable keeps no state of its own: the caller owns the
 * favourite flag, and a click only calls onFavouriteClick.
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
import themes.AppResources
import utils.imageLoader.ImageLoaderCompose

/**
 * The icon only changes when the caller passes an updated isFavourite after onFavouriteClick runs.
 */
@Composable
fun MenuItemImageForReplacementScreen(
    isAuthorized: Boolean,
    imagePath: String,
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The same placeholder drawable is passed by name for an empty path and again as the
        // unnamed fourth argument. Crop fills the width and trims any overflow.
        ImageLoaderCompose(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = imagePath,
            imageWhenEmptyResId = ru.lanritec.R.drawable.menu_img_placeholder,
            ru.lanritec.R.drawable.menu_img_placeholder,
            scale = ContentScale.Crop
        )
        // When not authorized, no button is composed at all.
        if (isAuthorized) IconButton(
            onClick = onFavouriteClick,
            modifier = Modifier.align(Alignment.BottomStart).padding(8.dp)
        ) {
            // The favourite icon is tinted with the theme's primary colour, while the other icon
            // keeps its own colours.
            Image(
                painterResource(if(isFavourite) AppResources.drawables.baselineFavorite else AppResources.drawables.likeItemMenu),
                null,
                modifier = Modifier.size(24.dp),
                colorFilter = if(isFavourite) ColorFilter.tint(MaterialTheme.colors.primary) else null
            )
        }
    }
}
