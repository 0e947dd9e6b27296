// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push-provider-firebase), which is not served here: AppMetricaMessagingService with only the members the app calls.
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {
  private static final String TAG = "AppMetricaPush";

  /** AppMetrica's own pushes carry their payload under the "yamp" data key. */
  public static boolean isNotificationRelatedToSDK(RemoteMessage remoteMessage) {
    return remoteMessage.getData().containsKey("yamp");
  }

  public void processPush(Context context, RemoteMessage remoteMessage) {
    Log.d(TAG, "push received: " + remoteMessage.getData().get("yamp"));
  }

  public void processToken(Context context, String token) {
    Log.d(TAG, "firebase token received");
  }
}
