/*
 * Draws the agreement page inside ExceptionDecoratorScreen, which receives the view model as its
 * base view model, and places a Scaffold in it whose top bar's back icon triggers navigation
 * through the view model.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.agreement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.R
import themes.AppResources
import viewmodels.exceptions.ExceptionDecoratorScreen

/**
 * The view model defaults to a Hilt-provided instance, so callers may omit it.
 */
@Composable
fun AgreementScreen(
    viewModel: AgreementViewModel = hiltViewModel()
) {
    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        baseViewModel = viewModel,
        screen = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    SimpleTopAppBar(
                        R.string.top_bar_contacts_agreement,
                        AppResources.drawables.iconBack,
                        viewModel::navigateBack,
                        true,
                    )
                },
                content = { paddingValues ->

                },
            )
        }
    )
}
