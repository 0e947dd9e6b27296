package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Private to this file, so it keeps its own copy of the deletion dialog's cancel label.
 */
private val birthdayWarningCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Отмена",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Same fixed black bold styling as the cancel label beside it.
 */
private val birthdayWarningSaveLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сохранить",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
