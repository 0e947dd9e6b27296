package ru.lanritec.client.presentation.screen.main.cart.select.receiving

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import themes.AppResources

/**
 * Top-level composable slot contents, so each recomposition reuses the same lambda instance.
 */
private val lambda1: @Composable (ColumnScope.() -> Unit) = {
        Text("Сегодня")
    }

private val lambda2: @Composable (ColumnScope.() -> Unit) = {
        Text("Завтра")
    }

/**
 * Empty contentDescription gives the check icon no spoken label.
 */
private val lambda3: @Composable (AnimatedVisibilityScope.() -> Unit) = {
            Image(
                painter = painterResource(AppResources.drawables.baselineCheck24),
                contentDescription = ""
            )
        }
