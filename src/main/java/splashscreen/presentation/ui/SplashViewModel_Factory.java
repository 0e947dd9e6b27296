/*
 * Builds SplashViewModel objects for Dagger from providers of the launch interactor, the
 * localities interactor and the error handler. The constructor or create stores the providers. On
 * each get call, the factory resolves every provider and passes the results to newInstance, so
 * every call returns a new view model.
 */
package splashscreen.presentation.ui;

import dagger.internal.Factory;

import domain.basic.interactors.LaunchInteractor;
import domain.basic.interactors.LocalitiesInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LaunchInteractor> launchInteractorProvider;

  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SplashViewModel_Factory(Provider<LaunchInteractor> launchInteractorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.launchInteractorProvider = launchInteractorProvider;
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Left-to-right evaluation asks for the launch interactor first, then the localities
    // interactor, then the error handler. The three types differ, so a wrong order is a compile
    // error.
    return newInstance(launchInteractorProvider.get(), localitiesInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SplashViewModel_Factory(launchInteractorProvider, localitiesInteractorProvider, errorHandlerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static SplashViewModel newInstance(LaunchInteractor launchInteractor,
      LocalitiesInteractor localitiesInteractor, IErrorHandler errorHandler) {
    return new SplashViewModel(launchInteractor, localitiesInteractor, errorHandler);
  }
}
