/*
 * Declares the one hook that fills an HmsCloudMessagingService's injected fields.
 */
package ru.lanritec.client.presentation.utils.services.hms;

public interface HmsCloudMessagingService_GeneratedInjector {
  void injectHmsCloudMessagingService(HmsCloudMessagingService hmsCloudMessagingService);
}
