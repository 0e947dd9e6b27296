/*
 * Creates AgreementViewModel objects for Dagger: create keeps one provider for each constructor
 * argument, get resolves both and forwards them to newInstance, and newInstance calls the
 * constructor directly with ready values.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.agreement;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public AgreementViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Both providers are asked on every call, so the scope of the providers decides whether the
    // same navigator or handler is reused; this factory does not.
    return newInstance(routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new AgreementViewModel_Factory(routeNavigatorProvider, errorHandlerProvider);
  }

  public static AgreementViewModel newInstance(RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new AgreementViewModel(routeNavigator, errorHandler);
  }
}
