/*
 * Stacks sticker image strings top to bottom in one column, passing each in list order to
 * BigStickerImageLoader with an 8 dp gap below it.
 */
package menuItems.presentation.set.stickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import customComponents.BigStickerImageLoader

import kotlinx.collections.immutable.ImmutableList

@Composable
fun VerticalStickers(modifier : Modifier = Modifier, images : ImmutableList<String>){
    // No padding is added here, unlike the row layout, so outer spacing comes only from the
    // caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        images.forEach {
            BigStickerImageLoader(it)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
