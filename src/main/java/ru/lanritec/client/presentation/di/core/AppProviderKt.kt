/*
 * Exposes the AppProvider to composables as a composition local.
 */
@file:JvmName("AppProviderKt")

package ru.lanritec.client.presentation.di.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalAppProvider: ProvidableCompositionLocal<AppProvider> = compositionLocalOf<AppProvider> {
    // Reading it with no AppProvider supplied above in the tree throws an IllegalStateException.
    error("No app provider found!")
}
