/*
 * Draws the bonus screen as a scaffold with a titled top bar, wrapped in an exception decorator
 * that is bound to the screen's view model.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.bonus

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.R
import themes.AppResources
import viewmodels.exceptions.ExceptionDecoratorScreen

@Composable
fun BonusScreen(
    model: BonusViewModel = hiltViewModel()
) {
    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        baseViewModel = model
    ) {
        // The back icon calls navigateBack, which pops the stack to the legal document route
        // instead of only going up one entry.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    title = R.string.top_bar_contacts_bonus,
                    navigationIcon = AppResources.drawables.iconBack,
                    iconClick = { model.navigateBack() },
                    navigateUp = true
                )
            }
        ) {

        }
    }
}
