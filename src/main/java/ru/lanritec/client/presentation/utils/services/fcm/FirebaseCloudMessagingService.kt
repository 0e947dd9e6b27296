/*
 * Receives Firebase pushes and registration tokens and passes both to the AppMetrica push SDK. For
 * an SDK push with a "yamp" payload, it parses the order id and turns it into an order tracking
 * deep link through the injected links manager. It writes that link into the payload's "d" object
 * under "w" and hands the altered message to processPush. A new token goes to AppMetrica and, on a
 * background scope, to the notification repository, but only when the flavor and preferred
 * platform select Google.
 */
package ru.lanritec.client.presentation.utils.services.fcm

import applinks.AppLinksManager
import backend.lanritec.dto.fcm.YampMessageScheme
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import data.base.parser.Parser
import data.impl.parsers.fcmParser.FcmMessagesParser
import domain.basic.models.notifications.NotificationFlavorType
import domain.basic.repositories.NotificationRepository
import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import orderTracking.router.OrderTrackingEntry
import org.json.JSONObject
import platform.services.common.PlatformServices
import platform.services.common.PushServicesType
import timber.log.Timber

@AndroidEntryPoint
class FirebaseCloudMessagingService : Hilt_FirebaseCloudMessagingService() {
    /**
     * SupervisorJob keeps one failed upload from cancelling the scope, so later token uploads can
     * still launch; IO moves repository calls off the caller's thread.
     */
    private val scope =
        CoroutineScope(Dispatchers.IO + CoroutineName("FCM service coroutine") + SupervisorJob())

    private val fcmMessagesParser: Parser<YampMessageScheme> = FcmMessagesParser()

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var platformServices: PlatformServices

    @Inject
    lateinit var appLinksManager: AppLinksManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Pushes not from the AppMetrica SDK get only the superclass handling.
        if (AppMetricaMessagingService.isNotificationRelatedToSDK(remoteMessage)) {
            try {
                remoteMessage.data["yamp"]?.let { payloadJson ->
                    val orderTrackingLink = OrderTrackingEntry.destination(fcmMessagesParser.parse(payloadJson)!!.data.orderId).let {
                            appLinksManager.getFeatureDeepLink(it)
                        }

                    // Make the push open the order tracking screen
                    val payload = JSONObject(payloadJson)
                    // getJSONObject throws if "d" is absent; the catch then stops the push from
                    // being processed.
                    payload.getJSONObject("d").run {
                        put("w", orderTrackingLink)
                    }

                    val newPayloadJson = payload.toString()

                    // Written back under the same key so processPush reads the rewritten link.
                    remoteMessage.data["yamp"] = newPayloadJson
                    AppMetricaMessagingService().processPush(this, remoteMessage)
                }
            } catch (e: Exception) {
                val errorMessage = e.message
                // Any failure is reported with the exception's string form and message, and the
                // push is not passed to AppMetrica.
                Sentry.captureMessage(
                    "Error occurs in FirebaseCloudMessagingService: \nexception -> $e \nmessage -> $errorMessage"
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateFcmToken(token)
    }

    private fun updateFcmToken(fcmToken: String) {
        // The flavor comes from the fixed suffix "gms"; a null result from fromSuffix throws here.
        val notificationFlavor: NotificationFlavorType =
            NotificationFlavorType.fromSuffix("gms")!!
        if (notificationFlavor == NotificationFlavorType.GMS) {
            Timber.d("onNewToken -> newToken -> $fcmToken")
            AppMetricaMessagingService().processToken(this, fcmToken)
            scope.launch {
                if (isNotificationRepositoryInitialized()) {
                    notificationRepository.sendPushToken(fcmToken)
                }
            }
        } else if (notificationFlavor == NotificationFlavorType.GmsAndHms) {
            if (isPlatformServicesInitialized()) {
                // In the combined flavor the token is used only when Google is preferred; if
                // platformServices is not yet injected nothing happens.
                if (platformServices.preferredPlatformServices === PushServicesType.GOOGLE) {
                    Timber.d("onNewToken -> newToken -> $fcmToken")
                    AppMetricaMessagingService().processToken(this, fcmToken)
                    scope.launch {
                        if (isNotificationRepositoryInitialized()) {
                            notificationRepository.sendPushToken(fcmToken)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reading an uninjected lateinit throws, so these checks let the token paths skip the call
     * instead.
     */
    fun FirebaseCloudMessagingService.isPlatformServicesInitialized(): Boolean =
        this::platformServices.isInitialized

    fun FirebaseCloudMessagingService.isNotificationRepositoryInitialized(): Boolean =
        this::notificationRepository.isInitialized
}
