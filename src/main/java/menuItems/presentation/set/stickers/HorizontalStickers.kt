/*
 * Lays out sticker image strings in one 8 dp padded row, passing each in list order to
 * BigStickerImageLoader with an 8 dp gap after it.
 */
package menuItems.presentation.set.stickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import customComponents.BigStickerImageLoader

import kotlinx.collections.immutable.ImmutableList

@Composable
fun HorizontalStickers(modifier : Modifier = Modifier, images : ImmutableList<String>){
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        images.forEach {
            BigStickerImageLoader(it)
            // The gap follows every image, the last too, so three images give three gaps; an empty
            // list leaves an empty padded row.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
