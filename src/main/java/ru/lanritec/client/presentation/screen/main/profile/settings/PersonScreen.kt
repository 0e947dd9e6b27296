package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * No RowScope receiver, so it suits plain composable slots such as a field label.
 */
private val personPhoneLabel: @Composable () -> Unit = {
    Text("Номер телефона")
}

private val personLoadingIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
}
