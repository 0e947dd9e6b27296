/*
 * Holds a composable grid item that draws nothing and only fills the full width at 180 dp tall.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a LazyGridItemScope lambda, it takes up a grid slot and leaves that much blank vertical room
 * wherever it is placed.
 */
internal val composableSingletonsMenuScreen2: @Composable (LazyGridItemScope.() -> Unit) = {
    Spacer(Modifier.fillMaxWidth().height(180.dp))
}
