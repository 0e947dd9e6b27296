/*
 * Fills all available space and centers one indeterminate progress indicator in it; the caller's
 * modifier is kept, with fillMaxSize chained after it.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.screenStates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingHistory(modifier: Modifier = Modifier) = Box(
  modifier = modifier.fillMaxSize(),
  contentAlignment = Alignment.Center,
) {
    CircularProgressIndicator()
}
