/*
 * Qualifier for the String passed to the payment request headers when the payment NetworkProvider
 * is built.
 */
package ru.lanritec.client.presentation.di.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LanritecPaymentSecretKey
