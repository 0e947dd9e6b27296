/*
 * Draws a flat top bar whose single bold title is placed according to ToolbarData.
 */
package contacts.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * What the toolbar shows: the title centred on the bar, or at the start moved in by
 * titleCenterOffset.
 */
@Immutable
data class ToolbarData(
    val centerTitle: Boolean,
    val titleCenterOffset: Dp = 0.dp,
    val title: String,
)

/**
 * Zero elevation and the theme background colour make the bar merge with the screen instead of
 * standing out as a separate band.
 */
@Composable
fun AppToolbar(data: ToolbarData) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // titleCenterOffset is used only when centerTitle is false; a centred title ignores
            // it. For example, centerTitle false with titleCenterOffset 16.dp puts the title 16dp
            // in from the start of the Box, which fills the bar's content width.
            Text(
                text = data.title,
                modifier = if (data.centerTitle) {
                    Modifier.align(Alignment.Center)
                } else {
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = data.titleCenterOffset)
                },
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black,
            )
        }
    }
}
