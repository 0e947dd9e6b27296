/*
 * Turns six Dagger providers into a SelneTecViewModel: the constructor and create() only store the
 * providers, and get() reads each one and forwards the values through newInstance to the view
 * model constructor. The dependencies reach the view model in a fixed order: auth interactor,
 * favourite products repository, notification manager, resource manager, exception handler
 * manager, error handler.
 */
package selneTec.presentation.sms;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.repositories.FavouriteProductsRepository;

import javax.inject.Provider;

import notifier.MessageNotificationManager;

import utils.errors.IErrorHandler;
import utils.resourceManager.ResourceManager;

/**
 * Creates a new SelneTecViewModel on each get() from six providers. It never keeps a built view
 * model between calls.
 */
public final class SelneTecViewModel_Factory implements Factory<SelneTecViewModel> {
  /**
   * Each field holds a provider rather than a dependency, so the same factory can build many view
   * models.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider;

  private final Provider<MessageNotificationManager> notificationManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until get() runs.
   */
  public SelneTecViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<MessageNotificationManager> notificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.favouriteProductsRepositoryProvider = favouriteProductsRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelneTecViewModel get() {
    // Every provider is read on every call, so six dependencies are fetched for each new view
    // model; a provider that builds new objects yields new ones for each view model.
    return newInstance(authInteractorProvider.get(), favouriteProductsRepositoryProvider.get(), notificationManagerProvider.get(), resourceManagerProvider.get(), exceptionHandlerManagerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the six parameters must be passed in the same order as
   * the fields.
   */
  public static SelneTecViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<MessageNotificationManager> notificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelneTecViewModel_Factory(authInteractorProvider, favouriteProductsRepositoryProvider, notificationManagerProvider, resourceManagerProvider, exceptionHandlerManagerProvider, errorHandlerProvider);
  }

  /**
   * Static, so code that already holds the six dependencies can build the view model directly. The
   * parameter order must match the SelneTecViewModel constructor.
   */
  public static SelneTecViewModel newInstance(AuthInteractor authInteractor,
      FavouriteProductsRepository favouriteProductsRepository,
      MessageNotificationManager notificationManager, ResourceManager resourceManager,
      ExceptionHandlerManager exceptionHandlerManager, IErrorHandler errorHandler) {
    // Because all six parameter types differ, a misordered call fails to compile rather than
    // wiring the wrong dependency.
    return new SelneTecViewModel(authInteractor, favouriteProductsRepository, notificationManager, resourceManager, exceptionHandlerManager, errorHandler);
  }
}
