/*
 * Qualifier for the NetworkProvider bound to the payment host; in this graph only the acquiring
 * service uses it.
 */
package ru.lanritec.client.presentation.di.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LanritecPaymentBackendNetworkProvider
