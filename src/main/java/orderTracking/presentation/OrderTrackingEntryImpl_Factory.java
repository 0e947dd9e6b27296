/*
 * Builds OrderTrackingEntryImpl objects for Dagger. get() takes an AppLinksManager from the stored
 * provider and hands it to newInstance, which calls the constructor directly. create() only wraps
 * a provider in a new factory.
 */
package orderTracking.presentation;

import applinks.AppLinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingEntryImpl_Factory implements Factory<OrderTrackingEntryImpl> {
  private final Provider<AppLinksManager> appLinksManagerProvider;

  public OrderTrackingEntryImpl_Factory(Provider<AppLinksManager> appLinksManagerProvider) {
    this.appLinksManagerProvider = appLinksManagerProvider;
  }

  @Override
  public OrderTrackingEntryImpl get() {
    // The provider is asked again on every call, and a new OrderTrackingEntryImpl comes back each
    // time, so this factory caches nothing.
    return newInstance(appLinksManagerProvider.get());
  }

  public static OrderTrackingEntryImpl_Factory create(
      Provider<AppLinksManager> appLinksManagerProvider) {
    return new OrderTrackingEntryImpl_Factory(appLinksManagerProvider);
  }

  public static OrderTrackingEntryImpl newInstance(AppLinksManager appLinksManager) {
    return new OrderTrackingEntryImpl(appLinksManager);
  }
}
