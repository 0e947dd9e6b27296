/*
 * Builds CartViewModel instances for Dagger from nine dependency providers. create stores the
 * providers in a new factory. Each get call asks every provider for a value, in constructor order,
 * and passes the values to newInstance, which calls the CartViewModel constructor directly.
 * Because get asks the providers again on every call, whether two view models share a dependency
 * depends only on how that Provider scopes its result.
 */
package cart.presentation.ui;

import bottomSheet.BottomSheetUiHelper;

import dagger.internal.Factory;

import domain.basic.interactors.CartAndOrderInteractor;
import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.ComboRepository;
import domain.basic.repositories.MenuRepository;
import domain.basic.repositories.PromotionRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get runs.
   * All nine are assigned once in the constructor and are final.
   */
  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ComboRepository> comboRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider;

  private final Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public CartViewModel_Factory(Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartAndOrderInteractorProvider = cartAndOrderInteractorProvider;
    this.cartHolderInMemoryInteractorProvider = cartHolderInMemoryInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.bottomSheetUiHelperProvider = bottomSheetUiHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CartViewModel get() {
    // Providers are queried left to right on each call, so one that throws stops construction
    // before the later providers are asked. The order of values matches the newInstance and
    // CartViewModel parameter lists.
    return newInstance(promotionRepositoryProvider.get(), authRepositoryProvider.get(), comboRepositoryProvider.get(), menuRepositoryProvider.get(), cartAndOrderInteractorProvider.get(), cartHolderInMemoryInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), bottomSheetUiHelperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the single shared instance used for argument-free
   * factories. It only stores the providers and does not call them, so creating the factory
   * resolves no dependency.
   */
  public static CartViewModel_Factory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ComboRepository> comboRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new CartViewModel_Factory(promotionRepositoryProvider, authRepositoryProvider, comboRepositoryProvider, menuRepositoryProvider, cartAndOrderInteractorProvider, cartHolderInMemoryInteractorProvider, selectedDeliveryRepositoryProvider, bottomSheetUiHelperProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller that already holds all nine dependencies build a CartViewModel without
   * providers. get delegates here, so the constructor call is written in one place only.
   */
  public static CartViewModel newInstance(PromotionRepository promotionRepository,
      AuthRepository authRepository, ComboRepository comboRepository,
      MenuRepository menuRepository, CartAndOrderInteractor cartAndOrderInteractor,
      CartHolderInMemoryInteractor cartHolderInMemoryInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, BottomSheetUiHelper bottomSheetUiHelper,
      IErrorHandler errorHandler) {
    return new CartViewModel(promotionRepository, authRepository, comboRepository, menuRepository, cartAndOrderInteractor, cartHolderInMemoryInteractor, selectedDeliveryRepository, bottomSheetUiHelper, errorHandler);
  }
}
