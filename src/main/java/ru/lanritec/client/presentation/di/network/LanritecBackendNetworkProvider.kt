/*
 * Qualifier that tells the main back-end NetworkProvider apart from the payment one, since both
 * have the NetworkProvider type.
 */
package ru.lanritec.client.presentation.di.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LanritecBackendNetworkProvider
