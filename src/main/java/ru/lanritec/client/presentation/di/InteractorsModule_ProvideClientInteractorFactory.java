/*
 * Supplies a ClientInteractor by passing a ClientRepository, taken from a Provider, to
 * InteractorsModule.provideClientInteractor. get() resolves the repository on each call and
 * forwards it to the static provideClientInteractor, which throws a NullPointerException instead
 * of returning null. The constructor and create only store the module and the provider.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.ClientInteractor;
import domain.basic.repositories.ClientRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideClientInteractorFactory implements Factory<ClientInteractor> {
  private final InteractorsModule module;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public InteractorsModule_ProvideClientInteractorFactory(InteractorsModule module,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.module = module;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ClientInteractor get() {
    // No interactor is cached, so two calls to get() make two calls to the module method.
    return provideClientInteractor(module, clientRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideClientInteractorFactory create(InteractorsModule module,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new InteractorsModule_ProvideClientInteractorFactory(module, clientRepositoryProvider);
  }

  public static ClientInteractor provideClientInteractor(InteractorsModule instance,
      ClientRepository clientRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientInteractor(clientRepository));
  }
}
