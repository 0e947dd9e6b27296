package customComponents.image

import android.graphics.drawable.Animatable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * Loads a story image from path and crops it to fill the bounds. An animated image runs only
 * while isPlaying is true.
 */
@Composable
fun StoryImageLoader(
    path: String,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
) {
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(path)
            // The preview has no size of its own: it takes the picture's, so the picture is
            // loaded at its own size rather than at a draw size that stays zero.
            .size(Size.ORIGINAL)
            .crossfade(true)
            .build()
    )
    val animatable = ((painter.state as? AsyncImagePainter.State.Success)?.painter as? DrawablePainter)
        ?.drawable as? Animatable
    LaunchedEffect(animatable, isPlaying) {
        if (isPlaying) animatable?.start() else animatable?.stop()
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
