/*
 * Supplies an AppProvider by passing an Application, taken from a Provider, to
 * AppModule.provideAppProvider. get() resolves the Application at call time and forwards it to the
 * static provideAppProvider, which rejects a null result. The constructor and create only store
 * their arguments.
 */
package ru.lanritec.client.presentation.di;

import android.app.Application;

import core.deps.AppProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppProviderFactory implements Factory<AppProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppProvider get() {
    return provideAppProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppProviderFactory(module, applicationProvider);
  }

  public static AppProvider provideAppProvider(AppModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProvider(application));
  }
}
