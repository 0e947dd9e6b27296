/*
 * Builds ProfileViewModel objects for a Dagger graph from five injected dependencies: a route
 * navigator, the auth, cart-order and client interactors, and an error handler. The factory stores
 * one Provider per dependency. get() resolves them and passes the values to newInstance, which
 * calls the constructor. create() is the static entry that wires the providers in. Because there
 * is no caching, each get() yields a separate view model.
 */
package ru.lanritec.client.presentation.screen.main.profile;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.ClientInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Each field is a Provider, not a value, so a dependency is looked up only when get() runs.
  // Whether instances are shared follows from each provider's scope.
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  // Stores the providers only and calls none of them. Building this factory therefore resolves no
  // dependency, and a null provider would only fail later, when get() calls it.
  public ProfileViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The five providers are called left to right in the constructor's parameter order. Adding or
    // reordering a constructor parameter requires the same change here, in create() and in
    // newInstance.
    return newInstance(routeNavigatorProvider.get(), authInteractorProvider.get(), cartOrderInteractorProvider.get(), clientInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ProfileViewModel_Factory(routeNavigatorProvider, authInteractorProvider, cartOrderInteractorProvider, clientInteractorProvider, errorHandlerProvider);
  }

  public static ProfileViewModel newInstance(RouteNavigator routeNavigator,
      AuthInteractor authInteractor, CartOrderInteractor cartOrderInteractor,
      ClientInteractor clientInteractor, IErrorHandler errorHandler) {
    // Provider-free path, used by get() and open to callers that hold the five dependencies
    // already.
    return new ProfileViewModel(routeNavigator, authInteractor, cartOrderInteractor, clientInteractor, errorHandler);
  }
}
