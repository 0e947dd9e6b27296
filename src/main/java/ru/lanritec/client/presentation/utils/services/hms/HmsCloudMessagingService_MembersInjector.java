/*
 * Fills an HmsCloudMessagingService's platform services, notification repository and app links
 * manager fields by direct assignment. injectMembers draws one value from each provider and passes
 * it to the matching static setter, which callers may also use separately. No null checks are
 * made, and repeating the call replaces the earlier values.
 */
package ru.lanritec.client.presentation.utils.services.hms;

import applinks.AppLinksManager;

import dagger.MembersInjector;

import domain.basic.repositories.NotificationRepository;

import javax.inject.Provider;

import platform.services.common.PlatformServices;

public final class HmsCloudMessagingService_MembersInjector implements MembersInjector<HmsCloudMessagingService> {
  private final Provider<PlatformServices> platformServicesProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppLinksManager> appLinksManagerProvider;

  public HmsCloudMessagingService_MembersInjector(
      Provider<PlatformServices> platformServicesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppLinksManager> appLinksManagerProvider) {
    this.platformServicesProvider = platformServicesProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appLinksManagerProvider = appLinksManagerProvider;
  }

  public static MembersInjector<HmsCloudMessagingService> create(
      Provider<PlatformServices> platformServicesProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppLinksManager> appLinksManagerProvider) {
    return new HmsCloudMessagingService_MembersInjector(platformServicesProvider, notificationRepositoryProvider, appLinksManagerProvider);
  }

  /**
   * The service must be constructed before this runs. Each provider's get() is called once per
   * injection, in the order the fields are listed.
   */
  @Override
  public void injectMembers(HmsCloudMessagingService instance) {
    injectPlatformServices(instance, platformServicesProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectAppLinksManager(instance, appLinksManagerProvider.get());
  }

  public static void injectPlatformServices(HmsCloudMessagingService instance,
      PlatformServices platformServices) {
    // This is a plain field write, so each target field must be accessible from this package
    // rather than private.
    instance.platformServices = platformServices;
  }

  public static void injectNotificationRepository(HmsCloudMessagingService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectAppLinksManager(HmsCloudMessagingService instance,
      AppLinksManager appLinksManager) {
    instance.appLinksManager = appLinksManager;
  }
}
