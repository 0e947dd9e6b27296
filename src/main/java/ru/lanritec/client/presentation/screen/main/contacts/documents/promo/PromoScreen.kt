/*
 * Draws the promo screen as a full-size scaffold inside the exception decorator. The top bar shows
 * the contacts-promo title and a back icon. One view model instance is handed to the decorator and
 * drives the back action.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.promo

import androidx.compose.foundation.layout.Column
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
 * Callers may omit the view model, in which case hiltViewModel() supplies it; the route calls this
 * with no argument.
 */
@Composable
fun PromoScreen(
    viewModel: PromoViewModel = hiltViewModel()
) {
    // The decorator gets the same instance whose navigateBack the top bar calls, so both act on
    // one view model.
    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        baseViewModel = viewModel
    ) {
        // The back icon's action goes to navigateBack, which pops the stack toward the legal
        // documents route.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    titleId = R.string.top_bar_contacts_promo,
                    iconId = AppResources.drawables.iconBack,
                    iconAction = { viewModel.navigateBack() },
                    true
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            )
            {

            }
        }
    }
}
