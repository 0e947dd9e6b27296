/*
 * Builds AddressViewModel objects for Dagger from seven Providers captured at construction,
 * covering saved state, interactors, a repository, notifications, resources and error handling.
 * The constructor only stores the Providers, so no dependency is created until get runs. get then
 * pulls one value from each Provider and hands them to newInstance, which calls the
 * AddressViewModel constructor with the same parameter order.
 */
package galvoVio.presentation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import domain.basic.interactors.AddressesInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.AddressesRepository;

import javax.inject.Provider;

import notifier.MessageNotificationManager;

import utils.errors.IErrorHandler;
import utils.resourceManager.ResourceManager;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  /**
   * Holds the MessageNotificationManager, which reaches the view model as its fifth constructor
   * argument.
   */
  private final Provider<MessageNotificationManager> notificationManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile rather than wiring
   * the wrong dependency into the view model.
   */
  public AddressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MessageNotificationManager> notificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddressViewModel get() {
    // The seven Provider calls run left to right in parameter order. If any Provider throws,
    // construction stops before the view model exists.
    return newInstance(savedStateHandleProvider.get(), addressesInteractorProvider.get(), addressesRepositoryProvider.get(), deliveryInteractorProvider.get(), notificationManagerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MessageNotificationManager> notificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    // Returns a new factory on each call, unlike the no-argument factories that share one
    // instance, because each factory carries its own Providers.
    return new AddressViewModel_Factory(savedStateHandleProvider, addressesInteractorProvider, addressesRepositoryProvider, deliveryInteractorProvider, notificationManagerProvider, resourceManagerProvider, errorHandlerProvider);
  }

  public static AddressViewModel newInstance(SavedStateHandle savedStateHandle,
      AddressesInteractor addressesInteractor, AddressesRepository addressesRepository,
      DeliveryInteractor deliveryInteractor, MessageNotificationManager notificationManager,
      ResourceManager resourceManager, IErrorHandler errorHandler) {
    // Passes its seven arguments straight through in the same order, without null checks.
    return new AddressViewModel(savedStateHandle, addressesInteractor, addressesRepository, deliveryInteractor, notificationManager, resourceManager, errorHandler);
  }
}
