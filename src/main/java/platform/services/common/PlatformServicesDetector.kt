/*
 * Answers whether one platform's services are usable on this device.
 */
package platform.services.common

interface PlatformServicesDetector {
    fun isAvailable(): Boolean
}
