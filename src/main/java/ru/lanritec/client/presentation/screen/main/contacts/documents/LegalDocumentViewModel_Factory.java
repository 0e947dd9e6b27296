/*
 * Creates LegalDocumentViewModel instances for Dagger. The factory holds a navigator provider and
 * an error-handler provider. Each get() pulls one value from each provider and passes both values
 * to newInstance, which runs the view model constructor. create() is the static way to build the
 * factory from those providers.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class LegalDocumentViewModel_Factory implements Factory<LegalDocumentViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public LegalDocumentViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LegalDocumentViewModel get() {
    // No instance is retained, so each call returns a new LegalDocumentViewModel; whether the
    // navigator and error handler are reused is decided by their providers' scoping.
    return newInstance(routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static LegalDocumentViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new LegalDocumentViewModel_Factory(routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already available, with no provider
   * involved.
   */
  public static LegalDocumentViewModel newInstance(RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new LegalDocumentViewModel(routeNavigator, errorHandler);
  }
}
