// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push-provider-firebase), which is not served here: AppMetricaMessagingService with only the members the app calls.
package io.appmetrica.analytics.push.provider.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import org.json.JSONObject;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {
  private static final String TAG = "AppMetricaPush";

  /** AppMetrica's own pushes carry their payload under the "yamp" data key. */
  public static boolean isNotificationRelatedToSDK(RemoteMessage remoteMessage) {
    return remoteMessage.getData().containsKey("yamp");
  }

  /**
   * Shows the push as the SDK does: a notification with the "d" part's title and text whose tap opens
   * the "d" part's link "w" (an ACTION_VIEW intent for this app). A silent push ("b": true) shows nothing.
   */
  public void processPush(Context context, RemoteMessage remoteMessage) {
    Log.d(TAG, "push received: " + remoteMessage.getData().get("yamp"));
    try {
      JSONObject payload = new JSONObject(remoteMessage.getData().get("yamp"));
      if (payload.optBoolean("b")) return;
      JSONObject d = payload.getJSONObject("d");
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      manager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_DEFAULT));
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, TAG)
          .setSmallIcon(context.getApplicationInfo().icon)
          .setContentTitle(d.optString("title", null))
          .setContentText(d.optString("text", null))
          .setAutoCancel(true);
      String link = d.optString("w", null);
      if (link != null) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        builder.setContentIntent(PendingIntent.getActivity(context, link.hashCode(), open, PendingIntent.FLAG_IMMUTABLE));
      }
      manager.notify(link == null ? 0 : link.hashCode(), builder.build());
    } catch (org.json.JSONException e) {
      Log.w(TAG, "push payload not read: " + e);
    }
  }

  public void processToken(Context context, String token) {
    Log.d(TAG, "firebase token received");
  }
}
