/*
 * Supplies a DeliveryInteractor built by InteractorsModule.provideDeliveryInteractor from a
 * DeliveryRepository, a SelectedDeliveryRepository and a LocalitiesStore. Unlike the other two
 * inputs, the LocalitiesStore comes from the localStore package rather than from the domain
 * repositories. The three are held as Providers and resolved only within get(). They are then
 * passed to the static provideDeliveryInteractor, which calls the module and rejects a null
 * result.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.DeliveryRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import localStore.base.stores.LocalitiesStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideDeliveryInteractorFactory implements Factory<DeliveryInteractor> {
  private final InteractorsModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  // Its value reaches the module directly as a LocalitiesStore, the type the module method takes.
  private final Provider<LocalitiesStore> localitiesStoreProvider;

  public InteractorsModule_ProvideDeliveryInteractorFactory(InteractorsModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<LocalitiesStore> localitiesStoreProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.localitiesStoreProvider = localitiesStoreProvider;
  }

  @Override
  public DeliveryInteractor get() {
    // Providers are queried left to right on every call, delivery repository first and localities
    // store last.
    return provideDeliveryInteractor(module, deliveryRepositoryProvider.get(), selectedDeliveryRepositoryProvider.get(), localitiesStoreProvider.get());
  }

  public static InteractorsModule_ProvideDeliveryInteractorFactory create(InteractorsModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<LocalitiesStore> localitiesStoreProvider) {
    return new InteractorsModule_ProvideDeliveryInteractorFactory(module, deliveryRepositoryProvider, selectedDeliveryRepositoryProvider, localitiesStoreProvider);
  }

  public static DeliveryInteractor provideDeliveryInteractor(InteractorsModule instance,
      DeliveryRepository deliveryRepository,
      SelectedDeliveryRepository selectedDeliveryRepository, LocalitiesStore localitiesStore) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryInteractor(deliveryRepository, selectedDeliveryRepository, localitiesStore));
  }
}
