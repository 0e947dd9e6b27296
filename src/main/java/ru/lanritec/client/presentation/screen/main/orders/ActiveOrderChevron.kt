/*
 * Draws a gray right-pointing arrow icon, 36 dp square, with a null content description so
 * accessibility services treat it as decorative.
 */
package ru.lanritec.client.presentation.screen.main.orders

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Held as a lambda value, so it can be passed directly as a composable slot; the auto-mirrored
 * arrow flips in right-to-left layouts.
 */
val activeOrderChevron: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = Color.Gray
    )
}
