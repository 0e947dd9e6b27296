/*
 * Builds SearchViewModel instances for dependency injection. The constructor or create() stores
 * five providers, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. Nothing is cached here, so every get()
 * yields a new SearchViewModel; whether the dependencies themselves are shared depends on how each
 * provider was bound. newInstance also lets callers that already hold the dependencies build the
 * view model without providers.
 */
package search.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.MenuRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The five providers are fixed at construction. Their order matches the parameter order of
   * create, the constructor and newInstance, so adding a dependency means changing all of them
   * together with the SearchViewModel constructor.
   */
  private final Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SearchViewModel_Factory(
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartHolderInMemoryInteractorProvider = cartHolderInMemoryInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are queried on every call in field order, so a provider that throws stops
    // construction before any view model exists.
    return newInstance(cartHolderInMemoryInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), deliveryInteractorProvider.get(), menuRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SearchViewModel_Factory(cartHolderInMemoryInteractorProvider, selectedDeliveryRepositoryProvider, deliveryInteractorProvider, menuRepositoryProvider, errorHandlerProvider);
  }

  public static SearchViewModel newInstance(CartHolderInMemoryInteractor cartHolderInMemoryInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository,
      DeliveryInteractor deliveryInteractor, MenuRepository menuRepository,
      IErrorHandler errorHandler) {
    return new SearchViewModel(cartHolderInMemoryInteractor, selectedDeliveryRepository, deliveryInteractor, menuRepository, errorHandler);
  }
}
