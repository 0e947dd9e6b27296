/*
 * Supplies a ResourceManager by passing a Context, taken from a Provider, to
 * AppModule.provideResourceManager. get() resolves the Context on each call and goes through the
 * static provideResourceManager, which throws instead of returning null. The constructor and
 * create only store the module and the provider.
 */
package ru.lanritec.client.presentation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.resourceManager.ResourceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    // The Context is looked up anew each time, so the factory holds no Context of its own.
    return provideResourceManager(module, contextProvider.get());
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceManagerFactory(module, contextProvider);
  }

  public static ResourceManager provideResourceManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManager(context));
  }
}
