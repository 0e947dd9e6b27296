/*
 * Builds a ContactsRepository on request by resolving six dependencies from their providers and
 * passing them to the module's provideContactsRepository method. The dependencies are two API
 * clients, two Realm data sources, an exception handler manager and coroutine dispatchers. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get then
 * fetches each dependency and sends them through the static provideContactsRepository, which
 * refuses a null result. The factory keeps no instance, so every get call runs the module method
 * again.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.ClientApi;
import backend.lanritec.api.OrdersApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.BonusActionsRealmDataSource;
import database.realm.base.ContactsInfoRealmDataSource;

import domain.basic.repositories.ContactsRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  /**
   * The module instance whose provideContactsRepository does the real construction; this factory
   * only gathers the arguments for it.
   */
  private final RepositoriesModule module;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * Supplies the value passed to the module as contactsCache; the field names follow the module
   * method's parameter names rather than the data source types.
   */
  private final Provider<ContactsInfoRealmDataSource> contactsCacheProvider;

  private final Provider<BonusActionsRealmDataSource> bonusActionsCacheProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideContactsRepositoryFactory(RepositoriesModule module,
      Provider<ClientApi> clientApiProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<ContactsInfoRealmDataSource> contactsCacheProvider,
      Provider<BonusActionsRealmDataSource> bonusActionsCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.contactsCacheProvider = contactsCacheProvider;
    this.bonusActionsCacheProvider = bonusActionsCacheProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * All six providers are asked on every call, left to right as Java evaluates arguments. If one
   * of them throws, the providers after it are never asked and no repository is built.
   */
  @Override
  public ContactsRepository get() {
    return provideContactsRepository(module, clientApiProvider.get(), ordersApiProvider.get(), contactsCacheProvider.get(), bonusActionsCacheProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideContactsRepositoryFactory create(
      RepositoriesModule module, Provider<ClientApi> clientApiProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ContactsInfoRealmDataSource> contactsCacheProvider,
      Provider<BonusActionsRealmDataSource> bonusActionsCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Equivalent to calling the constructor; like it, this captures the providers without
    // resolving any of them.
    return new RepositoriesModule_ProvideContactsRepositoryFactory(module, clientApiProvider, ordersApiProvider, contactsCacheProvider, bonusActionsCacheProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static ContactsRepository provideContactsRepository(RepositoriesModule instance,
      ClientApi clientApi, OrdersApi ordersApi, ContactsInfoRealmDataSource contactsCache,
      BonusActionsRealmDataSource bonusActionsCache,
      ExceptionHandlerManager exceptionHandlerManager, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands a null repository to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(clientApi, ordersApi, contactsCache, bonusActionsCache, exceptionHandlerManager, dispatchers));
  }
}
