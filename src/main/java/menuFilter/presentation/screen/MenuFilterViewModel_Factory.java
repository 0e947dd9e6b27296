/*
 * Builds MenuFilterViewModel objects from two stored providers. get() asks each provider for its
 * current value and passes both to newInstance, filters interactor first and error handler second,
 * which calls the view model constructor.
 */
package menuFilter.presentation.screen;

import dagger.internal.Factory;

import domain.basic.interactors.FiltersInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class MenuFilterViewModel_Factory implements Factory<MenuFilterViewModel> {
  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public MenuFilterViewModel_Factory(Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuFilterViewModel get() {
    // A new view model is returned on every call, and the providers are queried only now, so it
    // receives whatever they yield at this moment.
    return newInstance(filtersInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static MenuFilterViewModel_Factory create(
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MenuFilterViewModel_Factory(filtersInteractorProvider, errorHandlerProvider);
  }

  public static MenuFilterViewModel newInstance(FiltersInteractor filtersInteractor,
      IErrorHandler errorHandler) {
    return new MenuFilterViewModel(filtersInteractor, errorHandler);
  }
}
