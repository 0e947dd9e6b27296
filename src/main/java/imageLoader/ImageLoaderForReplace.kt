/*
 * Shows an image fetched asynchronously by Coil from a path string, with a small centered caption
 * beneath it, both stacked and centered in whatever space the caller gives. One drawable fills in
 * while the image loads and also if it fails.
 */
package imageLoader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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

import themes.AppResources

@Composable
fun ImageLoaderForReplace(
    path: String,
    name:String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit
) {
    // Rounds only the top corners, leaving the bottom edge
    // square above the name.
    val image:Modifier=Modifier
       .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    // The Compose context is read here because Coil's request builder needs one.
    val context = LocalContext.current

    // Crossfade fades from the placeholder to the loaded image instead of swapping it in abruptly.
    val request = ImageRequest.Builder(context)
        .data(path)
        .crossfade(true)
        .build()

    // The caller's modifier comes first and fillMaxSize is chained after it, so the column fills
    // the bounds left by that modifier.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        // With contentDescription null, accessibility services skip the image, leaving the caption
        // text to identify it.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = image,
            placeholder = painterResource(AppResources.drawables.menuImagePlaceholder),
            error = painterResource(AppResources.drawables.menuImagePlaceholder),
            contentScale = scale
        )

        // The colour is fixed to black, so the caption ignores any theme colours.
        Text(
            text = name,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            ),
        )

    }

}
