/*
 * Combines an HMS detector and a GMS detector into per-type availability and a single preferred
 * push service. Each call queries the detectors again, and nothing is cached. The preference
 * favours Google over Huawei, and FALLBACK results when neither detector reports availability.
 */
package platform.services.integration

import platform.services.common.PlatformServices
import platform.services.common.PlatformServicesDetector
import platform.services.common.PushServicesType

class PlatformServicesImpl(
    private val hmsPlatformServicesDetector: PlatformServicesDetector,
    private val gmsPlatformServicesDetector: PlatformServicesDetector,
) : PlatformServices {

    override fun isAvailable(pushServicesType: PushServicesType): Boolean {
        val availableServices = mutableListOf<PushServicesType>().apply {
            if (hmsPlatformServicesDetector.isAvailable()) {
                add(PushServicesType.HUAWEI)
            }
            if (gmsPlatformServicesDetector.isAvailable()) {
                add(PushServicesType.GOOGLE)
            }
        }
        // FALLBACK is never added to the list, so asking about it always returns false.
        return pushServicesType in availableServices
    }

    override val preferredPlatformServices: PushServicesType
        get() = when {
            gmsPlatformServicesDetector.isAvailable() -> PushServicesType.GOOGLE
            hmsPlatformServicesDetector.isAvailable() -> PushServicesType.HUAWEI
            else -> PushServicesType.FALLBACK
        }
}
