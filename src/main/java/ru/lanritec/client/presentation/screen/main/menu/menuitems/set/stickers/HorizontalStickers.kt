/*
 * Lays out sticker images left to right in one row, handing each string to BigStickerImageLoader
 * in list order.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.stickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.lanritec.client.presentation.common.BigStickerImageLoader

@Composable
fun HorizontalStickers(modifier: Modifier = Modifier, images: ImmutableList<String>) {
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        images.forEach {
            BigStickerImageLoader(it)
            // Every image, the last one included, gets an 8dp gap after it, so three images leave
            // three gaps and the row ends with trailing space.
            Spacer(Modifier.width(8.dp))
        }
    }
}
