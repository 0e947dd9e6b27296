package ru.lanritec.client.presentation.di

import common.router.old.MyRouteNavigator
import common.router.old.RouteNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Модуль, который предоставляет зависимости для навигации.
 */
@Module
class ViewModelModule {
    /**
     * Предоставляет [RouteNavigator].
     */
    @Singleton
    @Provides
    fun bindRouteNavigator(): RouteNavigator = MyRouteNavigator()
}
