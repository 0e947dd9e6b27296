// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push-provider-hms), which is not served here: AppMetricaHmsMessagingService with only the members the app calls.
package io.appmetrica.analytics.push.provider.hms;

import android.content.Context;
import android.util.Log;
import com.huawei.hms.push.RemoteMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class AppMetricaHmsMessagingService {
  private static final String TAG = "AppMetricaPush";

  /** AppMetrica's own pushes carry their payload under the "yamp" key of the data JSON. */
  public static boolean isNotificationRelatedToSDK(RemoteMessage remoteMessage) {
    String data = remoteMessage.getData();
    if (data == null) return false;
    try {
      return new JSONObject(data).has("yamp");
    } catch (JSONException e) {
      return false;
    }
  }

  public void processPush(Context context, RemoteMessage remoteMessage) {
    Log.d(TAG, "hms push received: " + remoteMessage.getData());
  }

  public void processToken(Context context, String token) {
    Log.d(TAG, "hms token received");
  }
}
