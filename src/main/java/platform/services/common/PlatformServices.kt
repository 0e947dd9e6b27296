/*
 * Reports which push service is preferred and whether a given one is usable.
 */
package platform.services.common

interface PlatformServices {
    val preferredPlatformServices: PushServicesType
    fun isAvailable(pushServicesType: PushServicesType): Boolean
}
