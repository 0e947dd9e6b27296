/*
 * Treats Huawei Mobile Services as available only when the HMS availability check returns exactly
 * 0; any other status counts as unavailable.
 */
package platform.services.integration

import android.content.Context

import com.huawei.hms.api.HuaweiApiAvailability

import platform.services.common.PlatformServicesDetector

class HuaweiPlatformServicesDetector(
    private val context: Context,
) : PlatformServicesDetector {

    override fun isAvailable(): Boolean {
        return HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == 0
    }
}
