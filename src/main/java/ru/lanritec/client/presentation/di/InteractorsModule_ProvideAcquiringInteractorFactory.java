/*
 * Supplies an AcquiringInteractor made by InteractorsModule.provideAcquiringInteractor from an
 * AcquiringRepository, a ClientRepository and a ReferenceComparator. The three dependencies are
 * kept as Providers and resolved only when get() runs, which hands them to the static
 * provideAcquiringInteractor. That method calls the module and throws if it returns null. create
 * is a static entry that builds the same factory from the same arguments.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.AcquiringInteractor;
import domain.basic.referenceComporator.ReferenceComparator;
import domain.basic.repositories.AcquiringRepository;
import domain.basic.repositories.ClientRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideAcquiringInteractorFactory implements Factory<AcquiringInteractor> {
  private final InteractorsModule module;

  private final Provider<AcquiringRepository> acquiringRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  // Its value reaches the module as the parameter named comporator; the names differ but it is the
  // same object.
  private final Provider<ReferenceComparator> referenceComparatorProvider;

  public InteractorsModule_ProvideAcquiringInteractorFactory(InteractorsModule module,
      Provider<AcquiringRepository> acquiringRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ReferenceComparator> referenceComparatorProvider) {
    this.module = module;
    this.acquiringRepositoryProvider = acquiringRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.referenceComparatorProvider = referenceComparatorProvider;
  }

  @Override
  public AcquiringInteractor get() {
    // Arguments are evaluated left to right, so the acquiring repository is resolved first and the
    // comparator last; a provider that throws stops the chain before the module method runs.
    return provideAcquiringInteractor(module, acquiringRepositoryProvider.get(), clientRepositoryProvider.get(), referenceComparatorProvider.get());
  }

  public static InteractorsModule_ProvideAcquiringInteractorFactory create(
      InteractorsModule module, Provider<AcquiringRepository> acquiringRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ReferenceComparator> referenceComparatorProvider) {
    return new InteractorsModule_ProvideAcquiringInteractorFactory(module, acquiringRepositoryProvider, clientRepositoryProvider, referenceComparatorProvider);
  }

  public static AcquiringInteractor provideAcquiringInteractor(InteractorsModule instance,
      AcquiringRepository acquiringRepository, ClientRepository clientRepository,
      ReferenceComparator comporator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcquiringInteractor(acquiringRepository, clientRepository, comporator));
  }
}
