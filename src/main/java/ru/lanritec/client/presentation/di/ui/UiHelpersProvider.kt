/*
 * Dagger module that supplies one app-wide BottomSheetUiHelper, built from the injected
 * CoroutineDispatchers, so every injection point shares the same instance.
 */
package ru.lanritec.client.presentation.di.ui

import bottomSheet.BottomSheetUiHelper
import bottomSheet.BottomSheetUiHelperImpl
import common.domain.coroutineDispatchers.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UiHelpersProvider {

    @Provides
    @Singleton
    fun provideBottomSheetUiHelper(
        coroutineDispatchers: CoroutineDispatchers
    ): BottomSheetUiHelper {
        return BottomSheetUiHelperImpl(coroutineDispatchers)
    }
}
