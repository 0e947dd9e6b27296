/*
 * Sets three fields on a BuzzApplication: a map of feature entries keyed by their class, a push
 * token source and a notification repository. create wraps three providers in an injector.
 * injectMembers then calls get on each provider and passes the values to matching static setters.
 */
package ru.lanritec.client;

import common.router.FeatureEntry;

import dagger.MembersInjector;

import domain.basic.repositories.NotificationRepository;

import java.util.Map;

import javax.inject.Provider;

import platform.services.integration.PushTokenSourceProvider;

public final class BuzzApplication_MembersInjector implements MembersInjector<BuzzApplication> {
  /**
   * Map from each feature entry class to its instance; the application receives the whole map in
   * one assignment.
   */
  private final Provider<Map<Class<? extends FeatureEntry>, FeatureEntry>> destinationsProvider;

  private final Provider<PushTokenSourceProvider> pushTokenSourceProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public BuzzApplication_MembersInjector(
      Provider<Map<Class<? extends FeatureEntry>, FeatureEntry>> destinationsProvider,
      Provider<PushTokenSourceProvider> pushTokenSourceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.destinationsProvider = destinationsProvider;
    this.pushTokenSourceProvider = pushTokenSourceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<BuzzApplication> create(
      final Provider<Map<Class<? extends FeatureEntry>, FeatureEntry>> destinationsProvider,
      final Provider<PushTokenSourceProvider> pushTokenSourceProvider,
      final Provider<NotificationRepository> notificationRepositoryProvider) {
    return new BuzzApplication_MembersInjector(destinationsProvider, pushTokenSourceProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(final BuzzApplication buzzApplication) {
    // Each get runs at injection time, so whether the application gets a shared or a fresh
    // instance depends on how each type is bound.
    injectDestinations(buzzApplication, destinationsProvider.get());
    injectPushTokenSourceProvider(buzzApplication, pushTokenSourceProvider.get());
    injectNotificationRepository(buzzApplication, notificationRepositoryProvider.get());
  }

  /**
   * These setters assign the fields directly, so those BuzzApplication fields must be visible from
   * this package.
   */
  public static void injectDestinations(final BuzzApplication instance,
      final Map<Class<? extends FeatureEntry>, FeatureEntry> destinations) {
    instance.destinations = destinations;
  }

  public static void injectPushTokenSourceProvider(final BuzzApplication instance,
      final PushTokenSourceProvider pushTokenSourceProvider) {
    instance.pushTokenSourceProvider = pushTokenSourceProvider;
  }

  public static void injectNotificationRepository(final BuzzApplication instance,
      final NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
