/*
 * Shows a cart item's picture, loaded asynchronously by Coil from the given path with memory and
 * disk caching and a crossfade, inside a box that sizes itself to the image. When the present flag
 * is set, a round pink badge with a white icon is stacked over the image's lower right corner. The
 * image also gets right padding so that the badge hangs partly outside it.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import ru.lanritec.features.cart.presentation.R
import themes.AppResources
import themes.colors.BuzzColors

/**
 * The caller's modifier is applied to the image rather than the outer box, ahead of the padding,
 * fixed size and clip added here.
 */
@Composable
fun CartItemImageLoader(
    modifier: Modifier = Modifier,
    imagePath: String,
    showPresent: Boolean = false
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imagePath)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = modifier
                .padding(end = if (showPresent) 16.dp else 0.dp)
                .size(width = 115.dp, height = 100.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Fit,
            placeholder = painterResource(AppResources.drawables.menuImagePlaceholder),
            error = painterResource(AppResources.drawables.menuImagePlaceholder),
        )
        if (showPresent) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(BuzzColors.pink, shape = CircleShape)
                    .border(1.dp, BuzzColors.white, shape = CircleShape)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_cart_serving_present),
                    contentDescription = null,
                    tint = BuzzColors.white,
                    modifier = Modifier
                        .size(14.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
