/*
 * Holds one composable lambda in a static field, so callers can reuse the same content object for
 * the contacts route each time.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ru.lanritec.client.presentation.screen.main.contacts.Contacts

internal object ComposableSingletonsMainScreen {
  // Navigation destination content that shows the contacts screen
  @JvmField
  val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Contacts()
    }
}
