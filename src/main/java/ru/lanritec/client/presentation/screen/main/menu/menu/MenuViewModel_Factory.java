/*
 * Builds a MenuViewModel from eleven injected dependencies. The constructor, or create, stores one
 * Provider per dependency without calling any of them. Each get call then asks every provider for
 * its value and passes the values, in constructor order, to newInstance, which calls
 * MenuViewModel's constructor. Nothing is cached here, so each get yields a new view model, while
 * the providers passed in decide whether the dependencies themselves are new or shared.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu;

import common.router.FeatureEntry;
import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.LocalitiesInteractor;
import domain.basic.interactors.MenuInteractor;
import domain.basic.interactors.PromotionInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.DeliveryRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import java.util.Map;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

/**
 * Holds only providers, never resolved values, so one factory object can be reused for any number
 * of view models.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Each field is final and set once in the constructor, one per constructor parameter of
   * MenuViewModel.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<PromotionInteractor> promotionInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  /**
   * Supplies the whole map from FeatureEntry subtype to FeatureEntry instance in a single call per
   * get, rather than one entry at a time.
   */
  private final Provider<Map<Class<? extends FeatureEntry>, FeatureEntry>> destinationsProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be supplied only
   * shows up when get runs.
   */
  public MenuViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<Map<Class<? extends FeatureEntry>, FeatureEntry>> destinationsProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.destinationsProvider = destinationsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Providers are called left to right in argument order, so if one throws, the ones after it
    // are never called and no view model is made; the order must match newInstance's parameters.
    return newInstance(routeNavigatorProvider.get(), authInteractorProvider.get(), cartOrderInteractorProvider.get(), deliveryRepositoryProvider.get(), localitiesInteractorProvider.get(), menuInteractorProvider.get(), promotionInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), addressesRepositoryProvider.get(), destinationsProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static route to the same constructor; each call returns a separate factory, and nothing is
   * shared between calls.
   */
  public static MenuViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<Map<Class<? extends FeatureEntry>, FeatureEntry>> destinationsProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MenuViewModel_Factory(routeNavigatorProvider, authInteractorProvider, cartOrderInteractorProvider, deliveryRepositoryProvider, localitiesInteractorProvider, menuInteractorProvider, promotionInteractorProvider, selectedDeliveryRepositoryProvider, addressesRepositoryProvider, destinationsProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, skipping the providers entirely;
   * arguments pass through unchanged, and this method adds no null checks of its own.
   */
  public static MenuViewModel newInstance(RouteNavigator routeNavigator,
      AuthInteractor authInteractor, CartOrderInteractor cartOrderInteractor,
      DeliveryRepository deliveryRepository, LocalitiesInteractor localitiesInteractor,
      MenuInteractor menuInteractor, PromotionInteractor promotionInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository,
      AddressesRepository addressesRepository,
      Map<Class<? extends FeatureEntry>, FeatureEntry> destinations, IErrorHandler errorHandler) {
    return new MenuViewModel(routeNavigator, authInteractor, cartOrderInteractor, deliveryRepository, localitiesInteractor, menuInteractor, promotionInteractor, selectedDeliveryRepository, addressesRepository, destinations, errorHandler);
  }
}
