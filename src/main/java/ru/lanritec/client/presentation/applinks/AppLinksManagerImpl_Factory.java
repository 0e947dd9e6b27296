/*
 * Builds AppLinksManagerImpl objects from a ResourceManager supplied by a Provider. Both get() and
 * the static newInstance end in the same constructor call. create only wraps the provider, so
 * nothing is resolved until get() runs.
 */
package ru.lanritec.client.presentation.applinks;

import javax.inject.Provider;

import utils.resourceManager.ResourceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLinksManagerImpl_Factory {
  private final Provider<ResourceManager> resourceManagerProvider;

  public AppLinksManagerImpl_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public AppLinksManagerImpl get() {
    // The provider is asked again on every call, so this factory keeps no ResourceManager of its
    // own.
    return newInstance(resourceManagerProvider.get());
  }

  public static AppLinksManagerImpl_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new AppLinksManagerImpl_Factory(resourceManagerProvider);
  }

  public static AppLinksManagerImpl newInstance(ResourceManager resourceManager) {
    return new AppLinksManagerImpl(resourceManager);
  }
}
