/*
 * Binds CoroutineDispatchers to a fresh CoroutineDispatchersImpl on each injection, because the
 * provider has no scope.
 */
package ru.lanritec.client.presentation.di.coroutines

import common.domain.coroutineDispatchers.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import data.impl.coroutineDispatchers.CoroutineDispatchersImpl

@Module
class CoroutineModule {

    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchersImpl()

}
