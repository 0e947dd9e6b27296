/*
 * Huawei counterpart of the Firebase push service. For AppMetrica SDK pushes it parses the order
 * id from the message data and builds the order tracking deep link. replaceValueInData rebuilds
 * the message with that link under yamp.d.w, and the new message goes to AppMetrica's HMS
 * processPush. A new token goes to AppMetrica on the main thread and to the notification
 * repository on a background scope. Both happen only when the flavor is HMS or the combined flavor
 * prefers Huawei.
 */
package ru.lanritec.client.presentation.utils.services.hms

import android.os.Handler
import android.os.Looper
import applinks.AppLinksManager
import backend.lanritec.dto.fcm.HMSYampMessageWrapper
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import data.base.parser.Parser
import data.impl.parsers.hmsParser.HMSMessagesParser
import domain.basic.models.notifications.NotificationFlavorType
import domain.basic.repositories.NotificationRepository
import io.appmetrica.analytics.push.provider.hms.AppMetricaHmsMessagingService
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
class HmsCloudMessagingService : Hilt_HmsCloudMessagingService()  {

    /**
     * SupervisorJob keeps a failed upload from cancelling the scope, so later uploads can still
     * launch.
     */
    private val scope =
        CoroutineScope(Dispatchers.IO + CoroutineName("FCM service coroutine") + SupervisorJob())

    private val hmsMessagesParser: Parser<HMSYampMessageWrapper> = HMSMessagesParser()

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var platformServices: PlatformServices

    @Inject
    lateinit var appLinksManager: AppLinksManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (AppMetricaHmsMessagingService.isNotificationRelatedToSDK(remoteMessage)) {
            // The data is a JSON string; when it is null nothing is processed.
            remoteMessage.data
                ?.let { payloadJson ->
                    val orderId = hmsMessagesParser.parse(payloadJson)!!.yamp.data.orderId
                    val orderTrackingLink = OrderTrackingEntry.destination(orderId).let {
                            appLinksManager.getFeatureDeepLink(it)
                        }

                    // Make the push open the order tracking screen
                    val newMessage = remoteMessage.replaceValueInData {
                        val yamp = it.optJSONObject("yamp") ?: JSONObject()
                        val data = yamp.optJSONObject("d") ?: JSONObject()
                        data.put("w", orderTrackingLink)
                        yamp.put("d", data)
                        it.put("yamp", yamp)
                    }

                    // The rebuilt message, not the original, is processed so the deep link is
                    // used.
                    AppMetricaHmsMessagingService().processPush(this, newMessage)
                }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateHMSToken(token)
    }

    private fun updateHMSToken(hmsToken: String) {
        val notificationFlavor: NotificationFlavorType =
            NotificationFlavorType.fromSuffix("gms")!!

        if (notificationFlavor == NotificationFlavorType.HMS) {
            // Posted to the main looper, so processToken runs later on the main thread, with no
            // ordering relative to the repository upload launched next.
            Handler(Looper.getMainLooper()).post { AppMetricaHmsMessagingService().processToken(this, hmsToken) }
            scope.launch {
                if (isNotificationRepository()) {
                    notificationRepository.sendPushToken(hmsToken)
                }
            }
            Timber.d("hmsToken -> $hmsToken")
        } else if (notificationFlavor == NotificationFlavorType.GmsAndHms) {
            if (isPlatformServicesInitialized()) {
                // The token is used only when Huawei is the preferred platform; === on enum
                // constants matches ==.
                if (platformServices.preferredPlatformServices === PushServicesType.HUAWEI) {
                    Handler(Looper.getMainLooper()).post { AppMetricaHmsMessagingService().processToken(this, hmsToken) }
                    scope.launch {
                        if (isNotificationRepository()) {
                            notificationRepository.sendPushToken(hmsToken)
                        }
                    }
                    Timber.d("hmsToken -> $hmsToken")
                }
            }
        }
    }

    /**
     * Checks lateinit injection before use, since reading an unset lateinit throws.
     */
    fun HmsCloudMessagingService.isPlatformServicesInitialized(): Boolean =
        this::platformServices.isInitialized

    fun HmsCloudMessagingService.isNotificationRepository(): Boolean =
        this::notificationRepository.isInitialized
}
