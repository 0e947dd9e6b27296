/*
 * Supplies a ComboInteractor to Dagger by asking the InteractorsModule to build one from a
 * MenuProvideInteractor and a ComboRepository. The constructor and create() only store the module
 * and the two providers. get() takes one value from each provider and passes them, with the
 * module, to the static provideComboInteractor. Code that already holds both values can call that
 * static method directly.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.ComboInteractor;
import domain.basic.interactors.MenuProvideInteractor;
import domain.basic.repositories.ComboRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvideComboInteractorFactory implements Factory<ComboInteractor> {
  private final InteractorsModule module;

  private final Provider<MenuProvideInteractor> menuProvideInteractorProvider;

  private final Provider<ComboRepository> comboRepositoryProvider;

  public InteractorsModule_ProvideComboInteractorFactory(InteractorsModule module,
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<ComboRepository> comboRepositoryProvider) {
    this.module = module;
    this.menuProvideInteractorProvider = menuProvideInteractorProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
  }

  @Override
  public ComboInteractor get() {
    // Both providers are asked again on every call, so whether these dependencies are shared or
    // fresh depends on how those providers are scoped, not on this class.
    return provideComboInteractor(module, menuProvideInteractorProvider.get(), comboRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideComboInteractorFactory create(InteractorsModule module,
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<ComboRepository> comboRepositoryProvider) {
    return new InteractorsModule_ProvideComboInteractorFactory(module, menuProvideInteractorProvider, comboRepositoryProvider);
  }

  public static ComboInteractor provideComboInteractor(InteractorsModule module,
      MenuProvideInteractor menuProvideInteractor, ComboRepository comboRepository) {
    // checkNotNullFromProvides turns a null returned by the module method into an exception here,
    // instead of letting the null reach whoever injected the interactor.
    return Preconditions.checkNotNullFromProvides(module.provideComboInteractor(menuProvideInteractor, comboRepository));
  }
}
