/*
 * Fills the platform services, notification repository and app links manager fields of a
 * FirebaseCloudMessagingService by writing straight into the instance. injectMembers takes one
 * value from each provider and hands it to a static setter, and those setters can also be called
 * on their own. No value is checked for null, and each call overwrites whatever the fields held
 * before.
 */
package ru.lanritec.client.presentation.utils.services.fcm;

import applinks.AppLinksManager;

import dagger.MembersInjector;

import domain.basic.repositories.NotificationRepository;

import javax.inject.Provider;

import platform.services.common.PlatformServices;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<PlatformServices> platformServicesProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppLinksManager> appLinksManagerProvider;

  public FirebaseCloudMessagingService_MembersInjector(
      Provider<PlatformServices> platformServicesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppLinksManager> appLinksManagerProvider) {
    this.platformServicesProvider = platformServicesProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appLinksManagerProvider = appLinksManagerProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(
      Provider<PlatformServices> platformServicesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppLinksManager> appLinksManagerProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(platformServicesProvider, notificationRepositoryProvider, appLinksManagerProvider);
  }

  /**
   * The service object must already exist. Fields are set in a fixed order, platform services,
   * then repository, then app links, and each value comes from a fresh get().
   */
  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    injectPlatformServices(instance, platformServicesProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectAppLinksManager(instance, appLinksManagerProvider.get());
  }

  public static void injectPlatformServices(FirebaseCloudMessagingService instance,
      PlatformServices platformServices) {
    // Assigns the field directly, so it must be reachable from this package and cannot be private.
    instance.platformServices = platformServices;
  }

  public static void injectNotificationRepository(FirebaseCloudMessagingService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectAppLinksManager(FirebaseCloudMessagingService instance,
      AppLinksManager appLinksManager) {
    instance.appLinksManager = appLinksManager;
  }
}
