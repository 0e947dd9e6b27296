/*
 * Supplies a FiltersInteractor by resolving a MenuRepository from its Provider and passing it to
 * InteractorsModule.provideFiltersInteractor. The module and the provider are captured once,
 * through the constructor or create(). Each get() then fetches the repository again and calls the
 * module method again, because this class caches nothing.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.FiltersInteractor;
import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvideFiltersInteractorFactory implements Factory<FiltersInteractor> {
  private final InteractorsModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public InteractorsModule_ProvideFiltersInteractorFactory(
      InteractorsModule module, Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public FiltersInteractor get() {
    return provideFiltersInteractor(module, menuRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideFiltersInteractorFactory create(
      InteractorsModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new InteractorsModule_ProvideFiltersInteractorFactory(module, menuRepositoryProvider);
  }

  public static FiltersInteractor provideFiltersInteractor(
      InteractorsModule instance, MenuRepository menuRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // interactor never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersInteractor(menuRepository));
  }
}
