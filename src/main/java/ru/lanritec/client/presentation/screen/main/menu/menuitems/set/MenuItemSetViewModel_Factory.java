/*
 * Builds MenuItemSetViewModel objects for the Dagger graph from nine javax.inject Providers, one
 * per constructor argument. The graph calls create (or the constructor) once with the providers,
 * then calls get whenever a view model is wanted. get pulls one value from every provider, in
 * constructor order, and hands them to newInstance, which calls the constructor. The factory keeps
 * providers rather than values, so dependencies are fetched again on each get call. A caller that
 * already holds all nine dependencies can call newInstance directly.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.MenuInteractor;
import domain.basic.interactors.MenuProvideInteractor;
import domain.basic.repositories.ComboRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

/**
 * Silences raw-type, unchecked and Kotlin-internal warnings only; runtime behaviour does not
 * change.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuItemSetViewModel_Factory implements Factory<MenuItemSetViewModel> {
  // Each provider field is read only in get, and the fields are listed in the same order as
  // MenuItemSetViewModel's constructor parameters.
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<ComboRepository> comboRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<MenuProvideInteractor> menuProvideInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  // Stores the references with no null check, so a null provider only fails later, as a
  // NullPointerException when get calls it.
  public MenuItemSetViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.menuProvideInteractorProvider = menuProvideInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuItemSetViewModel get() {
    return newInstance(routeNavigatorProvider.get(), authInteractorProvider.get(), menuInteractorProvider.get(), comboRepositoryProvider.get(), deliveryInteractorProvider.get(), menuProvideInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), cartOrderInteractorProvider.get(), errorHandlerProvider.get());
  }

  // Does the same as the constructor. Each call makes a new factory with no caching, unlike the
  // key factory, which returns one shared instance.
  public static MenuItemSetViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuProvideInteractor> menuProvideInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MenuItemSetViewModel_Factory(routeNavigatorProvider, authInteractorProvider, menuInteractorProvider, comboRepositoryProvider, deliveryInteractorProvider, menuProvideInteractorProvider, selectedDeliveryRepositoryProvider, cartOrderInteractorProvider, errorHandlerProvider);
  }

  // This is the only place the constructor is called. All nine parameter types differ, so if the
  // MenuItemSetViewModel constructor parameters are reordered, this line stops compiling instead
  // of silently passing a value into the wrong slot.
  public static MenuItemSetViewModel newInstance(RouteNavigator routeNavigator,
      AuthInteractor authInteractor, MenuInteractor menuInteractor,
      ComboRepository comboRepository, DeliveryInteractor deliveryInteractor,
      MenuProvideInteractor menuProvideInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository,
      CartOrderInteractor cartOrderInteractor, IErrorHandler errorHandler) {
    return new MenuItemSetViewModel(routeNavigator, authInteractor, menuInteractor, comboRepository, deliveryInteractor, menuProvideInteractor, selectedDeliveryRepository, cartOrderInteractor, errorHandler);
  }
}
