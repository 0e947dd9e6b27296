/*
 * Builds MenuViewModel objects for Dagger from ten providers: cart state, authentication,
 * delivery, localities, menu, promotions, selected delivery, addresses and error handling. A
 * factory is made through create or the public constructor, which only store the providers;
 * nothing is fetched before get. Each get call asks every provider once, in field order. It passes
 * the ten results to newInstance, which calls the MenuViewModel constructor with its arguments in
 * that same order. Callers can also use the static newInstance to build a view model straight from
 * objects they already hold, with no providers involved.
 */
package menu.presentation.menu;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.interactors.LocalitiesInteractor;
import domain.basic.interactors.MenuInteractor;
import domain.basic.interactors.PromotionInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.DeliveryRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Yields the in-memory cart holder itself; the next provider yields its interactor, so the view
   * model receives both the holder and the interactor.
   */
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<PromotionInteractor> promotionInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing and has no
   * side effects; dependencies are looked up only when get runs.
   */
  public MenuViewModel_Factory(Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.cartHolderInMemoryInteractorProvider = cartHolderInMemoryInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each provider is asked once per call, in the order of newInstance's parameters. For example,
    // two get calls on one factory produce two MenuViewModel objects and ask each of the ten
    // providers twice. All ten parameter types differ, so passing the providers in the wrong order
    // would fail to compile rather than wire the wrong object.
    return newInstance(cartHolderInMemoryProvider.get(), cartHolderInMemoryInteractorProvider.get(), authInteractorProvider.get(), deliveryRepositoryProvider.get(), localitiesInteractorProvider.get(), menuInteractorProvider.get(), promotionInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), addressesRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on every call, unlike the
   * no-argument factories in this package group, which hand back one shared instance.
   */
  public static MenuViewModel_Factory create(
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MenuViewModel_Factory(cartHolderInMemoryProvider, cartHolderInMemoryInteractorProvider, authInteractorProvider, deliveryRepositoryProvider, localitiesInteractorProvider, menuInteractorProvider, promotionInteractorProvider, selectedDeliveryRepositoryProvider, addressesRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Hands its arguments to MenuViewModel unchanged and in the same order. Nothing is checked for
   * null here, so a null from any provider reaches the constructor as it is.
   */
  public static MenuViewModel newInstance(CartHolderInMemory cartHolderInMemory,
      CartHolderInMemoryInteractor cartHolderInMemoryInteractor, AuthInteractor authInteractor,
      DeliveryRepository deliveryRepository, LocalitiesInteractor localitiesInteractor,
      MenuInteractor menuInteractor, PromotionInteractor promotionInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository,
      AddressesRepository addressesRepository, IErrorHandler errorHandler) {
    return new MenuViewModel(cartHolderInMemory, cartHolderInMemoryInteractor, authInteractor, deliveryRepository, localitiesInteractor, menuInteractor, promotionInteractor, selectedDeliveryRepository, addressesRepository, errorHandler);
  }
}
