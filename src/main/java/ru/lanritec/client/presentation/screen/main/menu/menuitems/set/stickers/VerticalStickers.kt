/*
 * Stacks sticker images top to bottom in one column, handing each string to BigStickerImageLoader
 * in list order.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.stickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.lanritec.client.presentation.common.BigStickerImageLoader

@Composable
fun VerticalStickers(modifier: Modifier = Modifier, images: ImmutableList<String>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        images.forEach {
            BigStickerImageLoader(it)
            // Each image, the last one included, is followed by an 8dp gap, so n images leave n
            // gaps and an empty list adds none.
            Spacer(Modifier.height(8.dp))
        }
    }
}
