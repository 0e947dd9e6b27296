/*
 * Shows a menu item picture loaded from a path with Coil, clipped to 8 dp rounded corners and
 * scaled to fit inside the bounds set by the caller's modifier.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import themes.AppResources

@Composable
fun MenuItemImageLoader(
    modifier: Modifier = Modifier,
    path: String,
){
    val context = LocalContext.current

    // Memory and disk caching let a repeated path show without refetching, and crossfade fades the
    // result in once it loads.
    val imageRequest = ImageRequest.Builder(context)
        .data(path)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .build()

    // One painter serves as both placeholder and error image, so a failed load looks the same as
    // one still in progress.
    val placeholderPainter = painterResource(AppResources.drawables.menuImagePlaceholder)

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
        placeholder = placeholderPainter,
        error = placeholderPainter,
        contentScale = ContentScale.Fit
    )
}
