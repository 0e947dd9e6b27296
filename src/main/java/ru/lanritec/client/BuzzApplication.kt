/*
 * Starts the app process, with Sentry start metrics wrapped around onCreate. Realm is set up
 * through androidx.startup, Hilt injects the fields, and the injected destination map is wrapped
 * in an AppProvider that the getAppProvider extension hands to screens. AppMetrica analytics and
 * push are then activated, with push providers picked by notification flavor, followed by Timber
 * and MapKit setup. The class is also Coil's ImageLoaderFactory and supplies an image loader that
 * caches only on disk.
 */
package ru.lanritec.client

import android.util.Log

import androidx.startup.AppInitializer

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.request.CachePolicy
import coil.util.DebugLogger

import com.huawei.agconnect.AGConnectInstance
import com.yandex.mapkit.MapKitFactory

import common.router.FeatureEntry

import core.deps.AppProvider

import dagger.hilt.android.HiltAndroidApp

import domain.basic.models.notifications.NotificationFlavorType
import domain.basic.repositories.NotificationRepository

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.push.AppMetricaPush
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider
import io.appmetrica.analytics.push.provider.firebase.FirebasePushServiceControllerProvider
import io.appmetrica.analytics.push.provider.hms.HmsPushServiceControllerProvider
import io.realm.kotlin.internal.RealmInitializer
import io.sentry.android.core.performance.AppStartMetrics

import javax.inject.Inject

import platform.services.integration.PushTokenSourceProvider

import timber.log.Timber

@HiltAndroidApp
class BuzzApplication :
    Hilt_BuzzApplication(),
    ImageLoaderFactory {

    /**
     * Assigned in onCreate after injection has filled destinations; reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appProvider: AppProvider

    @Inject
    lateinit var destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var pushTokenSourceProvider: PushTokenSourceProvider


    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        AppInitializer.getInstance(this).initializeComponent(RealmInitializer::class.java)
        // Hilt's generated superclass injects the @Inject fields during this call, so the code
        // below may read destinations.
        super.onCreate()
        // versionName can be null; it is stored as an empty string so appVersion is set either
        // way.
        appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
		Log.d("packageName123", packageName)
        appProvider = object : AppProvider {
            override val destinations: Map<Class<out FeatureEntry>, FeatureEntry> =
                this@BuzzApplication.destinations
        }


        // A local placeholder in the UUID form that AppMetrica requires of a key; not a real key.
        val config =
            AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000")
                .withLogs()
                .withSessionTimeout(15)
                .build()


        // Push providers are chosen by the notification flavor
        val pushKitProviderList = mutableListOf<PushServiceControllerProvider>()
        // fromSuffix receives the fixed string "gms", and !! turns a null result into a
        // NullPointerException at startup.
        when (NotificationFlavorType.fromSuffix("gms")!!) {
            NotificationFlavorType.HMS -> {
                // Both branches that use HMS initialize AGConnect before constructing the HMS push
                // provider; the GMS-only branch skips it.
                AGConnectInstance.initialize(this)
                pushKitProviderList.add(
                    HmsPushServiceControllerProvider(this)
                )
            }

            NotificationFlavorType.GmsAndHms -> {
                AGConnectInstance.initialize(this)
                pushKitProviderList.addAll(
                    listOf(
                        FirebasePushServiceControllerProvider(this),
                        HmsPushServiceControllerProvider(this)
                    )
                )
            }

            NotificationFlavorType.GMS -> {
                pushKitProviderList.addAll(
                    listOf(
                        FirebasePushServiceControllerProvider(this)
                    )
                )
            }
        }
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        AppMetricaPush.enableLogger()


        // Runs after AppMetrica.activate and spreads the collected providers; each shown branch
        // adds at least one provider (one, two or one).
        AppMetricaPush.activate(applicationContext, *pushKitProviderList.toTypedArray())
        initLogger()
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        AppStartMetrics.onApplicationPostCreate(this)
    }

    private fun initLogger() {
        Timber.plant(Timber.DebugTree())
    }

    /**
     * Memory caching is off, so every load goes through the disk cache in cacheDir/image_cache,
     * capped at 0.02 of the disk space Coil measures (e.g. about 200 MB of 10 GB);
     * respectCacheHeaders(false) keeps entries whatever the HTTP cache headers say.
     */
    override fun newImageLoader() =
        ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .logger(DebugLogger())
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .allowRgb565(true)
            .respectCacheHeaders(false)
            .build()

    companion object {
        // Process-wide copy of the version name, set in onCreate; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var appVersion: String
    }
}
