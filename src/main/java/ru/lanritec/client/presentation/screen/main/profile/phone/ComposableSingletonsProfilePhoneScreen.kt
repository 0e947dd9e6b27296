/*
 * Gathers the profile phone screen's two shared composable lambdas under one object. Each field
 * simply points at the single instance held by its own holder object.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

public object `ComposableSingletons$ProfilePhoneScreenKt` {
  internal val lambda_1: @Composable RowScope.() -> Unit =
      ComposableSingletonsProfilePhoneScreen1.lambda1

  internal val lambda_2: @Composable () -> Unit =
      ComposableSingletonsProfilePhoneScreen2.lambda2
}
