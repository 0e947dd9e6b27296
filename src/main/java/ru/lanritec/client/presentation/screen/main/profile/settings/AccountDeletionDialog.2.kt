package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * RowScope receiver fits a button's content slot; as a top-level val, every use passes the same
 * lambda instance.
 */
private val accountDeletionCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Отмена",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}

private val accountDeletionConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Удалить",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
