/*
 * Builds MenuItemRollViewModel objects from seven providers: authentication, favourite products,
 * the in-memory cart, the menu, delivery, the selected delivery and error handling. The
 * constructor or create() stores the providers. Each get() then pulls one value from every
 * provider and hands them to newInstance, which calls the view model constructor. get(), create()
 * and newInstance list the dependencies in one shared sequence, and the view model constructor
 * expects exactly that order.
 */
package menuItems.presentation.roll;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.FavouriteProductsRepository;
import domain.basic.repositories.MenuRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class MenuItemRollViewModel_Factory implements Factory<MenuItemRollViewModel> {
  /**
   * Providers are kept instead of their values, so each get() receives whatever the provider
   * supplies at that time.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider;

  private final Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public MenuItemRollViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.favouriteProductsRepositoryProvider = favouriteProductsRepositoryProvider;
    this.cartHolderInMemoryInteractorProvider = cartHolderInMemoryInteractorProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuItemRollViewModel get() {
    // Calls each provider once, left to right in constructor order, and returns a new view model
    // every time, because this factory caches nothing.
    return newInstance(authInteractorProvider.get(), favouriteProductsRepositoryProvider.get(), cartHolderInMemoryInteractorProvider.get(), menuRepositoryProvider.get(), deliveryInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MenuItemRollViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    // Unlike the dependency-free factories in this document, which share one instance, this makes
    // a new factory on every call.
    return new MenuItemRollViewModel_Factory(authInteractorProvider, favouriteProductsRepositoryProvider, cartHolderInMemoryInteractorProvider, menuRepositoryProvider, deliveryInteractorProvider, selectedDeliveryRepositoryProvider, errorHandlerProvider);
  }

  public static MenuItemRollViewModel newInstance(AuthInteractor authInteractor,
      FavouriteProductsRepository favouriteProductsRepository,
      CartHolderInMemoryInteractor cartHolderInMemoryInteractor, MenuRepository menuRepository,
      DeliveryInteractor deliveryInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, IErrorHandler errorHandler) {
    // Lets callers that already hold the dependencies skip the providers. The parameter order must
    // match the view model constructor exactly.
    return new MenuItemRollViewModel(authInteractor, favouriteProductsRepository, cartHolderInMemoryInteractor, menuRepository, deliveryInteractor, selectedDeliveryRepository, errorHandler);
  }
}
