/*
 * Builds MenuItemSetViewModel objects from eight providers: authentication, the in-memory cart,
 * favourite products, combos, delivery, the menu, the selected delivery and error handling. The
 * constructor or create() stores the providers. Each get() pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor. The three parameter lists
 * share one sequence that differs from the roll factory's: here the cart comes before favourites
 * and delivery before the menu. Argument lists therefore cannot be copied between the two
 * factories.
 */
package menuItems.presentation.set;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.ComboRepository;
import domain.basic.repositories.FavouriteProductsRepository;
import domain.basic.repositories.MenuRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class MenuItemSetViewModel_Factory implements Factory<MenuItemSetViewModel> {
  /**
   * Providers are held instead of resolved values, so every get() receives what each provider
   * supplies at that moment.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider;

  private final Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider;

  private final Provider<ComboRepository> comboRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers, and no dependency is requested until get().
   */
  public MenuItemSetViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.cartHolderInMemoryInteractorProvider = cartHolderInMemoryInteractorProvider;
    this.favouriteProductsRepositoryProvider = favouriteProductsRepositoryProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuItemSetViewModel get() {
    // Calls each of the eight providers once, in declaration order, and builds a new view model
    // every time; this factory caches no instance.
    return newInstance(authInteractorProvider.get(), cartHolderInMemoryInteractorProvider.get(), favouriteProductsRepositoryProvider.get(), comboRepositoryProvider.get(), deliveryInteractorProvider.get(), menuRepositoryProvider.get(), selectedDeliveryRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MenuItemSetViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    // Each call creates a separate factory around the given providers.
    return new MenuItemSetViewModel_Factory(authInteractorProvider, cartHolderInMemoryInteractorProvider, favouriteProductsRepositoryProvider, comboRepositoryProvider, deliveryInteractorProvider, menuRepositoryProvider, selectedDeliveryRepositoryProvider, errorHandlerProvider);
  }

  public static MenuItemSetViewModel newInstance(AuthInteractor authInteractor,
      CartHolderInMemoryInteractor cartHolderInMemoryInteractor,
      FavouriteProductsRepository favouriteProductsRepository, ComboRepository comboRepository,
      DeliveryInteractor deliveryInteractor, MenuRepository menuRepository,
      SelectedDeliveryRepository selectedDeliveryRepository, IErrorHandler errorHandler) {
    // Direct construction for callers that already hold the dependencies. All eight parameter
    // types differ, so a misordered argument is rejected at compile time instead of passing
    // silently.
    return new MenuItemSetViewModel(authInteractor, cartHolderInMemoryInteractor, favouriteProductsRepository, comboRepository, deliveryInteractor, menuRepository, selectedDeliveryRepository, errorHandler);
  }
}
