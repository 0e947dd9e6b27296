/*
 * Dagger module binding ExceptionHandlerManager to SentryExceptionHandlerManagerImpl. The binding
 * is unscoped, so each request for it creates a new instance.
 */
package ru.lanritec.client.presentation.di

import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import dagger.Module
import dagger.Provides
import ru.lanritec.client.analitycs.sentry.SentryExceptionHandlerManagerImpl

@Module
class ExceptionHandlerManagerCloud {

    @Provides
    fun provideExceptionHandler(): ExceptionHandlerManager {
        return SentryExceptionHandlerManagerImpl()
    }
}
