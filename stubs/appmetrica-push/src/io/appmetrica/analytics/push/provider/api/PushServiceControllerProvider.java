// Stand-in for AppMetrica Push SDK (io.appmetrica.analytics:push-provider-api), which is not served here: the provider type AppMetricaPush.activate takes.
package io.appmetrica.analytics.push.provider.api;

public interface PushServiceControllerProvider {
}
