/*
 * Fetches the Firebase Cloud Messaging token by turning its completion-listener task into a
 * suspending call. It then maps the outcome to a result. A non-empty token becomes a success. A
 * failed task, a null or empty token, or a thrown exception becomes an error.
 */
package platform.services.gms

import com.google.firebase.messaging.FirebaseMessaging

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity

import kotlinx.coroutines.suspendCancellableCoroutine

import platform.services.common.PushTokenSource

import timber.log.Timber

class FirebasePushTokenSource(
    private val coroutineDispatchers: CoroutineDispatchers,
) : PushTokenSource {

    override suspend fun getPushToken(): Entity<String> = with(coroutineDispatchers.io()) {
        try {
            Timber.d("call to get push token FirebaseMessaging.getInstance()")
            val task = suspendCancellableCoroutine<String?> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) continuation.resume(task.result, null)
                    else continuation.resume(null, null)
                }
            }
            val token = task
            // A failed task resumes with null, so it ends up here along with an empty token.
            if (token.isNullOrEmpty()) {
                Entity.Error.BadWorkException("Push token is null")
            } else {
                Entity.Success(token)
            }
        } catch (e: Exception) {
            Entity.Error.BadWorkException(e)
        }
    }
}
