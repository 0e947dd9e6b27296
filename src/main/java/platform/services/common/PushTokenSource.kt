/*
 * Abstracts fetching a push token, wrapped in a success or error result.
 */
package platform.services.common

import common.domain.entity.Entity

interface PushTokenSource {
    suspend fun getPushToken(): Entity<String>
}
