/*
 * Fetches the HMS push token on the IO dispatcher. It first reads the AGConnect options from the
 * global instance, and builds them from the context if that lookup throws. It then reads the app
 * id from those options; a missing or blank id ends in an error without calling HMS. With an id,
 * it requests a token for the HCM scope. An empty token, an API exception or any other throwable
 * is turned into an error result rather than thrown.
 */
package platform.services.hms

import android.content.Context

import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity

import kotlinx.coroutines.withContext

import platform.services.common.PushTokenSource

import timber.log.Timber

/**
 * Get HMS push token.
 */
class HuaweiPushTokenSource(
    private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchers,
) : PushTokenSource {

    override suspend fun getPushToken(): Entity<String> =
        withContext(coroutineDispatchers.io()) {
            val agcOptions = runCatching { AGConnectInstance.getInstance().options }
                .getOrElse { AGConnectOptionsBuilder().build(context) }
            val appId = agcOptions.getString(APP_ID_PATH)
            if (appId.isNullOrBlank()) {
                Entity.Error.BadWorkException("AGC app_id is null/blank at $APP_ID_PATH")
            } else {
                try {
                    val token = HmsInstanceId.getInstance(context).getToken(appId, TOKEN_SCOPE)
                    Timber.d("HMS token -> ${if (token.isNullOrEmpty()) "empty" else "received"}")
                    if (token.isNullOrEmpty()) {
                        Entity.Error.BadWorkException("HMS token is empty (will arrive via onNewToken)")
                    } else {
                        Entity.Success(token)
                    }
                } catch (e: ApiException) {
                    // Only the status code is kept from an ApiException; other throwables keep
                    // just their message.
                    Entity.Error.BadWorkException("HMS getToken failed: code=${e.statusCode}")
                } catch (e: Throwable) {
                    Entity.Error.BadWorkException("HMS getToken crashed: ${e.message}")
                }
            }
        }

    companion object {
        private const val APP_ID_PATH = "client/app_id"
        private const val TOKEN_SCOPE = "HCM"
    }
}
