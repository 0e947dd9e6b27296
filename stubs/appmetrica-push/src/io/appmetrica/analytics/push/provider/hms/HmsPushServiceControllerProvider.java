// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push-provider-hms), which is not served here: the HMS push provider, constructor only.
package io.appmetrica.analytics.push.provider.hms;

import android.content.Context;
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider;

public class HmsPushServiceControllerProvider implements PushServiceControllerProvider {
  public HmsPushServiceControllerProvider(Context context) {
  }
}
