/*
 * Supplies three composable lambdas for the order history screen: two bold black 16sp headings and
 * a snackbar renderer that hands each SnackbarData to BuzzSnackbar. As top-level vals, each is
 * created once and shared by every caller.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import customComponents.snackbar.BuzzSnackbar

/**
 * The LazyItemScope receiver lets this be passed directly as an item block in a lazy list, here
 * heading the current-orders section.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Актуальные заказы",
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Завершенные заказы",
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Takes the SnackbarData of the message being shown and renders it with BuzzSnackbar.
 */
internal val lambda3: @Composable (SnackbarData) -> Unit = {
    BuzzSnackbar(it)
}
