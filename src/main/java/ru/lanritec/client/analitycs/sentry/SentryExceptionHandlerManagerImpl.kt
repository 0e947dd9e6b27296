/*
 * Sends every reported error both to Timber's debug log and to Sentry. Exceptions and throwables
 * are captured as exceptions, while plain strings and Entity.Error values go as messages.
 */
package ru.lanritec.client.analitycs.sentry

import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import io.sentry.Sentry

import timber.log.Timber

class SentryExceptionHandlerManagerImpl : ExceptionHandlerManager {
    override fun captureException(e: Exception) {
        Timber.d(e)
        Sentry.captureException(e)
    }

    override fun captureException(message: String) {
        Timber.d(message)
        Sentry.captureMessage(message)
    }

    override fun captureException(throwable: Throwable) {
        Timber.d(throwable)
        Sentry.captureException(throwable)
    }

    /**
     * Only error.message is logged and sent; the D payload of the error is not included.
     */
    override fun <D> captureException(error: Entity.Error<D>) {
        Timber.d(error.message)
        Sentry.captureMessage(error.message)
    }
}
