/*
 * Builds a MenuItemRollViewModel from seven injected dependencies. The constructor, or create,
 * stores one Provider per dependency without calling any of them. Each get call asks every
 * provider for a value and hands the values to newInstance, which calls the view model's
 * constructor. Each get yields a new view model, and the providers passed in decide whether the
 * dependencies are shared.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.MenuInteractor;
import domain.basic.interactors.MenuProvideInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

/**
 * Keeps providers rather than values, so the same factory can produce any number of view models.
 */
public final class MenuItemRollViewModel_Factory implements Factory<MenuItemRollViewModel> {
  /**
   * Final fields, each set once in the constructor.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<MenuProvideInteractor> menuProvideInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public MenuItemRollViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.menuProvideInteractorProvider = menuProvideInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuItemRollViewModel get() {
    // Providers are called left to right, so a provider that throws stops the build before the
    // later ones run; the argument order must match newInstance's parameters.
    return newInstance(routeNavigatorProvider.get(), authInteractorProvider.get(), menuInteractorProvider.get(), deliveryInteractorProvider.get(), menuProvideInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Each call returns a separate factory, and nothing is shared between calls.
   */
  public static MenuItemRollViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MenuItemRollViewModel_Factory(routeNavigatorProvider, authInteractorProvider, menuInteractorProvider, deliveryInteractorProvider, menuProvideInteractorProvider, selectedDeliveryRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model straight from values the caller holds, bypassing the providers, and
   * passes them through without checks of its own.
   */
  public static MenuItemRollViewModel newInstance(RouteNavigator routeNavigator,
      AuthInteractor authInteractor, MenuInteractor menuInteractor,
      DeliveryInteractor deliveryInteractor, MenuProvideInteractor menuProvideInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, IErrorHandler errorHandler) {
    return new MenuItemRollViewModel(routeNavigator, authInteractor, menuInteractor, deliveryInteractor, menuProvideInteractor, selectedDeliveryRepository, errorHandler);
  }
}
