/*
 * Produces a LocalitiesInteractor from seven inputs: a CartHolderInMemory, the localities, menu,
 * selected delivery, delivery and promotion repositories, and a TradeAreaStore. The constructor
 * and create() only capture the module and the seven providers. get() resolves every provider and
 * hands the values, with the module, to the static provideLocalitiesInteractor. That method
 * delegates to InteractorsModule.provideLocalitiesInteractor and refuses a null result; since
 * nothing is stored, every get() yields whatever the module returns on that call.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.LocalitiesInteractor;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.DeliveryRepository;
import domain.basic.repositories.LocalitiesRepository;
import domain.basic.repositories.MenuRepository;
import domain.basic.repositories.PromotionRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import localStore.base.stores.TradeAreaStore;

public final class InteractorsModule_ProvideLocalitiesInteractorFactory implements Factory<LocalitiesInteractor> {
  private final InteractorsModule module;

  /**
   * The cart holder is held as a Provider like the others, so whether each get() sees the same
   * cart holder depends on how that binding is provided in the graph, not on this class.
   */
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<LocalitiesRepository> localityRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<TradeAreaStore> tradeAreaStoreProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public InteractorsModule_ProvideLocalitiesInteractorFactory(InteractorsModule module,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TradeAreaStore> tradeAreaStoreProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.module = module;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.localityRepositoryProvider = localityRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.tradeAreaStoreProvider = tradeAreaStoreProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public LocalitiesInteractor get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // from the cart holder to the promotion repository; an exception from any provider stops the
    // rest, and no interactor is made.
    return provideLocalitiesInteractor(module, cartHolderInMemoryProvider.get(), localityRepositoryProvider.get(), menuRepositoryProvider.get(), tradeAreaStoreProvider.get(), selectedDeliveryRepositoryProvider.get(), deliveryRepositoryProvider.get(), promotionRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideLocalitiesInteractorFactory create(InteractorsModule module,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TradeAreaStore> tradeAreaStoreProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new InteractorsModule_ProvideLocalitiesInteractorFactory(module, cartHolderInMemoryProvider, localityRepositoryProvider, menuRepositoryProvider, tradeAreaStoreProvider, selectedDeliveryRepositoryProvider, deliveryRepositoryProvider, promotionRepositoryProvider);
  }

  /**
   * Static so that a caller already holding the seven values can build the interactor without a
   * factory; the parameters map one to one, in the same order, onto the module method.
   */
  public static LocalitiesInteractor provideLocalitiesInteractor(InteractorsModule instance,
      CartHolderInMemory cartHolderInMemory, LocalitiesRepository localityRepository,
      MenuRepository menuRepository, TradeAreaStore tradeAreaStore,
      SelectedDeliveryRepository selectedDeliveryRepository,
      DeliveryRepository deliveryRepository, PromotionRepository promotionRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null through.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalitiesInteractor(cartHolderInMemory, localityRepository, menuRepository, tradeAreaStore, selectedDeliveryRepository, deliveryRepository, promotionRepository));
  }
}
