/*
 * Produces an AppLinksManager by taking a ResourceManager from its provider on each get() and
 * passing it to AppLinksModule.providesAppLinksManager, rejecting a null result. The static
 * providesAppLinksManager lets a caller skip the provider and pass a ResourceManager directly.
 */
package ru.lanritec.client.presentation.di.appLinks;

import applinks.AppLinksManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.resourceManager.ResourceManager;

public final class AppLinksModule_ProvidesAppLinksManagerFactory implements Factory<AppLinksManager> {
  private final AppLinksModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public AppLinksModule_ProvidesAppLinksManagerFactory(AppLinksModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AppLinksManager get() {
    // No instance is cached, so each call resolves the ResourceManager and asks the module again.
    return providesAppLinksManager(module, resourceManagerProvider.get());
  }

  public static AppLinksModule_ProvidesAppLinksManagerFactory create(AppLinksModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AppLinksModule_ProvidesAppLinksManagerFactory(module, resourceManagerProvider);
  }

  public static AppLinksManager providesAppLinksManager(AppLinksModule module,
      ResourceManager resourceManager) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAppLinksManager(resourceManager));
  }
}
