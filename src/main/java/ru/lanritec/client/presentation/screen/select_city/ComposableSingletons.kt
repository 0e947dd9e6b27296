package ru.lanritec.client.presentation.screen.select_city

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import themes.AppResources

// Check mark icon shown inside AnimatedVisibility
internal val checkMarkContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
            painter = painterResource(AppResources.drawables.baselineCheck24),
            contentDescription = null,
            modifier = Modifier.size(32.dp).padding(8.dp),
    )
}
