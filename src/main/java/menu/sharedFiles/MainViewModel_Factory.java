/*
 * Builds MainViewModel objects for Dagger from six providers: the cart-and-order, authentication,
 * orders and client interactors, a delivery repository, and a bottom-sheet UI helper. The
 * constructor and create only store the providers. Each get call then asks every provider once, in
 * field order, and hands the results to newInstance. That method forwards them to the
 * MainViewModel constructor in the same order.
 */
package menu.sharedFiles;

import bottomSheet.BottomSheetUiHelper;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartAndOrderInteractor;
import domain.basic.interactors.ClientInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.repositories.DeliveryRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<ClientInteractor> clientInteractorProvider;

  /**
   * The UI helper comes from a package outside the domain layer; it is the only dependency here
   * that is neither an interactor nor a repository.
   */
  private final Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider;

  public MainViewModel_Factory(Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider) {
    this.cartAndOrderInteractorProvider = cartAndOrderInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.bottomSheetUiHelperProvider = bottomSheetUiHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call asks all six providers again, so two calls give two view models, each holding
    // whatever instances the providers return at that moment.
    return newInstance(cartAndOrderInteractorProvider.get(), authInteractorProvider.get(), deliveryRepositoryProvider.get(), ordersInteractorProvider.get(), clientInteractorProvider.get(), bottomSheetUiHelperProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the no-argument factories in this package, which hand
   * back one shared instance.
   */
  public static MainViewModel_Factory create(
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider) {
    return new MainViewModel_Factory(cartAndOrderInteractorProvider, authInteractorProvider, deliveryRepositoryProvider, ordersInteractorProvider, clientInteractorProvider, bottomSheetUiHelperProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds. The arguments go to the
   * constructor unchanged and are not checked for null.
   */
  public static MainViewModel newInstance(CartAndOrderInteractor cartAndOrderInteractor,
      AuthInteractor authInteractor, DeliveryRepository deliveryRepository,
      OrdersInteractor ordersInteractor, ClientInteractor clientInteractor,
      BottomSheetUiHelper bottomSheetUiHelper) {
    return new MainViewModel(cartAndOrderInteractor, authInteractor, deliveryRepository, ordersInteractor, clientInteractor, bottomSheetUiHelper);
  }
}
