/*
 * Reports whether Google Play services can be used on the device by asking GoogleApiAvailability
 * with the given context on each call.
 */
package platform.services.integration

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import platform.services.common.PlatformServicesDetector

/**
 * The context is kept only to pass to the availability check.
 */
class FirebasePlatformServicesDetector(
    private val context: Context,
) : PlatformServicesDetector {

    override fun isAvailable(): Boolean {
        // Only SUCCESS counts as available. Any other code means unavailable.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
