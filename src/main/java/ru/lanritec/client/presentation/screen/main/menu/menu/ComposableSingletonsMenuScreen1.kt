/*
 * Holds a composable grid item that renders a bold 16 sp heading text.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typed as a LazyGridItemScope extension lambda so it can be passed straight in as grid item
 * content.
 */
internal val composableSingletonsMenuScreen1: @Composable (LazyGridItemScope.() -> Unit) = {
    Text(
        text = "Любимые блюда",
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
