// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push), which is not served here: AppMetricaPush with only the members the app calls.
package io.appmetrica.analytics.push;

import android.content.Context;
import android.util.Log;
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider;

public final class AppMetricaPush {
  private static final String TAG = "AppMetricaPush";
  private static volatile boolean loggerEnabled = false;

  private AppMetricaPush() {}

  public static void enableLogger() {
    loggerEnabled = true;
  }

  /** Push activation: nothing is registered with a push service here; the providers are only logged. */
  public static void activate(Context context, PushServiceControllerProvider... providers) {
    if (loggerEnabled) {
      Log.d(TAG, "activate with " + providers.length + " push service provider(s)");
    }
  }
}
