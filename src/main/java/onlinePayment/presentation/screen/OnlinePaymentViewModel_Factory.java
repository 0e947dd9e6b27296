/*
 * Builds OnlinePaymentViewModel objects for Dagger from a single acquiring interactor. get asks
 * the stored provider for the interactor and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package onlinePayment.presentation.screen;

import dagger.internal.Factory;

import domain.basic.interactors.AcquiringInteractor;

import javax.inject.Provider;

public final class OnlinePaymentViewModel_Factory implements Factory<OnlinePaymentViewModel> {
  private final Provider<AcquiringInteractor> acquiringInteractorProvider;

  public OnlinePaymentViewModel_Factory(
      Provider<AcquiringInteractor> acquiringInteractorProvider) {
    this.acquiringInteractorProvider = acquiringInteractorProvider;
  }

  @Override
  public OnlinePaymentViewModel get() {
    // The provider is asked again on every call. A scoped provider therefore hands each view model
    // the same interactor, and an unscoped one hands each a fresh interactor.
    return newInstance(acquiringInteractorProvider.get());
  }

  public static OnlinePaymentViewModel_Factory create(
      Provider<AcquiringInteractor> acquiringInteractorProvider) {
    return new OnlinePaymentViewModel_Factory(acquiringInteractorProvider);
  }

  public static OnlinePaymentViewModel newInstance(AcquiringInteractor acquiringInteractor) {
    return new OnlinePaymentViewModel(acquiringInteractor);
  }
}
