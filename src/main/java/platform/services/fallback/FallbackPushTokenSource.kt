/*
 * Token source that never yields a token: every call returns an error result.
 */
package platform.services.fallback

import common.domain.entity.Entity

import platform.services.common.PushTokenSource

class FallbackPushTokenSource() : PushTokenSource{
    override suspend fun getPushToken(): Entity<String> {
    return Entity.Error.BadWorkException("")
    }
}
