/*
 * Declares the one hook that fills a FirebaseCloudMessagingService's injected fields.
 */
package ru.lanritec.client.presentation.utils.services.fcm;

public interface FirebaseCloudMessagingService_GeneratedInjector {
  void injectFirebaseCloudMessagingService(FirebaseCloudMessagingService firebaseCloudMessagingService);
}
