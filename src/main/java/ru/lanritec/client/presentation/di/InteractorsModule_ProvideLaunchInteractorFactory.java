/*
 * Builds a LaunchInteractor from six dependencies: the auth, localities, selected delivery and
 * delivery repositories, a TradeAreaStore and a ClientRepository. Each dependency is held as a
 * Provider and is resolved only when get() runs, so constructing this factory touches none of
 * them. get() resolves all six and passes them, with the module, to the static
 * provideLaunchInteractor. That method calls InteractorsModule.provideLaunchInteractor and rejects
 * a null result.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.LaunchInteractor;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.ClientRepository;
import domain.basic.repositories.DeliveryRepository;
import domain.basic.repositories.LocalitiesRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import localStore.base.stores.TradeAreaStore;

public final class InteractorsModule_ProvideLaunchInteractorFactory implements Factory<LaunchInteractor> {
  private final InteractorsModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalitiesRepository> localityRepositoryProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<TradeAreaStore> tradeAreaStoreProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Only stores the module and the six providers; no provider is asked for a value here, so
   * building the factory does not trigger creation of any dependency.
   */
  public InteractorsModule_ProvideLaunchInteractorFactory(InteractorsModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<TradeAreaStore> tradeAreaStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localityRepositoryProvider = localityRepositoryProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.tradeAreaStoreProvider = tradeAreaStoreProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public LaunchInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, auth
    // first and client last; if one throws, the later providers are never called and no interactor
    // is built.
    return provideLaunchInteractor(module, authRepositoryProvider.get(), localityRepositoryProvider.get(), selectedDeliveryRepositoryProvider.get(), deliveryRepositoryProvider.get(), tradeAreaStoreProvider.get(), clientRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and keeps no cache of its own, so two factories built from
   * the same providers produce interactors independently.
   */
  public static InteractorsModule_ProvideLaunchInteractorFactory create(InteractorsModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<TradeAreaStore> tradeAreaStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new InteractorsModule_ProvideLaunchInteractorFactory(module, authRepositoryProvider, localityRepositoryProvider, selectedDeliveryRepositoryProvider, deliveryRepositoryProvider, tradeAreaStoreProvider, clientRepositoryProvider);
  }

  public static LaunchInteractor provideLaunchInteractor(InteractorsModule instance,
      AuthRepository authRepository, LocalitiesRepository localityRepository,
      SelectedDeliveryRepository selectedDeliveryRepository,
      DeliveryRepository deliveryRepository, TradeAreaStore tradeAreaStore,
      ClientRepository clientRepository) {
    // The result passes through checkNotNullFromProvides, which throws a NullPointerException if
    // InteractorsModule.provideLaunchInteractor returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchInteractor(authRepository, localityRepository, selectedDeliveryRepository, deliveryRepository, tradeAreaStore, clientRepository));
  }
}
