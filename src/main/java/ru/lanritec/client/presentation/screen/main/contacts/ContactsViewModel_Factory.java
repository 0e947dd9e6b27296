/*
 * Builds ContactsViewModel objects for Dagger from two providers, one for the route navigator and
 * one for the error handler. get() reads both providers and passes their values to newInstance,
 * which calls the view model constructor. create() wraps the same pair of providers in a new
 * factory.
 */
package ru.lanritec.client.presentation.screen.main.contacts;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ContactsViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The navigator is read before the error handler. Since nothing is cached, each call creates a
    // separate view model; whether the dependencies are shared is left to each provider's scoping.
    return newInstance(routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ContactsViewModel_Factory(routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, without
   * providers.
   */
  public static ContactsViewModel newInstance(RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new ContactsViewModel(routeNavigator, errorHandler);
  }
}
