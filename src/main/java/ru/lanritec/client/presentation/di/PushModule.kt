/*
 * Builds the push-token part of the graph: two platform detectors, a PlatformServices that
 * combines them, three PushTokenSource variants, and a PushTokenSourceProvider that receives all
 * three sources plus PlatformServices. The detectors share one type and the sources share another,
 * so the GMS, HMS and FALLBACK qualifiers tell Dagger which binding feeds which parameter. Every
 * provider is @Singleton, so each object is created once per component.
 */
package ru.lanritec.client.presentation.di

import android.content.Context

import common.domain.coroutineDispatchers.CoroutineDispatchers

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import platform.services.common.PlatformServices
import platform.services.common.PlatformServicesDetector
import platform.services.common.PushTokenSource
import platform.services.fallback.FallbackPushTokenSource
import platform.services.gms.FirebasePushTokenSource
import platform.services.hms.HuaweiPushTokenSource
import platform.services.integration.FirebasePlatformServicesDetector
import platform.services.integration.HuaweiPlatformServicesDetector
import platform.services.integration.PlatformServicesImpl
import platform.services.integration.PushTokenSourceProvider

@Module
internal object PushModule {

    @Singleton
    @Provides
    @GMS
    fun provideFirebasePlatformServicesDetector(
        @ApplicationContext context: Context
    ): PlatformServicesDetector = FirebasePlatformServicesDetector(context)

    @Singleton
    @Provides
    @HMS
    fun provideHuaweiPlatformServicesDetector(
        @ApplicationContext context: Context
    ): PlatformServicesDetector = HuaweiPlatformServicesDetector(context)

    /**
     * PlatformServicesImpl takes the HMS detector first and the GMS one second. Both have the same
     * type, so swapping the arguments would still compile but would pass each detector in the
     * other's place.
     */
    @Singleton
    @Provides
    fun providePlatformServices(
        @GMS gmsPlatformServicesDetector: PlatformServicesDetector,
        @HMS hmsPlatformServicesDetector: PlatformServicesDetector
    ): PlatformServices = PlatformServicesImpl(
        hmsPlatformServicesDetector,
        gmsPlatformServicesDetector
    )

    /**
     * Only the Huawei source also needs the application context; the Firebase one gets just the
     * dispatchers.
     */
    @Singleton
    @Provides
    @GMS
    fun provideFirebasePushTokenSource(
        coroutineDispatchers: CoroutineDispatchers
    ): PushTokenSource = FirebasePushTokenSource(coroutineDispatchers)

    @Singleton
    @Provides
    @HMS
    fun provideHuaweiPushTokenSource(
        @ApplicationContext context: Context,
        coroutineDispatchers: CoroutineDispatchers
    ): PushTokenSource = HuaweiPushTokenSource(context, coroutineDispatchers)

    @Singleton
    @Provides
    @FALLBACK
    fun provideFallbackPushTokenSource(): PushTokenSource = FallbackPushTokenSource()

    /**
     * All three sources share one type, so the compiler cannot check their positional order here.
     * Keep it matched to PushTokenSourceProvider's parameters.
     */
    @Singleton
    @Provides
    fun providePushTokenSourceProvider(
        @GMS firebasePushTokenSource: PushTokenSource,
        @HMS huaweiPushTokenSource: PushTokenSource,
        @FALLBACK fallbackPushTokenSource: PushTokenSource,
        platformServices: PlatformServices
    ): PushTokenSourceProvider = PushTokenSourceProvider(
        firebasePushTokenSource,
        huaweiPushTokenSource,
        fallbackPushTokenSource,
        platformServices
    )
}
