/*
 * Loads the image at a path with Coil into a 48 dp square with only the top corners rounded, and
 * fades it in once loaded. The two functions give the same output and differ only in the order of
 * their parameters.
 */
package customComponents

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun StickerImageLoader(
    modifier: Modifier = Modifier,
    path: String,
    scale: ContentScale = ContentScale.Fit
) {
    // The 48 dp size comes after the caller's modifier, so a size set there constrains it. A null
    // description marks the image as decorative.
    AsyncImage(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(8.dp, 8.dp)),
        model = ImageRequest.Builder(LocalContext.current)
            .data(path)
            .crossfade(true)
            .build(),
        contentDescription = null,
        contentScale = scale
    )
}

/**
 * This has the same output as StickerImageLoader, but path comes first, so it can be passed
 * positionally.
 */
@Composable
fun BigStickerImageLoader(
    path: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit
) {
    AsyncImage(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(8.dp, 8.dp)),
        model = ImageRequest.Builder(LocalContext.current)
            .data(path)
            .crossfade(true)
            .build(),
        contentDescription = null,
        contentScale = scale
    )
}
