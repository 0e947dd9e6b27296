/*
 * Creates the AcquiringRepository by calling provideAcquiringRepository on a RepositoriesModule
 * instance, with an AcquiringApi and an ExceptionHandlerManager. Unlike the PushModule factories,
 * it holds the module object it was built with. Both get() and the static method need that
 * instance. get() resolves the two providers in order, and a null repository from the module is
 * turned into an exception.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.AcquiringApi;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.repositories.AcquiringRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAcquiringRepositoryFactory implements Factory<AcquiringRepository> {
  /**
   * Held as a plain reference rather than a Provider, because the module is the object whose
   * method builds the result. Every get() reuses this same instance.
   */
  private final RepositoriesModule module;

  private final Provider<AcquiringApi> acquiringApiProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  public RepositoriesModule_ProvideAcquiringRepositoryFactory(RepositoriesModule module,
      Provider<AcquiringApi> acquiringApiProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.module = module;
    this.acquiringApiProvider = acquiringApiProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  @Override
  public AcquiringRepository get() {
    return provideAcquiringRepository(module, acquiringApiProvider.get(), exceptionHandlerManagerProvider.get());
  }

  public static RepositoriesModule_ProvideAcquiringRepositoryFactory create(
      RepositoriesModule module, Provider<AcquiringApi> acquiringApiProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    return new RepositoriesModule_ProvideAcquiringRepositoryFactory(module, acquiringApiProvider, exceptionHandlerManagerProvider);
  }

  public static AcquiringRepository provideAcquiringRepository(RepositoriesModule instance,
      AcquiringApi acquiringApi, ExceptionHandlerManager exceptionHandlerManager) {
    // The method is called on instance directly, so a null module fails here with a
    // NullPointerException before any repository is built.
    return Preconditions.checkNotNullFromProvides(instance.provideAcquiringRepository(acquiringApi, exceptionHandlerManager));
  }
}
