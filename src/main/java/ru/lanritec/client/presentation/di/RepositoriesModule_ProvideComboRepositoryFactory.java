/*
 * Creates the ComboRepository by giving the held RepositoriesModule's provideComboRepository a
 * single ExceptionHandlerManager. get() resolves that one provider on every call and hands it to
 * the static method, which throws instead of returning null.
 */
package ru.lanritec.client.presentation.di;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.repositories.ComboRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideComboRepositoryFactory implements Factory<ComboRepository> {
  private final RepositoriesModule module;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  public RepositoriesModule_ProvideComboRepositoryFactory(RepositoriesModule module,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.module = module;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  @Override
  public ComboRepository get() {
    // Nothing is cached here, so each get() asks the module afresh; whether that yields a new
    // repository is up to the module method.
    return provideComboRepository(module, exceptionHandlerManagerProvider.get());
  }

  public static RepositoriesModule_ProvideComboRepositoryFactory create(RepositoriesModule module,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    return new RepositoriesModule_ProvideComboRepositoryFactory(module, exceptionHandlerManagerProvider);
  }

  public static ComboRepository provideComboRepository(RepositoriesModule instance,
      ExceptionHandlerManager exceptionHandlerManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so no null
    // ComboRepository leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideComboRepository(exceptionHandlerManager));
  }
}
