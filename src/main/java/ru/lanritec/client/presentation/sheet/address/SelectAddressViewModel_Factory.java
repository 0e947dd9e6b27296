/*
 * Builds SelectAddressViewModel for Dagger from five providers: an addresses repository, an
 * addresses interactor, a selected delivery repository, a route navigator and an error handler.
 * The constructor or create stores the providers without calling them. get later pulls one value
 * from each and hands them to newInstance, which calls the constructor. Nothing is cached here, so
 * every get yields a separate ViewModel.
 */
package ru.lanritec.client.presentation.sheet.address;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AddressesInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  /**
   * Both a repository and an interactor for addresses are injected. The factory passes each one
   * through as given and does not link them.
   */
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelectAddressViewModel_Factory(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // Providers are called left to right in constructor order. A failure in one stops the rest
    // from being called, and no ViewModel is made.
    return newInstance(addressesRepositoryProvider.get(), addressesInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Behaves the same as the constructor. Providers are not invoked here, so a failure in a
   * dependency shows up only when get is called.
   */
  public static SelectAddressViewModel_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelectAddressViewModel_Factory(addressesRepositoryProvider, addressesInteractorProvider, selectedDeliveryRepositoryProvider, routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * Builds from values that are already resolved, bypassing every provider.
   */
  public static SelectAddressViewModel newInstance(AddressesRepository addressesRepository,
      AddressesInteractor addressesInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new SelectAddressViewModel(addressesRepository, addressesInteractor, selectedDeliveryRepository, routeNavigator, errorHandler);
  }
}
