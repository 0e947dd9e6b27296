package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.watchInfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Content of the button that leads back to the set
internal val backToSetButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "\u0412\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043a \u0441\u0435\u0442\u0443",
        color = MaterialTheme.colors.background
    )
}
