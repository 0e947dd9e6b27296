/*
 * Builds ReplacementViewModel objects from three Providers. The constructor or create stores the
 * providers. get then draws one value from each, in the order menu-provide interactor, combo
 * repository, error handler, and passes them to newInstance, which calls the constructor. Each get
 * call builds a new view model and fetches its dependencies again.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace;

import dagger.internal.Factory;

import domain.basic.interactors.MenuProvideInteractor;
import domain.basic.repositories.ComboRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReplacementViewModel_Factory implements Factory<ReplacementViewModel> {
  private final Provider<MenuProvideInteractor> menuProvideInteractorProvider;

  private final Provider<ComboRepository> comboRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ReplacementViewModel_Factory(
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.menuProvideInteractorProvider = menuProvideInteractorProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReplacementViewModel get() {
    // Calls the three providers left to right. If one throws, the providers after it are not
    // called and no view model is created.
    return newInstance(menuProvideInteractorProvider.get(), comboRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ReplacementViewModel_Factory create(
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ReplacementViewModel_Factory(menuProvideInteractorProvider, comboRepositoryProvider, errorHandlerProvider);
  }

  // The three parameter types differ, so reordering the ReplacementViewModel constructor
  // parameters breaks compilation here instead of passing a value into the wrong slot.
  public static ReplacementViewModel newInstance(MenuProvideInteractor menuProvideInteractor,
      ComboRepository comboRepository, IErrorHandler errorHandler) {
    return new ReplacementViewModel(menuProvideInteractor, comboRepository, errorHandler);
  }
}
