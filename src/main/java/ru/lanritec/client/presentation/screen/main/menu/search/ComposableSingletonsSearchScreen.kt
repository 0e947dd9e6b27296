/*
 * Holds two composable lambdas as shared single instances. One is a full-width 24 dp spacer used
 * as a lazy grid item. The other renders snackbar data with BuzzSnackbar.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import customComponents.snackbar.BuzzSnackbar

object ComposableSingletonsSearchScreen {
    // Bottom spacing item for the results grid
    internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
    }

    /**
     * Passes each SnackbarData unchanged to BuzzSnackbar, so all snackbars shown through this
     * lambda share that look.
     */
    internal val lambda_2: @Composable (SnackbarData) -> Unit = {
        BuzzSnackbar(it)
    }
}
