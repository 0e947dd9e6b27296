/*
 * Keeps one shared composable that shows an indeterminate circular progress spinner, exposed
 * through lambda_2.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfilePhoneScreen2 {
  // Loading indicator
  val lambda2: @Composable () -> Unit = {
    CircularProgressIndicator()
  }
}
