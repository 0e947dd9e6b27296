/*
 * Holds three composable lambdas as top-level values, so each is created once and then reused:
 * bold black text for a row, a progress spinner, and a decoration that renders the given text
 * field unchanged.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Needs a RowScope receiver, so it can only be called inside row-based content.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = "\u041f\u0440\u0438\u0441\u043b\u0430\u0442\u044c \u0421\u041c\u0421 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e",
        color = Color.Black,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Shows an indeterminate spinner because no progress value is passed.
 */
internal val lambda2: @Composable () -> Unit = {
    CircularProgressIndicator()
}

// Decoration that draws the inner text field as is
internal val lambda3: @Composable (@Composable () -> Unit) -> Unit = { textField ->
    textField()
}
