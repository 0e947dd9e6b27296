/*
 * Keeps the device push token in a local store and passes it to the backend notification API. Both
 * sendPushToken variants end in sendPushTokenToBackend, which calls the API only while the
 * authorization store reports authorized, so otherwise nothing is sent. The no-argument variant
 * uses the stored token or, when that is empty, asks the push source provider.
 */
package data.impl.repositories

import backend.lanritec.api.NotificationApi
import backend.lanritec.dto.client.request.AndroidPushTokenWrapperDto

import common.domain.entity.getOrNull
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository

import domain.basic.repositories.NotificationRepository

import localStore.base.stores.AuthorizationStore
import localStore.base.stores.NotificationStore

import platform.services.integration.PushTokenSourceProvider

class NotificationRepositoryImpl(
    private val notificationApi: NotificationApi,
    private val pushTokenSourceProvider: PushTokenSourceProvider,
    private val notificationStore: NotificationStore,
    private val authStore: AuthorizationStore,
    val errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(
    repository = NotificationRepository::class.toString(),
    errorHandlerManager = errorHandlerManager,
), NotificationRepository {

    override fun getNotificationToken(): String = notificationStore.getPushToken()

    override fun setNotificationToken(value: String) {
        notificationStore.setPushToken(value)
    }

    override suspend fun sendPushToken() {
        val notificationToken = getNotificationToken()
        // Falls back to requesting a token from the push source when none is stored
        val pushToken = notificationToken.ifEmpty {
            pushTokenSourceProvider.get().getPushToken().getOrNull()
        }
        // Null only when no token is stored and getOrNull yields null for the provider result;
        // then nothing is sent.
        if (pushToken != null) {
            sendPushTokenToBackend(pushToken)
        }
    }

    override suspend fun sendPushToken(pushToken: String) {
        // Stored first, so the token is kept even when unauthorized and a later no-argument
        // sendPushToken can send it.
        setNotificationToken(pushToken)
        sendPushTokenToBackend(pushToken)
    }

    private suspend fun sendPushTokenToBackend(pushToken: String) {
        if (authStore.isAuthorized()) {
            notificationApi.updatePushToken(AndroidPushTokenWrapperDto(pushToken))
        }
    }
}
