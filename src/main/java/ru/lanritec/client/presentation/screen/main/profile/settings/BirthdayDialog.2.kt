package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Explicit Color.Black replaces the inherited content color and alpha, so theming won't tint it.
 */
private val birthdaySelectLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Выбрать",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
