/*
 * A composition local that carries the AppProvider; reading it with no provider above it throws an
 * error.
 */
@file:JvmName("AppProviderKt")

package core.deps

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalAppProvider: ProvidableCompositionLocal<AppProvider> =
    compositionLocalOf<AppProvider> { error("No app provider found!") }
