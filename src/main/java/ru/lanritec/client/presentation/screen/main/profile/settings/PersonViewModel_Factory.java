/*
 * Builds PersonViewModel instances for Dagger from four providers: a route navigator, a client
 * interactor, a logout interactor and an error handler. The constructor or create only stores the
 * providers. Each get then pulls one value from every provider and passes them through newInstance
 * to the PersonViewModel constructor.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.ClientInteractor;
import domain.basic.interactors.LogoutInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  /**
   * Providers are kept rather than their values, so each get call asks them again and receives
   * whatever they supply at that moment.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public PersonViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PersonViewModel get() {
    // Arguments are evaluated left to right in the constructor's parameter order. If one provider
    // throws, the later ones are not called and no PersonViewModel is built.
    return newInstance(routeNavigatorProvider.get(), clientInteractorProvider.get(), logoutInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static PersonViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new PersonViewModel_Factory(routeNavigatorProvider, clientInteractorProvider, logoutInteractorProvider, errorHandlerProvider);
  }

  /**
   * Builds directly from values the caller already holds, skipping the providers, and returns a
   * new PersonViewModel on every call.
   */
  public static PersonViewModel newInstance(RouteNavigator routeNavigator,
      ClientInteractor clientInteractor, LogoutInteractor logoutInteractor,
      IErrorHandler errorHandler) {
    return new PersonViewModel(routeNavigator, clientInteractor, logoutInteractor, errorHandler);
  }
}
