/*
 * Composable top bar for the person settings screen, showing a settings title and a back icon.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.runtime.Composable
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.R
import themes.AppResources

private class PersonScreenTopBar(
    private val viewModel: PersonViewModel
) : @Composable () -> Unit {
    /**
     * A new back callback is built on each call, and the trailing true is passed by position.
     */
    @Composable
    override fun invoke() = SimpleTopAppBar(
        titleId = R.string.top_bar_setting,
        icon = AppResources.drawables.iconBack,
        onClick = PersonScreenNavigateBack(viewModel),
        true
    )
}
