/*
 * Supplies a MenuProvideInteractor to the Dagger graph by having the held InteractorsModule build
 * one from a MenuRepository fetched through its provider. get() resolves the repository and passes
 * it to the static provideMenuProvideInteractor, which rejects a null result.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.MenuProvideInteractor;
import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvideMenuProvideInteractorFactory implements Factory<MenuProvideInteractor> {
  private final InteractorsModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public InteractorsModule_ProvideMenuProvideInteractorFactory(InteractorsModule module,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MenuProvideInteractor get() {
    // The repository is resolved again on each call and nothing is cached here, so any reuse of
    // the interactor depends on the module or on a scoping wrapper.
    return provideMenuProvideInteractor(module, menuRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideMenuProvideInteractorFactory create(
      InteractorsModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new InteractorsModule_ProvideMenuProvideInteractorFactory(module, menuRepositoryProvider);
  }

  public static MenuProvideInteractor provideMenuProvideInteractor(InteractorsModule instance,
      MenuRepository menuRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuProvideInteractor(menuRepository));
  }
}
