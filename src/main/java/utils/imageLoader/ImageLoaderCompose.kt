/*
 * Shows a remote image through Coil with crossfade, placeholder and error drawables, clipped to
 * 8dp rounded top corners. A null url skips loading and draws the error drawable directly. When a
 * menu item cache key is given, the memory and disk caches use a key built from both ids plus the
 * url's file name, so the same url is cached separately per item and product.
 */
package utils.imageLoader

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ImageLoaderCompose(
    modifier: Modifier = Modifier,
    url: String?,
    errorResId: Int,
    placeholderResId: Int,
    filterQuality: FilterQuality = FilterQuality.None,
    dimmed: Boolean = false,
    cacheKey: CacheKey? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Both branches share the clip, scale and dimming, so a missing url looks the same as a failed
    // load.
    url?.let {
        val context = LocalContext.current
        // For menuItemId "m1", productId "p2" and url ".../img/photo.jpg", both cache keys become
        // "m1_p2photo"; with no key, Coil's default keys apply.
        val request = when (cacheKey) {
            is CacheKey.MenuItemCacheKey -> ImageRequest.Builder(context)
                .data(it)
                .memoryCacheKey(cacheKey.menuItemId + "_" + cacheKey.productId + url.substringAfterLast('/').substringBefore('.'))
                .diskCacheKey(cacheKey.menuItemId + "_" + cacheKey.productId + url.substringAfterLast('/').substringBefore('.'))
                .crossfade(true)
                .build()
            else -> ImageRequest.Builder(context)
                .data(it)
                .crossfade(true)
                .build()
        }
        // Dimmed images draw at 0.4 alpha, otherwise fully opaque.
        AsyncImage(
            request,
            null,
            modifier = modifier.clip(RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp
            )),
            placeholder = painterResource(placeholderResId),
            error = painterResource(errorResId),
            filterQuality = filterQuality,
            contentScale = contentScale,
            alpha = if (dimmed) 0.4f else 1f,
        )
    } ?: Image(
        painterResource(errorResId),
        null,
        modifier = modifier.clip(RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        )),
        contentScale = contentScale,
        alpha = if (dimmed) 0.4f else 1f
    )
}
