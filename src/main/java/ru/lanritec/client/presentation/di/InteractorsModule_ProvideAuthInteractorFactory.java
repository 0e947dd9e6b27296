/*
 * Supplies an AuthInteractor built by InteractorsModule.provideAuthInteractor from auth, client
 * and notification repositories plus a CoroutineDispatchers set. The four inputs are held as
 * Providers and resolved only inside get(), which passes them in declared order to the static
 * provideAuthInteractor. That method calls the module and throws a NullPointerException if the
 * module returns null, so a successful get() yields a non-null interactor.
 */
package ru.lanritec.client.presentation.di;

import common.domain.coroutineDispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.AuthInteractor;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.ClientRepository;
import domain.basic.repositories.NotificationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
  private final InteractorsModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public InteractorsModule_ProvideAuthInteractorFactory(InteractorsModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Storing the providers without calling them lets the factory be built before any repository
    // or dispatcher value is requested.
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthInteractor get() {
    // Each call of get() asks all four providers again and calls the module again. The factory
    // caches nothing, so any sharing of one interactor must come from outside this class.
    return provideAuthInteractor(module, authRepositoryProvider.get(), clientRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static InteractorsModule_ProvideAuthInteractorFactory create(InteractorsModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InteractorsModule_ProvideAuthInteractorFactory(module, authRepositoryProvider, clientRepositoryProvider, notificationRepositoryProvider, dispatchersProvider);
  }

  public static AuthInteractor provideAuthInteractor(InteractorsModule instance,
      AuthRepository authRepository, ClientRepository clientRepository,
      NotificationRepository notificationRepository, CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractor(authRepository, clientRepository, notificationRepository, dispatchers));
  }
}
