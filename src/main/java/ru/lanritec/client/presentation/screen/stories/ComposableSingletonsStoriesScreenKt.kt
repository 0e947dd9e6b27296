/*
 * Keeps one composable that draws a 36 dp white-tinted icon; null contentDescription marks it
 * decorative for accessibility services.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import themes.AppResources
import themes.colors.BuzzColors

/**
 * Being an object, its lambda is built once and shared by every use.
 */
object `ComposableSingletons$StoriesScreenKt` {

    // Close icon shown on the stories screen
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(AppResources.drawables.baselineClose24), contentDescription = null, modifier = Modifier.size(36.dp), tint = BuzzColors.white)
    }
}
