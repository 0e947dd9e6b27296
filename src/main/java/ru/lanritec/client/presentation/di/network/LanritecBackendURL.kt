/*
 * Qualifier for the String holding the main back-end base URL, kept apart from other String
 * bindings.
 */
package ru.lanritec.client.presentation.di.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LanritecBackendURL
