/*
 * Picks the token source that matches the currently preferred push service: Firebase for GOOGLE,
 * Huawei for HUAWEI, the fallback source for FALLBACK. The preference is read again on each get,
 * so the returned source can change if detector results change.
 */
package platform.services.integration

import common.domain.provider.Provider

import platform.services.common.PlatformServices
import platform.services.common.PushServicesType
import platform.services.common.PushTokenSource

class PushTokenSourceProvider(
    private val firebasePushTokenSource: PushTokenSource,
    private val huaweiPushTokenSource: PushTokenSource,
    private val fallbackPushTokenSource: PushTokenSource,
    private val platformServices: PlatformServices,
) : Provider<PushTokenSource> {
    override fun get(): PushTokenSource = when (platformServices.preferredPlatformServices) {
        PushServicesType.GOOGLE -> firebasePushTokenSource
        PushServicesType.HUAWEI -> huaweiPushTokenSource
        PushServicesType.FALLBACK -> fallbackPushTokenSource
    }
}
