/*
 * Dagger factory for AppModule's Realm binding: each get asks the module again and keeps nothing
 * itself, so one factory returns whatever the module returns per call.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  public static AppModule_ProvideRealmFactory create(AppModule module) {
    return new AppModule_ProvideRealmFactory(module);
  }

  public static Realm provideRealm(AppModule instance) {
    // Throws if provideRealm returns null, so a null Realm is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRealm());
  }
}
