/*
 * Builds ReplacementViewModel objects for Dagger from a menu repository, a combo repository and an
 * error handler. Each call to get asks the three stored providers for their current values and
 * passes them to newInstance, which calls the view model's constructor. create wraps the given
 * providers in a new factory. newInstance serves callers that already hold the dependencies and
 * have no providers.
 */
package menuItems.presentation.set.replace;

import dagger.internal.Factory;

import domain.basic.repositories.ComboRepository;
import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ReplacementViewModel_Factory implements Factory<ReplacementViewModel> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ComboRepository> comboRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ReplacementViewModel_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReplacementViewModel get() {
    // The providers are queried in the constructor's parameter order on every call, so each get
    // returns a new view model; whether the repositories inside are shared depends on how their
    // providers are scoped.
    return newInstance(menuRepositoryProvider.get(), comboRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ReplacementViewModel_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ReplacementViewModel_Factory(menuRepositoryProvider, comboRepositoryProvider, errorHandlerProvider);
  }

  public static ReplacementViewModel newInstance(MenuRepository menuRepository,
      ComboRepository comboRepository, IErrorHandler errorHandler) {
    return new ReplacementViewModel(menuRepository, comboRepository, errorHandler);
  }
}
