// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push-provider-firebase), which is not served here: the Firebase push provider, constructor only.
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider;

public class FirebasePushServiceControllerProvider implements PushServiceControllerProvider {
  public FirebasePushServiceControllerProvider(Context context) {
  }
}
