/*
 * Draws a full-width menu item image loaded from a path and, when asked, overlays a favourite
 * toggle in its bottom-left corner. The caller owns the favourite state: the icon only reflects
 * isFavourite, and a tap just calls onFavouriteClick, so the caller must recompose with the new
 * value.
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

import themes.AppResources

import utils.imageLoader.ImageLoaderCompose

@Composable
fun MenuItemImageForReplacementScreen(
    showFavouriteButton: Boolean,
    imagePath: String,
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // The same drawable is passed as both placeholder and error resource, so loading and
        // failed states look alike; Crop fills the width and trims any overflow.
        ImageLoaderCompose(
            modifier = Modifier.fillMaxWidth(),
            url = imagePath,
            placeholderResId = AppResources.drawables.menuImagePlaceholder,
            errorResId = AppResources.drawables.menuImagePlaceholder,
            contentScale = ContentScale.Crop
        )
        // When the flag is false, isFavourite and onFavouriteClick are unused.
        if (showFavouriteButton) {
                // The button's own align overrides the Box's TopStart default and pins it
                // bottom-left with 8dp inset.
                IconButton(
                    onClick = onFavouriteClick,
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(8.dp)
                ) {
                    Image(
                        painter = painterResource(
                            if (isFavourite) {
                                AppResources.drawables.baselineFavorite
                            } else {
                                AppResources.drawables.likeItemMenu
                            }
                        ),
                        contentDescription = null,
                        Modifier.size(24.dp),
                        colorFilter = if (isFavourite) {
                            // Only the filled icon is tinted with the theme's primary colour; the
                            // outline icon keeps its drawable colours.
                            ColorFilter.tint(
                                MaterialTheme.colors.primary
                            )
                        } else {
                            null
                        }
                    )
                }
            }
    }
}
