/*
 * Creates LanritecViewModel instances, taking the MessageNotificationManager from its provider
 * when get() runs rather than when the factory is built.
 */
package ru.lanritec.client.presentation.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import notifier.MessageNotificationManager;

/**
 * Builds a new LanritecViewModel on every get(). How long it lives is left to the caller.
 */
public final class LanritecViewModel_Factory implements Factory<LanritecViewModel> {
  private final Provider<MessageNotificationManager> notificationManagerProvider;

  public LanritecViewModel_Factory(Provider<MessageNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public LanritecViewModel get() {
    // The provider is asked on every call, so separate get() calls can receive different managers
    // if the provider hands out new ones.
    return newInstance(notificationManagerProvider.get());
  }

  public static LanritecViewModel_Factory create(
      Provider<MessageNotificationManager> notificationManagerProvider) {
    return new LanritecViewModel_Factory(notificationManagerProvider);
  }

  /**
   * Constructor path for callers that already hold a manager, and no null check is made on the
   * argument.
   */
  public static LanritecViewModel newInstance(MessageNotificationManager notificationManager) {
    return new LanritecViewModel(notificationManager);
  }
}
